/*
 * Stand-in for the backend's task endpoints that generic REST in StubServer doesn't cover: the
 * signed-in user's assigns joined with their tasks (task products, attachments and every assign of
 * the task), patches of an assign and its task, task creation with an assign per performer, product
 * deliveries and loads, and the old mobile controller's task events, performances (summaries),
 * invoice rows and signatures. Tasks are rows of "tasks"; an assign row ("userassigns") holds its
 * user, its assign and only the task's id, and mirrors the assign's state, start and the task's
 * description at its top so that lists filter, sort and search on them.
 */
package fi.raltetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import fi.raltetec.stubserver.StubServer.Call;
import fi.raltetec.stubserver.StubServer.Reply;

import java.util.LinkedHashMap;
import java.util.Map;

final class TaskActions {
    private TaskActions() {
    }

    static void register(StubServer server) {
        server.route("GET userassigns", TaskActions::userAssigns);
        server.route("GET userassigns/*", TaskActions::userAssign);
        server.route("PATCH userassigns/*", TaskActions::patchUserAssign);
        server.route("POST userassigns/*/productentries", TaskActions::productEntry);
        server.route("POST tasks", TaskActions::createTask);
        server.route("POST mobile.php/getActivityLog", TaskActions::activityLog);
        server.route("POST mobile.php/saveMaterialEvent", (call, s) -> saveEvent(call, s, "productEvent", "event", false));
        server.route("POST mobile.php/removeMaterialEvent", (call, s) -> saveEvent(call, s, "productEvent", "event", true));
        server.route("POST mobile.php/updateWorkCodeEvent", (call, s) -> saveEvent(call, s, "workcodeEvent", "workcodeEvent", false));
        server.route("POST mobile.php/removeWorkCodeEvent", (call, s) -> saveEvent(call, s, "workcodeEvent", "workcodeEvent", true));
        server.route("POST mobile.php/getTaskSummaries", TaskActions::summaries);
        server.route("POST mobile.php/getInvoiceRows", TaskActions::invoiceRows);
        server.route("POST mobile.php/uploadTaskSignature", TaskActions::uploadSignature);
    }

    /** The caller's assigns, filtered, sorted and paged like any list. */
    private static Reply userAssigns(Call call, StubServer server) {
        Map<String, String> params = new LinkedHashMap<>(call.params());
        params.merge("filters", "user.id:eq:" + userId(call), (a, b) -> a + "," + b);
        Store.Page page = server.store().query("userassigns", null, params);
        JsonArray rows = new JsonArray();
        page.rows().forEach(r -> rows.add(joined(server, r)));
        return StubServer.ok(rows, page.pagination());
    }

    private static Reply userAssign(Call call, StubServer server) {
        JsonObject row = own(call, server);
        return row == null ? StubServer.error(404, "Not found") : StubServer.ok(joined(server, row), null);
    }

    /** {"assign": {...}, "task": {...}}: the assign's and the task's given fields, nulls included. */
    private static Reply patchUserAssign(Call call, StubServer server) {
        JsonObject row = own(call, server);
        if (row == null) return StubServer.error(404, "Not found");
        JsonObject body = call.body();
        JsonObject assign = body.getAsJsonObject("assign");
        if (assign != null) {
            assign.entrySet().stream().filter(e -> !e.getKey().equals("id"))
                    .forEach(e -> row.getAsJsonObject("assign").add(e.getKey(), e.getValue()));
            if (assign.has("state")) row.add("state", assign.get("state"));
        }
        JsonObject taskPatch = body.getAsJsonObject("task");
        JsonObject task = task(server, row);
        if (taskPatch != null && task != null) {
            taskPatch.entrySet().stream().filter(e -> !e.getKey().equals("id")).forEach(e -> task.add(e.getKey(), e.getValue()));
        }
        return StubServer.ok(joined(server, row), null);
    }

    /**
     * A new task; each user or vehicle it is assigned to gets an assign, and a user's assign is
     * also the user's assign row. A task with assigns is ASSIGNED, one without stays CREATED.
     */
    private static Reply createTask(Call call, StubServer server) {
        JsonObject task = call.body();
        task.remove("id");
        JsonArray assigns = task.has("assigns") ? task.getAsJsonArray("assigns") : new JsonArray();
        task.remove("assigns");
        task.addProperty("state", assigns.isEmpty() ? "CREATED" : "ASSIGNED");
        JsonArray products = task.has("taskProducts") ? task.getAsJsonArray("taskProducts") : new JsonArray();
        task.remove("taskProducts");
        server.store().put("tasks", task);
        String taskId = task.get("id").getAsString();
        for (JsonElement p : products) {
            JsonObject product = p.getAsJsonObject();
            product.remove("id");
            product.addProperty(Store.PARENT, taskId);
            server.store().put("tasks/products", product);
        }
        for (JsonElement a : assigns) {
            JsonObject assign = a.getAsJsonObject();
            assign.remove("id");
            assign.addProperty("state", "ASSIGNED");
            if (!assign.has("sentState")) assign.addProperty("sentState", "CREATED");
            JsonObject taskRef = new JsonObject();
            taskRef.add("id", task.get("id"));
            assign.add("task", taskRef);
            JsonObject row = new JsonObject();
            row.add("assign", assign);
            row.add("task", taskRef);
            row.add("user", assign.has("user") ? assign.get("user") : JsonNull.INSTANCE);
            row.addProperty("state", "ASSIGNED");
            row.add("description", task.get("description"));
            row.add("estimatedStartTime", task.get("estimatedStart"));
            server.store().put("userassigns", row);
            assign.add("id", row.get("id"));
        }
        return new Reply(201, StubServer.envelope(fullTask(server, taskId), null));
    }

    /**
     * A delivery (DROP) adds to the task product's amount and takes it off what the assign has
     * loaded; a load (PICK) adds to the assign's load of the product. Either is a material event of
     * the task.
     */
    private static Reply productEntry(Call call, StubServer server) {
        JsonObject row = own(call, server);
        if (row == null) return StubServer.error(404, "Not found");
        JsonObject entry = call.body();
        double amount = entry.has("amount") ? entry.get("amount").getAsDouble() : 0;
        if (amount <= 0) return StubServer.error(400, "The amount must be above zero");
        String taskId = row.getAsJsonObject("task").get("id").getAsString();
        JsonObject taskProduct = entry.has("taskProduct")
                ? server.store().find("tasks/products", taskId, entry.getAsJsonObject("taskProduct").get("id").getAsString()) : null;
        if (taskProduct == null) return StubServer.error(400, "No such task product");
        JsonObject product = taskProduct.getAsJsonObject("product");
        boolean pick = "PICK".equals(text(entry, "action"));
        if (pick) load(row, product, amount);
        else {
            taskProduct.addProperty("amount", number(taskProduct, "amount") + amount);
            load(row, product, -Math.min(amount, loaded(row, product)));
        }
        entry.remove("id");
        entry.add("product", reference(product));
        entry.addProperty(Store.PARENT, row.get("id").getAsString());
        server.store().put("userassigns/productentries", entry);

        JsonObject event = new JsonObject();
        event.add("id", entry.get("id"));
        event.add("product", product);
        event.addProperty("amount", amount);
        event.addProperty("date", System.currentTimeMillis() / 1000);
        event.add("reference", entry.get("reference"));
        event.addProperty("action", pick ? "PICK" : "DROP");
        event.add("user", server.store().find("users", userId(call)));
        event.add("device", entry.get("device"));
        JsonObject eventTask = new JsonObject();
        eventTask.addProperty("id", Integer.parseInt(taskId));
        eventTask.add("description", task(server, row).get("description"));
        event.add("task", eventTask);
        JsonObject activity = new JsonObject();
        activity.add("id", entry.get("id"));
        activity.addProperty("type", "product");
        activity.add("productEvent", event);
        activity.addProperty(Store.PARENT, taskId);
        activity.add("_taskProduct", taskProduct.get("id"));
        server.store().put("tasks/activity", activity);
        return StubServer.ok(StubServer.clean(entry), null);
    }

    /** {"taskId"} -> {"activity": the task's events}. */
    private static Reply activityLog(Call call, StubServer server) {
        JsonArray activity = new JsonArray();
        server.store().query("tasks/activity", text(call.body(), "taskId"), Map.of()).rows()
                .forEach(r -> activity.add(StubServer.clean(r)));
        JsonObject answer = new JsonObject();
        answer.add("activity", activity);
        return new Reply(200, answer);
    }

    /**
     * Saves or removes the event sent under [key]; the event is the [field] of an activity row. A
     * material event's change of amount changes the delivered amount of its task product too.
     */
    private static Reply saveEvent(Call call, StubServer server, String field, String key, boolean remove) {
        JsonObject sent = call.body().getAsJsonObject(key);
        if (sent == null || !sent.has("id")) return mobileError(400, "No event");
        for (JsonObject row : server.store().rows("tasks/activity")) {
            JsonObject event = row.getAsJsonObject(field);
            if (event == null || !event.get("id").equals(sent.get("id"))) continue;
            if (field.equals("productEvent") && !"PICK".equals(text(event, "action"))) {
                double change = (remove ? 0 : number(sent, "amount")) - number(event, "amount");
                JsonObject taskProduct = row.has("_taskProduct")
                        ? server.store().find("tasks/products", text(row, "_parent"), text(row, "_taskProduct")) : null;
                if (taskProduct != null) taskProduct.addProperty("amount", number(taskProduct, "amount") + change);
            }
            JsonObject answer = new JsonObject();
            if (remove) {
                server.store().rows("tasks/activity").remove(row);
            } else {
                sent.entrySet().forEach(e -> event.add(e.getKey(), e.getValue()));
                answer.add(key, event);
            }
            return new Reply(200, answer);
        }
        return mobileError(404, "No such event");
    }

    /** {"taskId", "assignId"} -> {"summaries": the task's performances without their rows}. */
    private static Reply summaries(Call call, StubServer server) {
        JsonArray summaries = new JsonArray();
        server.store().query("tasks/summaries", text(call.body(), "taskId"), Map.of()).rows().forEach(r -> {
            JsonObject summary = StubServer.clean(r);
            summary.remove("invoiceRows");
            summaries.add(summary);
        });
        JsonObject answer = new JsonObject();
        answer.add("summaries", summaries);
        return new Reply(200, answer);
    }

    /** {"summaryIds"} -> {"taskSummaries": each with its invoice rows, "summary": totals by product}. */
    private static Reply invoiceRows(Call call, StubServer server) {
        JsonArray taskSummaries = new JsonArray();
        Map<String, JsonObject> totals = new LinkedHashMap<>();
        for (JsonElement id : call.body().getAsJsonArray("summaryIds")) {
            JsonObject summary = server.store().find("tasks/summaries", id.getAsString());
            if (summary == null) return mobileError(404, "No summary " + id);
            JsonObject item = new JsonObject();
            JsonObject plain = StubServer.clean(summary);
            plain.remove("invoiceRows");
            item.add("summary", plain);
            item.add("invoiceRows", summary.get("invoiceRows"));
            taskSummaries.add(item);
            for (JsonElement r : summary.getAsJsonArray("invoiceRows")) {
                JsonObject product = r.getAsJsonObject().getAsJsonObject("product");
                JsonObject total = totals.computeIfAbsent(text(product, "id"), k -> {
                    JsonObject t = new JsonObject();
                    t.add("product", product);
                    t.addProperty("amount", 0.0);
                    return t;
                });
                total.addProperty("amount", number(total, "amount") + number(r.getAsJsonObject(), "amount"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("taskSummaries", taskSummaries);
        JsonArray summary = new JsonArray();
        totals.values().forEach(summary::add);
        answer.add("summary", summary);
        return new Reply(200, answer);
    }

    /**
     * Keeps the signature with its email, name and feedback; the summaries take the sent invoice
     * rows and are transferred, and the task's assigns count them signed and invoiced.
     */
    private static Reply uploadSignature(Call call, StubServer server) {
        JsonObject body = call.body();
        JsonObject summaries = body.getAsJsonObject("summaries");
        if (summaries == null || summaries.isEmpty()) return mobileError(400, "No summaries");
        for (Map.Entry<String, JsonElement> e : summaries.entrySet()) {
            JsonObject summary = server.store().find("tasks/summaries", e.getKey());
            if (summary == null) return mobileError(404, "No summary " + e.getKey());
            summary.add("invoiceRows", e.getValue());
            summary.addProperty("taskTransferred", true);
        }
        boolean signed = body.has("signature") && !body.get("signature").isJsonNull();
        String taskId = text(body, "taskId");
        for (JsonObject row : server.store().rows("userassigns")) {
            JsonObject task = row.getAsJsonObject("task");
            JsonObject statistics = row.getAsJsonObject("taskSummaryStatistics");
            if (task == null || statistics == null || !taskId.equals(text(task, "id"))) continue;
            if (signed) statistics.add("signedCount", statistics.get("summaryCount"));
            statistics.add("invoicedCount", statistics.get("summaryCount"));
        }
        JsonObject signature = body.deepCopy();
        signature.remove("summaries");
        server.store().put("signatures", signature);
        return new Reply(200, new JsonObject());
    }

    /** The caller's assign row named by the path, or null. */
    private static JsonObject own(Call call, StubServer server) {
        JsonObject row = server.store().find("userassigns", call.segment(1));
        return row != null && userId(call).equals(text(row.getAsJsonObject("user"), "id")) ? row : null;
    }

    private static JsonObject task(StubServer server, JsonObject row) {
        return server.store().find("tasks", text(row.getAsJsonObject("task"), "id"));
    }

    /** The assign row as the app reads it, with the whole task. */
    private static JsonObject joined(StubServer server, JsonObject row) {
        JsonObject copy = StubServer.clean(row);
        JsonObject task = fullTask(server, text(row.getAsJsonObject("task"), "id"));
        if (task != null) copy.add("task", task);
        return copy;
    }

    /** The task with its products (each naming its task), attachments and every assign made for it. */
    private static JsonObject fullTask(StubServer server, String taskId) {
        JsonObject stored = server.store().find("tasks", taskId);
        if (stored == null) return null;
        JsonObject task = StubServer.clean(stored);
        JsonArray products = rows(server, "tasks/products", taskId);
        products.forEach(p -> p.getAsJsonObject().add("task", reference(stored)));
        task.add("taskProducts", products);
        task.add("attachments", rows(server, "tasks/files", taskId));
        JsonArray assigns = new JsonArray();
        for (JsonObject row : server.store().rows("userassigns")) {
            if (taskId.equals(text(row.getAsJsonObject("task"), "id"))) assigns.add(row.getAsJsonObject("assign").deepCopy());
        }
        task.add("assigns", assigns);
        return task;
    }

    private static JsonArray rows(StubServer server, String collection, String parent) {
        JsonArray rows = new JsonArray();
        server.store().query(collection, parent, Map.of()).rows().forEach(r -> rows.add(StubServer.clean(r)));
        return rows;
    }

    private static void load(JsonObject row, JsonObject product, double amount) {
        JsonObject assign = row.getAsJsonObject("assign");
        if (!assign.has("productLoads")) assign.add("productLoads", new JsonArray());
        for (JsonElement e : assign.getAsJsonArray("productLoads")) {
            JsonObject load = e.getAsJsonObject();
            if (text(load.getAsJsonObject("product"), "id").equals(text(product, "id"))) {
                load.addProperty("amount", number(load, "amount") + amount);
                return;
            }
        }
        if (amount <= 0) return;
        JsonObject load = new JsonObject();
        load.add("product", product);
        load.addProperty("amount", amount);
        assign.getAsJsonArray("productLoads").add(load);
    }

    private static double loaded(JsonObject row, JsonObject product) {
        JsonArray loads = row.getAsJsonObject("assign").getAsJsonArray("productLoads");
        if (loads == null) return 0;
        for (JsonElement e : loads) {
            if (text(e.getAsJsonObject().getAsJsonObject("product"), "id").equals(text(product, "id")))
                return number(e.getAsJsonObject(), "amount");
        }
        return 0;
    }

    private static JsonObject reference(JsonObject row) {
        JsonObject ref = new JsonObject();
        ref.add("id", row.get("id"));
        return ref;
    }

    private static Reply mobileError(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return new Reply(status, answer);
    }

    private static String userId(Call call) {
        return text(call.account(), "userId");
    }

    private static double number(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object == null ? null : object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
