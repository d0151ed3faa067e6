/*
 * Stand-in for the app's backend database (the real backend can't be had here): an in-memory store
 * of JSON rows per collection, loaded from the seed file stubs/server/seed.json (system property
 * "stub.seed"), with the list query the backend runs for the app's QueryParameters: search,
 * filters ("field:op:value", ops eq ne gt ge lt le in like), orderBy ("a ASC, b DESC") and paging.
 */
package fi.raltetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Store {
    /** Field holding a nested row's parent id, e.g. the vehicle id of "vehicles/refuels" rows. */
    public static final String PARENT = "_parent";
    private static final Set<String> PAGING = Set.of("page", "pageSize", "search", "orderBy", "filters");

    private final String seedPath;
    private final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    private final Map<String, JsonObject> singles = new LinkedHashMap<>();
    private JsonObject config = new JsonObject();

    public Store(String seedPath) {
        this.seedPath = seedPath;
        reset();
    }

    /** Drops every change and loads the seed file again. */
    public synchronized void reset() {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(Paths.get(seedPath), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read stub seed " + seedPath, e);
        }
        lists.clear();
        singles.clear();
        config = seed.has("_config") ? seed.getAsJsonObject("_config") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getKey().equals("_config")) continue;
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                entry.getValue().getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
                lists.put(entry.getKey(), rows);
            } else {
                singles.put(entry.getKey(), entry.getValue().getAsJsonObject());
            }
        }
    }

    /** Key field of a collection's rows: "id" unless the seed's _config.keys says otherwise. */
    public synchronized String keyOf(String collection) {
        JsonObject keys = config.getAsJsonObject("keys");
        return keys != null && keys.has(collection) ? keys.get(collection).getAsString() : "id";
    }

    /** Whether a nested collection holds one row per parent (_config.single), read as an object. */
    public synchronized boolean isSingle(String collection) {
        JsonArray single = config.getAsJsonArray("single");
        return single != null && single.contains(new JsonPrimitive(collection));
    }

    public synchronized boolean hasObject(String name) {
        return singles.containsKey(name);
    }

    /** A settings-like resource that the seed gives as one object (e.g. "mobilesettings"). */
    public synchronized JsonObject object(String name) {
        return singles.get(name);
    }

    public synchronized void putObject(String name, JsonObject value) {
        singles.put(name, value);
    }

    /** The live rows of a collection (changes are seen by the server). */
    public synchronized List<JsonObject> rows(String collection) {
        return lists.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** The row with this key in the collection (and under this parent when it isn't null). */
    public synchronized JsonObject find(String collection, String parent, String id) {
        if (id == null) return null;
        String key = keyOf(collection), want = norm(id), under = parent == null ? null : norm(parent);
        for (JsonObject row : rows(collection)) {
            if (want.equals(norm(row.get(key))) && (under == null || under.equals(norm(row.get(PARENT))))) {
                return row;
            }
        }
        return null;
    }

    public synchronized JsonObject find(String collection, String id) {
        return find(collection, null, id);
    }

    /**
     * Adds a row, or replaces the one with the same key. Rows keyed by "id" get a new numeric id
     * when they have none (or 0).
     */
    public synchronized JsonObject put(String collection, JsonObject row) {
        String key = keyOf(collection);
        String id = norm(row.get(key));
        if (key.equals("id") && (id == null || id.equals("0"))) {
            long max = 0;
            for (JsonObject other : rows(collection)) {
                try {
                    max = Math.max(max, new BigDecimal(norm(other.get("id"))).longValue());
                } catch (RuntimeException ignored) {
                    // Rows with non-numeric ids don't take part in numbering.
                }
            }
            row.addProperty("id", max + 1);
        } else if (id != null) {
            JsonObject old = find(collection, norm(row.get(PARENT)), id);
            if (old != null) rows(collection).remove(old);
        }
        rows(collection).add(row);
        return row;
    }

    public synchronized boolean delete(String collection, String parent, String id) {
        JsonObject row = find(collection, parent, id);
        return row != null && rows(collection).remove(row);
    }

    /** One page of rows of a collection, chosen by the app's query parameters. */
    public synchronized Page query(String collection, String parent, Map<String, String> params) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject row : rows(collection)) {
            if (parent != null && !norm(parent).equals(norm(row.get(PARENT)))) continue;
            if (matches(row, params)) matching.add(row);
        }
        String orderBy = params.get("orderBy");
        if (orderBy != null && !orderBy.isBlank()) matching.sort(comparator(orderBy));
        int count = matching.size();
        int page = Math.max(1, parseInt(params.get("page"), 1));
        int pageSize = Math.max(1, parseInt(params.get("pageSize"), Math.max(count, 1)));
        int from = Math.min(count, (page - 1) * pageSize);
        int to = Math.min(count, from + pageSize);
        return new Page(new ArrayList<>(matching.subList(from, to)), page, pageSize, count, to < count);
    }

    public record Page(List<JsonObject> rows, int page, int pageSize, int availableCount, boolean hasMore) {
        public JsonObject pagination() {
            JsonObject p = new JsonObject();
            p.addProperty("page", page);
            p.addProperty("pageSize", pageSize);
            p.addProperty("availableCount", availableCount);
            p.addProperty("hasMore", hasMore);
            return p;
        }
    }

    private boolean matches(JsonObject row, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            String name = param.getKey();
            if (PAGING.contains(name)) continue;
            // Plain parameters (also those fixed in the app's paths, e.g. onlyMobileEnabled=true,
            // read as field mobileEnabled) filter on rows that carry the field.
            String field = name.startsWith("only") && name.length() > 4
                    ? Character.toLowerCase(name.charAt(4)) + name.substring(5) : name;
            String wanted = name.equals(field) ? norm(param.getValue()) : "true";
            List<String> values = values(row, field);
            if (!values.isEmpty() && !values.contains(wanted)) return false;
        }
        String search = params.get("search");
        if (search != null && !search.isBlank() && !contains(row, search.toLowerCase(Locale.ROOT))) return false;
        String filters = params.get("filters");
        if (filters != null && !filters.isBlank()) {
            for (String filter : filters.split(",")) {
                String[] parts = filter.split(":", 3);
                if (parts.length == 3 && !test(values(row, parts[0].trim()), parts[1].trim(), parts[2])) return false;
            }
        }
        return true;
    }

    private static boolean contains(JsonObject row, String search) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getValue().isJsonPrimitive()
                    && e.getValue().getAsString().toLowerCase(Locale.ROOT).contains(search)) return true;
        }
        return false;
    }

    private static boolean test(List<String> values, String op, String value) {
        switch (op) {
            case "eq": return values.contains(norm(value));
            case "ne": return !values.contains(norm(value));
            case "in":
                List<String> wanted = Arrays.stream(value.split("\\|")).map(Store::norm).toList();
                return values.stream().anyMatch(wanted::contains);
            case "like":
                String part = value.replace("%", "").toLowerCase(Locale.ROOT);
                return values.stream().anyMatch(v -> v.toLowerCase(Locale.ROOT).contains(part));
            case "gt": case "ge": case "lt": case "le":
                if (values.isEmpty()) return false;
                int c = compare(values.get(0), value);
                return op.equals("gt") ? c > 0 : op.equals("ge") ? c >= 0 : op.equals("lt") ? c < 0 : c <= 0;
            default: return true;
        }
    }

    private static Comparator<JsonObject> comparator(String orderBy) {
        Comparator<JsonObject> result = (a, b) -> 0;
        for (String term : orderBy.split(",")) {
            String[] parts = term.trim().split("\\s+");
            String field = parts[0];
            Comparator<JsonObject> one = (a, b) -> {
                List<String> va = values(a, field), vb = values(b, field);
                if (va.isEmpty() || vb.isEmpty()) return Boolean.compare(!va.isEmpty(), !vb.isEmpty());
                return compare(va.get(0), vb.get(0));
            };
            result = result.thenComparing(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? one.reversed() : one);
        }
        return result;
    }

    private static int compare(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        } catch (NumberFormatException e) {
            return String.CASE_INSENSITIVE_ORDER.compare(a, b);
        }
    }

    /** The values at a dotted field path; arrays give each element, objects their id. */
    static List<String> values(JsonElement element, String path) {
        List<String> out = new ArrayList<>();
        collect(element, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(JsonElement e, String[] path, int i, List<String> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(item -> collect(item, path, i, out));
        } else if (i < path.length) {
            if (e.isJsonObject()) collect(e.getAsJsonObject().get(path[i]), path, i + 1, out);
        } else {
            String value = norm(e);
            if (value != null) out.add(value);
        }
    }

    /** A value as text to compare: numbers without trailing zeros, objects by their id. */
    static String norm(JsonElement e) {
        if (e == null || e.isJsonNull() || e.isJsonArray()) return null;
        if (e.isJsonObject()) return norm(e.getAsJsonObject().get("id"));
        return norm(e.getAsString());
    }

    static String norm(String value) {
        try {
            return new BigDecimal(value).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
