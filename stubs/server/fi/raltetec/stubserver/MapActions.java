/*
 * Stand-in for the backend's endpoints of the maps area that generic REST doesn't cover: the areas
 * (geofences) changed after a time, an area's patch that stamps its change time, a message sent to
 * its target areas, the old mobile controller's location batches and NFC tag look-up, and the asset
 * tracking sightings. Registered from Actions.register.
 */
package fi.raltetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import fi.raltetec.stubserver.StubServer.Call;
import fi.raltetec.stubserver.StubServer.Reply;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

final class MapActions {
    private MapActions() {
    }

    static void register(StubServer server) {
        server.route("GET geofences/realtime", MapActions::geofencesRealtime);
        server.route("PATCH geofences/*", MapActions::patchGeofence);
        server.route("POST messages", MapActions::postMessage);
        server.route("POST mobile.php/sendLocations", MapActions::sendLocations);
        server.route("POST mobile.php/getNfcTag", MapActions::getNfcTag);
        server.route("POST assetstracking", MapActions::assetTracking);
    }

    /** The areas changed after ?timeAfter (all without it), each with its status and messages. */
    private static Reply geofencesRealtime(Call call, StubServer server) {
        String after = call.params().get("timeAfter");
        OffsetDateTime since = after == null || after.isEmpty() ? null : OffsetDateTime.parse(after);
        JsonArray rows = new JsonArray();
        for (JsonObject geofence : server.store().rows("geofences")) {
            if (since != null && !OffsetDateTime.parse(geofence.get("updatedAt").getAsString()).isAfter(since)) continue;
            JsonObject workManagement = geofence.getAsJsonObject("workManagement");
            JsonObject realtime = new JsonObject();
            realtime.add("id", geofence.get("id"));
            realtime.add("color", geofence.get("color"));
            realtime.add("shape", geofence.get("shape"));
            if (workManagement != null) {
                realtime.add("status", workManagement.get("status"));
                realtime.add("messages", workManagement.get("messages"));
            }
            rows.add(realtime);
        }
        return StubServer.ok(rows, null);
    }

    /** Merges the body into the area (one level into objects) and stamps updatedAt. */
    private static Reply patchGeofence(Call call, StubServer server) {
        JsonObject geofence = server.store().find("geofences", call.segment(1));
        if (geofence == null) return StubServer.error(404, "Not found");
        for (var change : call.body().entrySet()) {
            JsonElement old = geofence.get(change.getKey());
            if (old != null && old.isJsonObject() && change.getValue().isJsonObject()) {
                change.getValue().getAsJsonObject().entrySet().forEach(e -> old.getAsJsonObject().add(e.getKey(), e.getValue()));
            } else {
                geofence.add(change.getKey(), change.getValue());
            }
        }
        geofence.addProperty("updatedAt", OffsetDateTime.now(ZoneOffset.UTC).toString());
        return StubServer.ok(StubServer.clean(geofence), null);
    }

    /** {"message", "targets"}: stores the message and adds it to each target area's messages. */
    private static Reply postMessage(Call call, StubServer server) {
        JsonObject body = call.body();
        JsonObject message = body.has("message") ? body.getAsJsonObject("message") : new JsonObject();
        message.remove("id");
        JsonObject creator = new JsonObject();
        creator.add("id", call.account().get("userId"));
        message.add("creator", creator);
        message.addProperty("createdAt", OffsetDateTime.now(ZoneOffset.UTC).toString());
        server.store().put("messages", message);
        message.add("_targets", body.get("targets"));
        JsonArray targets = body.has("targets") ? body.getAsJsonArray("targets") : new JsonArray();
        for (JsonElement target : targets) {
            JsonObject geofence = server.store().find("geofences", target.getAsJsonObject().get("id").getAsString());
            if (geofence == null || !geofence.has("workManagement")) continue;
            geofence.getAsJsonObject("workManagement").getAsJsonArray("messages").add(StubServer.clean(message));
            geofence.addProperty("updatedAt", OffsetDateTime.now(ZoneOffset.UTC).toString());
        }
        return new Reply(201, StubServer.envelope(StubServer.clean(message), null));
    }

    /** {"locations": [...]}: each fix is kept in "locations" under the sender. */
    private static Reply sendLocations(Call call, StubServer server) {
        JsonElement locations = call.body().get("locations");
        if (locations != null && locations.isJsonArray()) {
            for (JsonElement location : locations.getAsJsonArray()) {
                JsonObject row = location.getAsJsonObject().deepCopy();
                row.add("userId", call.account().get("userId"));
                server.store().put("locations", row);
            }
        }
        return new Reply(200, new JsonObject());
    }

    /** {"tagId"} -> {"tag"} from "nfctags", or an error for an unknown tag. */
    private static Reply getNfcTag(Call call, StubServer server) {
        JsonElement tagId = call.body().get("tagId");
        for (JsonObject tag : server.store().rows("nfctags")) {
            if (tagId != null && tagId.equals(tag.get("tagId"))) {
                JsonObject body = new JsonObject();
                body.add("tag", StubServer.clean(tag));
                return new Reply(200, body);
            }
        }
        return StubServer.error(404, "Unknown tag");
    }

    /** A batch of BLE sightings (kiholib posts to assetstracking/); kept in "sightings". */
    private static Reply assetTracking(Call call, StubServer server) {
        JsonElement body = call.request().json();
        JsonObject row = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        if (!body.isJsonObject()) row.add("batch", body);
        server.store().put("sightings", row);
        return new Reply(200, StubServer.envelope(new JsonObject(), null));
    }
}
