// Stand-in for the app's own backend, which can't be had: the seed data (stubs/server/seed.json) and
// the state the requests change, kept in memory per user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Db {

    static final String SEED_FILE = "stubs/server/seed.json";

    static JsonObject seed;
    private static Map<Integer, User> users = new HashMap<>();
    private static int nextId;

    /** What one user has: cart lines, orders, claimed coupons, collections, points, addresses. */
    static final class User {
        final int id;
        final List<JsonObject> cart = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> collections = new ArrayList<>();
        final List<JsonObject> pointRecords = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        int points;
        /** Study side (StudyApi, loaded from the seed on first use): plans by class type id, task child
         *  states by TCKID, and marks: "Q" questionnaire answers, "E<TCKID>" self-evaluation answers,
         *  "P<paper id>" paper status, "A<paper id>" assessment result, "Info" profile complete. */
        final Map<Integer, JsonObject> plans = new HashMap<>();
        final Map<Integer, JsonObject> childTasks = new HashMap<>();
        final Map<String, JsonElement> marks = new HashMap<>();
        boolean studyLoaded;
        // ExamApi: paper drafts (answers, LastDoNo, LastDoTime) by paper id, hand-in results by TestPPKID,
        // collected questions, video study sessions by StudyKey.
        final Map<Integer, JsonObject> paperDrafts = new HashMap<>();
        final Map<Integer, JsonObject> results = new HashMap<>();
        final Set<Integer> collectedQues = new HashSet<>();
        final Map<String, JsonObject> studyLogs = new HashMap<>();

        User(int id) {
            this.id = id;
        }
    }

    static synchronized void reset() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(SEED_FILE)), StandardCharsets.UTF_8);
            seed = new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read " + SEED_FILE + " from "
                    + Paths.get("").toAbsolutePath(), e);
        }
        users = new HashMap<>();
        nextId = 1000;
    }

    static int nextId() {
        return ++nextId;
    }

    /** The items of a seed array (the live objects: changes stay until the next reset). */
    static List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.getAsJsonArray(name);
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The item of a seed array whose idKey equals id, or null. */
    static JsonObject find(String name, String idKey, int id) {
        for (JsonObject o : list(name)) {
            if (Api.i(o, idKey) == id) {
                return o;
            }
        }
        return null;
    }

    /** The user's state, made from the seed's Users entry (points, addresses, coupons, orders) on first use. */
    static User user(int id) {
        User u = users.get(id);
        if (u == null) {
            u = new User(id);
            JsonObject s = find("Users", "UserId", id);
            if (s != null) {
                u.points = Api.i(s, "Point");
                for (JsonElement e : s.getAsJsonArray("Addresses")) {
                    u.addresses.add(e.getAsJsonObject().deepCopy());
                }
                for (JsonElement e : s.getAsJsonArray("PointRecords")) {
                    u.pointRecords.add(e.getAsJsonObject().deepCopy());
                }
                if (s.has("Coupons")) {
                    for (JsonElement e : s.getAsJsonArray("Coupons")) {
                        JsonObject c = e.getAsJsonObject().deepCopy();
                        int cid = nextId();
                        c.addProperty("Coupon_PKID", cid);
                        c.addProperty("Coupon_Code", "CP" + cid);
                        u.coupons.add(c);
                    }
                }
                users.put(id, u);
                // Past orders: priced like new ones, then given their seed state, date and parcels.
                for (JsonElement e : s.getAsJsonArray("Orders")) {
                    JsonObject so = e.getAsJsonObject();
                    List<JsonObject> items = new ArrayList<>();
                    for (JsonElement it : so.getAsJsonArray("Items")) {
                        JsonObject line = it.getAsJsonObject().deepCopy();
                        line.addProperty("CartId", nextId());
                        line.addProperty("BuyType", 1);
                        items.add(line);
                    }
                    JsonObject order = OrderApi.buildOrder(u, items,
                            OrderApi.findAddress(u, Api.i(so, "AddressPKID")), 0, new ArrayList<>());
                    order.add("Order_PKID", so.get("Order_PKID"));
                    order.addProperty("Order_Code", "GF" + (20240000000L + Api.i(so, "Order_PKID")));
                    order.add("Order_State", so.get("Order_State"));
                    order.add("Order_CreateTime", so.get("Order_CreateTime"));
                    order.add("Expresses", so.get("Expresses").deepCopy());
                }
                ExamApi.seedResults(u, s);
            }
            users.put(id, u);
        }
        return u;
    }

    private Db() {
    }
}
