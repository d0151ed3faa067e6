/*
 * Stand-in for the backend's action endpoints that generic REST in StubServer doesn't cover:
 * sign-in, sign-out, password reset and the engine heater. To add one, add a line to register():
 * server.route("METHOD path/with/* /segments", handler); a trailing " public" skips the API key.
 */
package fi.raltetec.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import fi.raltetec.stubserver.StubServer.Call;
import fi.raltetec.stubserver.StubServer.Reply;

final class Actions {
    private Actions() {
    }

    static void register(StubServer server) {
        server.route("POST auth/login public", Actions::login);
        server.route("POST auth/logout", Actions::logout);
        server.route("POST auth/password-reset public", Actions::passwordReset);
        server.route("POST vehicles/*/engineheater/start", (call, s) -> engineHeater(call, s, true));
        server.route("POST vehicles/*/engineheater/stop", (call, s) -> engineHeater(call, s, false));
        TaskActions.register(server);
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

    /** Body {"duration"} on start; the vehicle's engineHeater shows whether it runs. */
    private static Reply engineHeater(Call call, StubServer server, boolean running) {
        JsonObject vehicle = server.store().find("vehicles", call.segment(1));
        if (vehicle == null) return StubServer.error(404, "Not found");
        JsonObject heater = new JsonObject();
        heater.addProperty("running", running);
        if (running) heater.add("duration", call.body().get("duration"));
        vehicle.add("engineHeater", heater);
        return new Reply(204, null);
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
