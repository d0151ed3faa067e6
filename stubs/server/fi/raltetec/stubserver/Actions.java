/*
 * Stand-in for the backend's action endpoints that generic REST in StubServer doesn't cover:
 * sign-in, sign-out, password reset, the engine heater, the signed-in user's work time entries
 * (punches, product and compensation punches, work time settings), the old mobile controller's
 * createNewTask, the drive log of a vehicle, driver identifications, the pole queues (collection polequeue: pole, vehicle, position,
 * awayPeriods), and the survey server (talsano/: its config of surveys per screen, installs and
 * answers; no API key). To add one, add a line to register():
 * server.route("METHOD path/with/* /segments", handler); a trailing " public" skips the API key.
 */
package fi.raltetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.raltetec.stubserver.StubServer.Call;
import fi.raltetec.stubserver.StubServer.Reply;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Actions {
    private Actions() {
    }

    static void register(StubServer server) {
        server.route("POST auth/login public", Actions::login);
        server.route("POST auth/logout", Actions::logout);
        server.route("POST auth/password-reset public", Actions::passwordReset);
        server.route("POST vehicles/*/engineheater/start", (call, s) -> engineHeater(call, s, true));
        server.route("POST vehicles/*/engineheater/stop", (call, s) -> engineHeater(call, s, false));
        server.route("POST devices/*/engineheater/start", (call, s) -> engineHeater(call, s, true));
        server.route("POST devices/*/engineheater/stop", (call, s) -> engineHeater(call, s, false));
        server.route("GET talsano/config public", Actions::surveyConfig);
        server.route("POST talsano/installs public", (call, s) -> keep(call, s, "surveyinstalls"));
        server.route("POST talsano/answers public", (call, s) -> keep(call, s, "surveyanswers"));
        server.route("GET punches", Actions::punches);
        server.route("GET punches/last", Actions::lastPunch);
        server.route("GET punches/timewindow", Actions::timeWindow);
        server.route("POST punches/combo", Actions::punchCombo);
        server.route("POST productpunches", (call, s) -> postUserRows(call, s, "productpunches"));
        server.route("POST compensationpunches", (call, s) -> postUserRows(call, s, "compensationpunches"));
        server.route("GET settings/worktime", Actions::workTimeSettings);
        server.route("POST mobile.php/createNewTask", Actions::createNewTask);
        server.route("GET drives", (call, s) -> drives(call, s, null));
        server.route("GET vehicles/*/drives", (call, s) -> drives(call, s, "vehicle.id:eq:" + call.segment(1)));
        server.route("POST vehicles/*/identifications", Actions::identify);
        server.route("GET users/*/identification", Actions::lastIdentification);
        server.route("GET vehicles/*/poles", (call, s) -> poleQueue(s, "vehicle.id:eq:" + call.segment(1)));
        server.route("GET poles/*/vehicles", (call, s) -> poleQueue(s, "pole.id:eq:" + call.segment(1)));
        server.route("POST poles/*/vehicles/*/awayperiods", (call, s) -> awayPeriods(call, s, true));
        server.route("DELETE poles/*/vehicles/*/awayperiods", (call, s) -> awayPeriods(call, s, false));
        TaskActions.register(server);
        MapActions.register(server);
    }

    /** {"username"|"personNumber", "password"} -> {"apiKey", "user", "company"}. */
    private static Reply login(Call call, StubServer server) {
        JsonObject body = call.body();
        JsonObject user = user(server, text(body, body.has("personNumber") ? "personNumber" : "username"));
        String password = text(body, "password");
        for (JsonObject account : server.store().rows("_accounts")) {
            if (user != null && password != null && user.get("id").equals(account.get("userId"))
                    && password.equals(text(account, "password"))
                    && (!user.has("enabled") || user.get("enabled").getAsBoolean())) {
                account.addProperty("active", true);
                JsonObject company = server.store().find("companies", text(account, "companyId"));
                JsonObject auth = new JsonObject();
                auth.add("apiKey", account.get("apiKey"));
                auth.add("user", StubServer.clean(user));
                auth.add("company", company == null ? JsonNull.INSTANCE : StubServer.clean(company));
                return StubServer.ok(auth, null);
            }
        }
        return StubServer.error(400, "Invalid user name or password");
    }

    /** Ends the caller's session: its API key is refused until it signs in again. */
    private static Reply logout(Call call, StubServer server) {
        call.account().addProperty("active", false);
        return new Reply(204, null);
    }

    /** {"username"}: known user name, person number or email -> 204, else 404. */
    private static Reply passwordReset(Call call, StubServer server) {
        JsonObject user = user(server, text(call.body(), "username"));
        if (user == null) return StubServer.error(404, "No such user");
        JsonObject reset = new JsonObject();
        reset.add("userId", user.get("id"));
        server.store().put("_passwordresets", reset);
        return new Reply(204, null);
    }

    /** Body {"duration"} on start; the vehicle's (or the company device's) engineHeater shows whether it runs. */
    private static Reply engineHeater(Call call, StubServer server, boolean running) {
        JsonObject vehicle = call.segment(0).equals("devices")
                ? server.store().find("companies/devices", text(call.account(), "companyId"), call.segment(1))
                : server.store().find("vehicles", call.segment(1));
        if (vehicle == null) return StubServer.error(404, "Not found");
        JsonObject heater = new JsonObject();
        heater.addProperty("running", running);
        if (running) heater.add("duration", call.body().get("duration"));
        vehicle.add("engineHeater", heater);
        return new Reply(204, null);
    }

    /** ?visitor= -> {"surveys": the rows of "surveys", "installed": whether the visitor has sent its install}. */
    private static Reply surveyConfig(Call call, StubServer server) {
        JsonObject config = new JsonObject();
        JsonArray surveys = new JsonArray();
        server.store().rows("surveys").forEach(survey -> surveys.add(StubServer.clean(survey)));
        config.add("surveys", surveys);
        config.addProperty("installed", server.store().rows("surveyinstalls").stream()
                .anyMatch(install -> call.params().get("visitor").equals(text(install, "visitor"))));
        return StubServer.ok(config, null);
    }

    /** Stores the posted body as a new row of the collection. */
    private static Reply keep(Call call, StubServer server, String collection) {
        server.store().put(collection, call.body());
        return new Reply(204, null);
    }

    /** The caller's punches, filtered, sorted and paged like any list. */
    private static Reply punches(Call call, StubServer server) {
        Map<String, String> params = new LinkedHashMap<>(call.params());
        String own = "user.id:eq:" + text(call.account(), "userId");
        params.merge("filters", own, (a, b) -> a + "," + b);
        Store.Page page = server.store().query("punches", null, params);
        JsonArray rows = new JsonArray();
        page.rows().forEach(r -> rows.add(StubServer.clean(r)));
        return StubServer.ok(rows, page.pagination());
    }

    private static Reply lastPunch(Call call, StubServer server) {
        JsonObject last = lastPunch(server, text(call.account(), "userId"));
        return last == null ? StubServer.error(404, "No punches") : StubServer.ok(StubServer.clean(last), null);
    }

    private static JsonObject lastPunch(StubServer server, String userId) {
        Map<String, String> params = Map.of("filters", "user.id:eq:" + userId, "orderBy", "timestamp DESC, id DESC");
        List<JsonObject> rows = server.store().query("punches", null, params).rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Now in whole seconds, written with its seconds so that the times sort as text. */
    private static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** The time a punch of punchType made now gets; it may not be moved. */
    private static Reply timeWindow(Call call, StubServer server) {
        String now = now();
        JsonObject window = new JsonObject();
        window.addProperty("time", now);
        window.addProperty("minTime", now);
        window.addProperty("maxTime", now);
        window.addProperty("allowOverride", false);
        return StubServer.ok(window, null);
    }

    /**
     * {"prevPunch": {"description"}, "newPunch"}: closes the last punch and stores the new one,
     * with the stored cost centre (its customer included) in place of the posted one.
     */
    private static Reply punchCombo(Call call, StubServer server) {
        JsonObject body = call.body();
        String userId = text(call.account(), "userId");
        JsonObject previous = lastPunch(server, userId);
        JsonElement update = body.get("prevPunch");
        if (previous != null && update != null && update.isJsonObject() && update.getAsJsonObject().has("description")) {
            previous.add("description", update.getAsJsonObject().get("description"));
        }
        JsonObject punch = body.getAsJsonObject("newPunch");
        if (punch == null) return StubServer.error(400, "newPunch is missing");
        punch.remove("id");
        punch.add("user", ref(userId));
        JsonElement posted = punch.get("customerCostcentre");
        JsonObject costCentre = posted != null && posted.isJsonObject()
                ? server.store().find("costcentres", text(posted.getAsJsonObject(), "id")) : null;
        if (costCentre != null) punch.add("customerCostcentre", StubServer.clean(costCentre));
        return StubServer.ok(StubServer.clean(server.store().put("punches", punch)), null);
    }

    /** A list of the caller's entries, stored each with an id; answered as one page. */
    private static Reply postUserRows(Call call, StubServer server, String collection) {
        JsonArray result = new JsonArray();
        for (JsonElement e : call.request().json().getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            row.remove("id");
            row.add("user", ref(text(call.account(), "userId")));
            result.add(StubServer.clean(server.store().put(collection, row)));
        }
        return StubServer.ok(result, new Store.Page(List.of(), 1, Math.max(1, result.size()), result.size(), false).pagination());
    }

    /** The caller's work time settings (collection worktimesettings, by userId); 400 without. */
    private static Reply workTimeSettings(Call call, StubServer server) {
        for (JsonObject row : server.store().rows("worktimesettings")) {
            if (row.get("userId").equals(call.account().get("userId"))) return StubServer.ok(StubServer.clean(row), null);
        }
        return StubServer.error(400, "No work time profile");
    }

    /**
     * {"task", "workOrderNumber", "workOrderDescription"}: the work order must be a known cost
     * centre. Stores the task with the caller's assign, started, and a clock-in punch from it.
     */
    private static Reply createNewTask(Call call, StubServer server) {
        JsonObject body = call.body();
        String number = text(body, "workOrderNumber");
        JsonObject costCentre = null;
        for (JsonObject row : server.store().rows("costcentres")) {
            if (number != null && number.equals(text(row, "workOrderNumber"))) costCentre = row;
        }
        if (costCentre == null) return StubServer.error(400, "Unknown work order number " + number);
        String userId = text(call.account(), "userId");
        JsonObject legacy = body.getAsJsonObject("task");
        JsonObject task = new JsonObject();
        task.add("description", legacy.get("description"));
        String now = now();
        task.addProperty("state", "STARTED");
        task.addProperty("created", now);
        task.add("costCentre", StubServer.clean(costCentre));
        task.add("workOrderDescription", body.get("workOrderDescription"));
        server.store().put("tasks", task);
        String taskId = task.get("id").getAsString();
        JsonObject assign = new JsonObject();
        assign.add("user", ref(userId));
        assign.addProperty("state", "STARTED");
        assign.addProperty("sentState", "RECEIVED");
        assign.add("task", ref(taskId));
        assign.add("productLoads", new JsonArray());
        JsonObject row = new JsonObject();
        row.add("assign", assign);
        row.add("task", ref(taskId));
        row.add("user", ref(userId));
        row.addProperty("state", "STARTED");
        row.add("description", task.get("description"));
        server.store().put("userassigns", row);
        assign.add("id", row.get("id"));
        legacy.add("id", task.get("id"));
        JsonObject myAssign = new JsonObject();
        myAssign.add("id", row.get("id"));
        myAssign.addProperty("state", 3);
        legacy.add("myAssign", myAssign);
        JsonObject punch = new JsonObject();
        punch.addProperty("type", "LOGIN");
        punch.addProperty("source", "TASK_ASSIGN_START");
        punch.addProperty("timestamp", now);
        punch.add("customerCostcentre", StubServer.clean(costCentre));
        punch.add("user", ref(userId));
        server.store().put("punches", punch);
        JsonObject reply = new JsonObject();
        reply.add("task", legacy);
        return new Reply(200, reply);
    }

    /**
     * Drives (collection drives) by ?user=, ?device=, ?start= and ?end= (of startDate) or of one vehicle, paged, as
     * {"drives", "summaries"}: per device of the page and work state of the company, the distance
     * and minutes of the drives whose first work state it is.
     */
    private static Reply drives(Call call, StubServer server, String vehicleFilter) {
        Map<String, String> params = new LinkedHashMap<>(call.params());
        List<String> filters = new java.util.ArrayList<>();
        if (vehicleFilter != null) filters.add(vehicleFilter);
        Map<String, String> fields = Map.of("user", "user.id:eq:", "device", "device.id:eq:", "start", "startDate:ge:", "end", "startDate:le:");
        fields.forEach((param, filter) -> {
            String value = params.remove(param);
            if (value != null) filters.add(filter + value);
        });
        if (!filters.isEmpty()) params.merge("filters", String.join(",", filters), (a, b) -> a + "," + b);
        params.putIfAbsent("orderBy", "startDate DESC");
        Store.Page page = server.store().query("drives", null, params);
        JsonArray drives = new JsonArray();
        JsonArray totals = new JsonArray();
        List<JsonObject> states = server.store().query("company/workstates", text(call.account(), "companyId"), Map.of("pageSize", "1000")).rows();
        for (JsonObject drive : page.rows()) drives.add(StubServer.clean(drive));
        page.rows().stream().map(d -> d.get("device")).filter(d -> d != null && d.isJsonObject()).distinct().forEach(device -> {
            for (JsonObject state : states) {
                long distance = 0, minutes = 0;
                for (JsonObject drive : page.rows()) {
                    JsonArray ws = drive.has("workStates") ? drive.getAsJsonArray("workStates") : new JsonArray();
                    if (!device.equals(drive.get("device")) || ws.isEmpty() || !state.get("id").equals(ws.get(0).getAsJsonObject().get("id"))) continue;
                    distance += drive.has("distance") ? drive.get("distance").getAsLong() : 0;
                    minutes += ChronoUnit.MINUTES.between(OffsetDateTime.parse(text(drive, "startDate")), OffsetDateTime.parse(text(drive, "endDate")));
                }
                JsonObject summary = new JsonObject();
                summary.add("id", state.get("id"));
                summary.add("name", state.get("name"));
                summary.add("device", device);
                summary.addProperty("distance", distance);
                summary.addProperty("duration", minutes);
                totals.add(summary);
            }
        });
        JsonObject data = new JsonObject();
        data.add("drives", drives);
        data.add("summaries", totals);
        return StubServer.ok(data, page.pagination());
    }

    /**
     * {"dateTime", "action"}: the caller logs in to or out of the vehicle; kept as a row of
     * identifications and as the vehicle's current one (realTimeData.driverIdentification, and its
     * driver as "user" while logged in). The answer names the vehicle (id, name, register number)
     * and its device.
     */
    private static Reply identify(Call call, StubServer server) {
        JsonObject vehicle = server.store().find("vehicles", call.segment(1));
        if (vehicle == null) return StubServer.error(404, "Not found");
        JsonObject row = call.body();
        row.remove("id");
        row.add("user", ref(text(call.account(), "userId")));
        row.add("vehicle", copy(vehicle, ref(call.segment(1)), "name", "registerNumber"));
        if (vehicle.has("device")) row.add("device", vehicle.get("device"));
        JsonObject identification = StubServer.clean(server.store().put("identifications", row));
        JsonObject realTimeData = vehicle.has("realTimeData") ? vehicle.getAsJsonObject("realTimeData") : new JsonObject();
        realTimeData.add("driverIdentification", identification);
        vehicle.add("realTimeData", realTimeData);
        // The driver, while logged in: the user with the identification.
        JsonObject user = server.store().find("users", text(call.account(), "userId"));
        vehicle.remove("user");
        if ("LOGIN".equals(text(row, "action")) && user != null) {
            JsonObject driver = copy(user, new JsonObject(), "id", "name", "firstname", "lastname");
            driver.add("identification", identification);
            vehicle.add("user", driver);
        }
        return StubServer.ok(identification, null);
    }

    /** The user's latest identification, or a null result when there is none. */
    private static Reply lastIdentification(Call call, StubServer server) {
        Map<String, String> params = Map.of("filters", "user.id:eq:" + call.segment(1), "orderBy", "id DESC");
        List<JsonObject> rows = server.store().query("identifications", null, params).rows();
        return StubServer.ok(rows.isEmpty() ? JsonNull.INSTANCE : StubServer.clean(rows.get(0)), null);
    }

    /** The pole queue rows that match the filter, by position. */
    private static Reply poleQueue(StubServer server, String filter) {
        Store.Page page = server.store().query("polequeue", null, Map.of("filters", filter, "orderBy", "position", "pageSize", "1000"));
        JsonArray rows = new JsonArray();
        page.rows().forEach(r -> rows.add(StubServer.clean(r)));
        return StubServer.ok(rows, null);
    }

    /** Adds the posted away period (a new id) to the vehicle's place in the pole's queue, or drops them all. */
    private static Reply awayPeriods(Call call, StubServer server, boolean add) {
        Map<String, String> params = Map.of("filters", "pole.id:eq:" + call.segment(1) + ",vehicle.id:eq:" + call.segment(3));
        List<JsonObject> rows = server.store().query("polequeue", null, params).rows();
        if (rows.isEmpty()) return StubServer.error(404, "Not found");
        JsonObject row = rows.get(0);
        if (!add) {
            row.add("awayPeriods", new JsonArray());
            return StubServer.ok(new JsonObject(), null);
        }
        JsonArray periods = row.has("awayPeriods") ? row.getAsJsonArray("awayPeriods") : new JsonArray();
        JsonObject period = call.body();
        period.addProperty("id", periods.size() + 1);
        periods.add(period);
        row.add("awayPeriods", periods);
        return StubServer.ok(period, null);
    }

    /** [to] with the [fields] that [from] has. */
    private static JsonObject copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            if (from.has(field)) to.add(field, from.get(field));
        }
        return to;
    }

    private static JsonObject ref(String id) {
        JsonObject ref = new JsonObject();
        ref.add("id", JsonParser.parseString(id));
        return ref;
    }

    private static JsonObject user(StubServer server, String name) {
        if (name == null) return null;
        for (JsonObject user : server.store().rows("users")) {
            if (name.equalsIgnoreCase(text(user, "username")) || name.equals(text(user, "personNumber"))
                    || name.equalsIgnoreCase(text(user, "email"))) return user;
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
