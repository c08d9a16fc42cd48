// Stand-in for the app's own backend, which can't be had: reading requests, making replies, and the
// one paging/sorting helper the list addresses share.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Api {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Route {
        JsonElement handle(Req r);
    }

    /** A request body: a JSON object whose keys are read case-insensitively and numbers leniently. */
    static final class Req {
        final JsonObject json;

        Req(JsonObject json) {
            this.json = json;
        }

        static Req parse(String body) {
            if (body == null || body.trim().isEmpty()) {
                return new Req(new JsonObject());
            }
            try {
                JsonReader reader = new JsonReader(new StringReader(body));
                reader.setLenient(true);
                JsonElement e = new JsonParser().parse(reader);
                return e.isJsonObject() ? new Req(e.getAsJsonObject()) : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        JsonElement get(String key) {
            JsonElement e = json.get(key);
            if (e == null) {
                for (Map.Entry<String, JsonElement> en : json.entrySet()) {
                    if (en.getKey().equalsIgnoreCase(key)) {
                        return en.getValue();
                    }
                }
            }
            return e;
        }

        boolean has(String key) {
            JsonElement e = get(key);
            return e != null && !e.isJsonNull() && !e.getAsString().trim().isEmpty();
        }

        String str(String key) {
            return str(key, "");
        }

        String str(String key, String def) {
            JsonElement e = get(key);
            return e == null || e.isJsonNull() ? def : e.getAsString().trim();
        }

        int num(String key) {
            return num(key, 0);
        }

        int num(String key, int def) {
            return (int) dbl(key, def);
        }

        double dbl(String key, double def) {
            String s = str(key, "");
            try {
                return s.isEmpty() ? def : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** "3,5," or [3,5] or 3 → [3, 5]; empty or 0 entries are dropped. */
        List<Integer> ids(String key) {
            List<Integer> out = new ArrayList<>();
            JsonElement e = get(key);
            if (e == null || e.isJsonNull()) {
                return out;
            }
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    addId(out, x.getAsString());
                }
            } else {
                for (String x : e.getAsString().split("[,\\s]+")) {
                    addId(out, x);
                }
            }
            return out;
        }

        private static void addId(List<Integer> out, String s) {
            try {
                int v = (int) Double.parseDouble(s.trim());
                if (v != 0) {
                    out.add(v);
                }
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }

        /** The signed-in user, 0 for a guest. */
        int user() {
            return num("userId", 0);
        }
    }

    static JsonObject ok(Object body) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", 100);
        o.addProperty("Message", "success");
        o.add("Body", body == null ? JsonNull.INSTANCE : GSON.toJsonTree(body));
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        o.add("Body", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject fail(String message) {
        return fail(101, message);
    }

    static JsonObject needUser() {
        return fail(102, "请先登录");
    }

    /** {k1, v1, k2, v2, ...} as a JSON object. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A copy of the named keys of src (a key "Out=In" copies src's In as Out). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            int eq = k.indexOf('=');
            String out = eq < 0 ? k : k.substring(0, eq);
            JsonElement v = src.get(eq < 0 ? k : k.substring(eq + 1));
            o.add(out, v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Sorts by a numeric or text key, then returns page PageIndex (1-based) of PageSize items. */
    static List<JsonObject> sortAndPage(List<JsonObject> items, String sortKey, boolean desc, Req r,
                                        int defaultSize) {
        List<JsonObject> all = new ArrayList<>(items);
        if (sortKey != null) {
            Comparator<JsonObject> c = (a, b) -> {
                JsonElement x = a.get(sortKey);
                JsonElement y = b.get(sortKey);
                if (x != null && y != null && x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()) {
                    return Double.compare(x.getAsDouble(), y.getAsDouble());
                }
                return String.valueOf(x == null ? "" : x.getAsString())
                        .compareTo(y == null ? "" : y.getAsString());
            };
            all.sort(desc ? c.reversed() : c);
        }
        int size = Math.max(1, r.num("PageSize", defaultSize));
        int index = Math.max(1, r.num("PageIndex", 1));
        int from = Math.min(all.size(), (index - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private Api() {
    }
}
