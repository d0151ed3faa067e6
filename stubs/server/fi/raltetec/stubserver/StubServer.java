/*
 * Stand-in for the app's backend server (REST under api/v1/ and the web pages under the domain that
 * the app's web views show), which can't be had here. A small HTTP server on a loopback port that
 * checks the API key, runs generic REST over the in-memory Store, custom actions from Actions, and
 * records every request for the app's tests. Tests call StubServer.shared() before the app starts.
 */
package fi.raltetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public static final String API = "api/v1/";
    private static final String MOBILE = "/mobile.php";
    private static StubServer shared;

    private final Store store = new Store(System.getProperty("stub.seed", "stubs/server/seed.json"));
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;

    /** A received request; headers are looked up case-insensitively. */
    public record Request(String method, String path, String query, Map<String, String> headers, String body) {
        public String header(String name) {
            return headers.get(name);
        }

        public JsonElement json() {
            return body.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        }
    }

    /** What a custom handler gets: the request, the path segments after api/v1/ and the caller. */
    public record Call(Request request, List<String> segments, Map<String, String> params, JsonObject account) {
        public String segment(int i) {
            return segments.get(i);
        }

        public JsonObject body() {
            JsonElement json = request.json();
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    public record Reply(int status, JsonObject body) {
    }

    public interface Handler {
        Reply handle(Call call, StubServer server);
    }

    public StubServer() {
        Actions.register(this);
    }

    /** Starts a server on 127.0.0.1 at this port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.http.start();
        return server;
    }

    /** One server per JVM; points the app's Config.DOMAIN (property kiho.domain) at it. */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("kiho.domain", shared.url());
        return shared;
    }

    /** Runs it on its own: java ... fi.raltetec.stubserver.StubServer [port], until stopped. */
    public static void main(String[] args) throws IOException, InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub backend at " + server.url() + " (API " + server.url() + API + ")");
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** Restores the seed data and forgets the recorded requests. */
    public void reset() {
        store.reset();
        clearRequests();
    }

    /** Adds a custom handler, e.g. route("POST vehicles/ * /engineheater/start", ...); "*" is one segment. */
    public void route(String methodAndPattern, Handler handler) {
        routes.put(methodAndPattern, handler);
    }

    /** The handler now routed under methodAndPattern, so a test can put it back after replacing it. */
    public Handler handler(String methodAndPattern) {
        return routes.get(methodAndPattern);
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized void clearRequests() {
        requests.clear();
    }

    /** The received requests with this method (null = any) whose path contains pathPart. */
    public synchronized List<Request> find(String method, String pathPart) {
        return requests.stream()
                .filter(r -> (method == null || r.method.equals(method)) && r.path.contains(pathPart))
                .toList();
    }

    /** Waits up to timeoutMs for a matching request and returns the latest one, or null. */
    public synchronized Request await(String method, String pathPart, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        List<Request> found;
        while ((found = find(method, pathPart)).isEmpty() && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The seed account (_accounts row) that holds this API key and is signed in, or null. */
    public JsonObject account(String apiKey) {
        if (apiKey == null) return null;
        String key = apiKey.startsWith("Bearer ") ? apiKey.substring(7) : apiKey;
        for (JsonObject account : store.rows("_accounts")) {
            boolean active = !account.has("active") || account.get("active").getAsBoolean();
            if (active && key.equals(account.get("apiKey").getAsString())) return account;
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, values.get(0)));
        String query = exchange.getRequestURI().getRawQuery();
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                query == null ? "" : query, headers,
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        synchronized (this) {
            requests.add(request);
            notifyAll();
        }
        Reply reply;
        try {
            synchronized (store) {
                reply = request.path.startsWith("/" + API) || request.path.equals(MOBILE) ? api(request) : page(request);
            }
        } catch (RuntimeException e) {
            reply = error(400, String.valueOf(e.getMessage()));
        }
        if (reply.status == 204 || reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            boolean html = reply.body.has("html");
            byte[] bytes = (html ? reply.body.get("html").getAsString() : reply.body.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** A web page for the app's web views: any GET outside api/ names its path. */
    private Reply page(Request request) {
        if (!request.method.equals("GET")) return error(404, "Not found");
        String path = request.path.replace("&", "&amp;").replace("<", "&lt;");
        JsonObject body = new JsonObject();
        body.addProperty("html", "<!DOCTYPE html><html><head><title>" + path + "</title></head><body><h1>"
                + path + "</h1><p>Stand-in page</p></body></html>");
        return new Reply(200, body);
    }

    private Reply api(Request request) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : request.query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        // The old mobile controller (mobile.php?action=X) is routed as the path mobile.php/X.
        String path = request.path.equals(MOBILE) ? "mobile.php/" + params.get("action")
                : request.path.substring(Math.min(request.path.length(), API.length() + 1));
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) segments.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
        }
        String apiKey = request.header("Authorization") != null ? request.header("Authorization") : request.header("X-Kiho-MobileToken");
        Call call = new Call(request, segments, params, account(apiKey));
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] pattern = route.getKey().split(" ");
            if (pattern[0].equals(request.method) && matches(pattern[1], segments)) {
                boolean open = pattern.length > 2 && pattern[2].equals("public");
                return open || call.account != null ? route.getValue().handle(call, this) : error(401, "Unauthorized");
            }
        }
        return call.account == null ? error(401, "Unauthorized") : rest(call);
    }

    private static boolean matches(String pattern, List<String> segments) {
        String[] parts = pattern.split("/");
        if (parts.length != segments.size()) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].equals("*") && !parts[i].equals(segments.get(i))) return false;
        }
        return true;
    }

    /** Generic REST: {collection}[/{id}] and {parent}/{parentId}/{collection}[/{id}]. */
    private Reply rest(Call call) {
        List<String> s = call.segments;
        String method = call.request.method;
        if (s.isEmpty() || s.size() > 4) return error(404, "Not found");
        boolean nested = s.size() >= 3;
        String collection = nested ? s.get(0) + "/" + s.get(2) : s.get(0);
        String parent = nested ? s.get(1) : null;
        String id = s.size() == 2 ? s.get(1) : s.size() == 4 ? s.get(3) : null;
        if (id == null && store.hasObject(collection)) {
            if (method.equals("PUT")) store.putObject(collection, call.body());
            if (method.equals("PATCH")) call.body().entrySet().forEach(e -> store.object(collection).add(e.getKey(), e.getValue()));
            return ok(clean(store.object(collection)), null);
        }
        if (id == null && store.isSingle(collection)) {
            if (!method.equals("GET")) {
                JsonObject row = call.body();
                row.addProperty(Store.PARENT, parent);
                store.query(collection, parent, Map.of()).rows().forEach(old -> store.rows(collection).remove(old));
                store.put(collection, row);
            }
            List<JsonObject> rows = store.query(collection, parent, Map.of()).rows();
            return rows.isEmpty() ? error(404, "Not found") : ok(clean(rows.get(0)), null);
        }
        if (id == null) {
            if (method.equals("GET")) {
                Store.Page page = store.query(collection, parent, call.params);
                JsonArray rows = new JsonArray();
                page.rows().forEach(r -> rows.add(clean(r)));
                return ok(rows, page.pagination());
            }
            if (!method.equals("POST")) return error(400, "Unsupported method");
            List<JsonObject> created = new ArrayList<>();
            String type = call.request.header("Content-Type");
            JsonElement body = type != null && type.startsWith("multipart/") ? files(call.request) : call.request.json();
            (body.isJsonArray() ? body.getAsJsonArray() : List.of(body.isJsonObject() ? body : new JsonObject()))
                    .forEach(e -> {
                        JsonObject row = e.getAsJsonObject();
                        if (parent != null) row.addProperty(Store.PARENT, parent);
                        created.add(clean(store.put(collection, row)));
                    });
            if (body.isJsonArray()) {
                JsonArray result = new JsonArray();
                created.forEach(result::add);
                return new Reply(201, envelope(result, null));
            }
            return new Reply(201, envelope(created.get(0), null));
        }
        JsonObject row = store.find(collection, parent, id);
        if (row == null) return error(404, "Not found");
        switch (method) {
            case "GET":
                return ok(clean(row), null);
            case "DELETE":
                store.delete(collection, parent, id);
                return new Reply(204, null);
            case "PUT":
            case "PATCH":
                // As the backend does, a PUT keeps the server's own fields (a vehicle's state, ...)
                // that the app leaves out of what it sends.
                JsonObject changes = call.body();
                changes.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                row.add(store.keyOf(collection), JsonParser.parseString(quoteUnlessNumber(id)));
                return ok(clean(row), null);
            default:
                return error(400, "Unsupported method");
        }
    }

    /** The file parts of a multipart body as rows: name, mime and a download url. */
    private static JsonArray files(Request request) {
        JsonArray rows = new JsonArray();
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"(?:\\r\\n[Cc]ontent-[Tt]ype: ([^\\r\\n]*))?").matcher(request.body);
        while (m.find()) {
            JsonObject file = new JsonObject();
            file.addProperty("name", m.group(1));
            file.addProperty("mime", m.group(2) == null ? "application/octet-stream" : m.group(2));
            file.addProperty("url", "files/" + m.group(1));
            rows.add(file);
        }
        return rows;
    }

    private static String quoteUnlessNumber(String id) {
        return id.matches("-?\\d+") ? id : new JsonPrimitive(id).toString();
    }

    /** A copy without the store's own fields (names starting with "_"). */
    public static JsonObject clean(JsonObject row) {
        JsonObject copy = row.deepCopy();
        new ArrayList<>(copy.keySet()).stream().filter(k -> k.startsWith("_")).forEach(copy::remove);
        return copy;
    }

    public static JsonObject envelope(JsonElement result, JsonObject pagination) {
        JsonObject body = new JsonObject();
        body.add("result", result);
        if (pagination != null) body.add("pagination", pagination);
        return body;
    }

    public static Reply ok(JsonElement result, JsonObject pagination) {
        return new Reply(200, envelope(result, pagination));
    }

    public static Reply error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject body = envelope(JsonNull.INSTANCE, null);
        body.add("error", error);
        return new Reply(status, body);
    }
}
