// Stand-in for the app's own backend, which can't be had: coupons (market, details, claiming, buying
// and exchanging, my coupons, the products a coupon applies to).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Api.*;

final class CouponApi {

    /** My-coupon states as searchtype sends them: unused, used, expired. */
    static final int UNUSED = 1, USED = 2, EXPIRED = 3;

    static void register(Map<String, Route> routes) {
        routes.put("api/coupon/getcouponfree/v500", CouponApi::claimFree);
        routes.put("api/coupon/getcouponmarket/v500", CouponApi::market);
        routes.put("api/coupon/getstorecouponlist/v500", CouponApi::storeCouponList);
        routes.put("api/coupon/getstorecoupondetail/v500", CouponApi::couponDetail);
        routes.put("api/coupon/goexchange/v500", CouponApi::exchange);
        routes.put("api/coupon/getmycouponcount/v500", CouponApi::myCouponCount);
        routes.put("api/coupon/getmycouponlist/v500", CouponApi::myCouponList);
        routes.put("api/coupon/getcouponproductlist/v500", CouponApi::productList);
        routes.put("api/coupon/getcouponproductproject/v500", CouponApi::productProjects);
    }

    // ---- market

    /** The market's tabs (top projects that have coupons of their own), its banners and all coupons on sale. */
    static JsonObject market(Req r) {
        List<JsonObject> goods = onSale(0, Db.user(r.user()));
        List<Integer> tops = new ArrayList<>();
        for (JsonObject g : goods) {
            int top = StoreApi.topProject(i(g, "Goods_Project"));
            if (top != 0 && !tops.contains(top)) {
                tops.add(top);
            }
        }
        List<JsonObject> projects = new ArrayList<>();
        for (JsonObject p : StoreApi.sorted(Db.list("Projects"), "CT_Order", false)) {
            if (tops.contains(i(p, "CT_ID"))) {
                projects.add(StoreApi.project(p));
            }
        }
        List<JsonObject> ads = StoreApi.ads("coupon", 0);
        return ok(obj("ProjectCount", projects.size(), "AdCount", ads.size(), "GoodsCount", goods.size(),
                "ProjectList", arr(projects), "AdsList", arr(ads), "GoodsList", arr(goods)));
    }

    /** The coupons on sale that can be used in {ProjectId} (0 = all). */
    static JsonObject storeCouponList(Req r) {
        List<JsonObject> goods = onSale(r.num("ProjectId"), Db.user(r.user()));
        return ok(obj("GoodsCount", goods.size(), "GoodsList", arr(goods)));
    }

    /** Coupon goods on sale (activity not over) whose group applies to the project, with the user's claim state. */
    private static List<JsonObject> onSale(int project, Db.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : StoreApi.goods(new ArrayList<>(), StoreApi.ids(StoreApi.COUPON), "")) {
            JsonObject group = Db.find("CouponGroups", "CouponGroup_PKID", i(g, "CouponGroup_ID"));
            if (i(g, "Goods_State") == 1 && group != null && !ended(group) && (project == 0 || appliesTo(group, project))) {
                JsonObject o = pick(g, "Goods_PKID", "Goods_Project", "Goods_Name", "Goods_SalePrice", "Point_Price",
                        "CouponGroup_ID", "Goods_IsOnlyPoint");
                o.add("CouponGroup", group(i(group, "CouponGroup_PKID"), u));
                out.add(o);
            }
        }
        return out;
    }

    /** A coupon group by GroupId with the goods that hands it out: GoodsId (the market's row) or, when 0, the group's own. */
    static JsonObject couponDetail(Req r) {
        int id = r.num("GroupId");
        JsonObject goods = r.num("GoodsId") == 0 ? goodsOf(id) : Db.find("Goods", "Goods_PKID", r.num("GoodsId"));
        if (Db.find("CouponGroups", "CouponGroup_PKID", id) == null
                || (r.num("GoodsId") != 0 && (goods == null || i(goods, "CouponGroup_ID") != id))) {
            return fail("优惠券不存在");
        }
        return ok(obj("Goods", goods == null ? null : StoreApi.goodsDetail(goods), "Coupon", group(id, Db.user(r.user()))));
    }

    /** Exchange for points: a buy-now cart line the settlement screen pays with points (see OrderApi.createOrder). */
    static JsonObject exchange(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject goods = Db.find("Goods", "Goods_PKID", r.num("goodsid"));
        if (goods == null) {
            return fail("商品不存在");
        }
        if (i(goods, "Goods_IsOnlyPoint") != 1) {
            return fail("该商品不能用积分兑换");
        }
        int count = Math.max(1, r.num("count", 1));
        Db.User u = Db.user(r.user());
        JsonObject group = Db.find("CouponGroups", "CouponGroup_PKID", i(goods, "CouponGroup_ID"));
        if (group != null && received(u, i(group, "CouponGroup_PKID")) + count > i(group, "CouponGroup_LimitCount")) {
            return fail("您已达到该优惠券的兑换上限");
        }
        if (u.points < i(goods, "Point_Price") * count) {
            return fail("积分不足");
        }
        return OrderApi.addGoodsCart(new Req(obj("userId", u.id, "goodsid", i(goods, "Goods_PKID"), "count", count,
                "state", 2)));
    }

    // ---- my coupons

    static JsonObject myCouponCount(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        int[] n = new int[4];
        for (JsonObject c : Db.user(r.user()).coupons) {
            n[state(c)]++;
        }
        return ok(obj("NoUseCount", n[UNUSED], "UseCount", n[USED], "ExpireCount", n[EXPIRED]));
    }

    /** searchtype 1 unused, 2 used, 3 expired; newest first, PageIndex/PageSize (10). */
    static JsonObject myCouponList(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        Db.User u = Db.user(r.user());
        int wanted = r.num("searchtype", UNUSED);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : u.coupons) {
            if (state(c) == wanted) {
                list.add(c);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : sortAndPage(list, "Coupon_PKID", true, r, 10)) {
            JsonObject o = group(i(c, "CouponGroup_PKID"), u);
            for (String k : new String[]{"Coupon_PKID", "Coupon_Code", "Coupon_DateBegin", "Coupon_DateEnd", "Status"}) {
                o.add(k, c.get(k));
            }
            out.add(o);
        }
        return ok(obj("Count", out.size(), "List", arr(out)));
    }

    /** The state of one of the user's coupons (unused ones past their end date are expired). */
    static int state(JsonObject coupon) {
        return i(coupon, "Status") != 0 ? USED : s(coupon, "Coupon_DateEnd").compareTo(LocalDate.now().toString()) < 0
                ? EXPIRED : UNUSED;
    }

    private static boolean ended(JsonObject group) {
        return s(group, "CouponActivity_DateEnd").compareTo(LocalDate.now().toString()) < 0;
    }

    // ---- what a coupon can be used on

    /**
     * searchtype 0: courses and packages (ProjectId, ClassType_TypeArr); 1: goods (ProjectId, StoreType);
     * OrderType 0 default, 1 popularity, 2 price; Direction 0 descending, 1 ascending; pageindex/pagesize.
     * A list with nothing in it at all comes back null (the screens then show their empty view).
     */
    static JsonObject productList(Req r) {
        JsonObject group = Db.find("CouponGroups", "CouponGroup_PKID", r.num("groupid"));
        if (group == null) {
            return fail("优惠券不存在");
        }
        boolean goods = r.num("searchtype") == 1;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : usableOn(group, goods, r)) {
            if (StoreApi.inProjects(i(p, goods ? "Goods_Project" : "Project"), StoreApi.ids(r.num("ProjectId")))) {
                list.add(p);
            }
        }
        int order = r.num("OrderType");
        String key = order == 1 ? (goods ? "Goods_StudyNum" : "Product_BuyNum")
                : order == 2 ? (goods ? "Goods_SalePrice" : "Product_MinSalePrice") : null;
        List<JsonObject> page = sortAndPage(list, key, r.num("Direction") == 0, r, 10);
        JsonArray items = list.isEmpty() ? null : arr(StoreApi.map(page, goods ? StoreApi::goodsDetail : StoreApi::productItem));
        return ok(obj("ProductCount", goods ? 0 : page.size(), "GoodsCount", goods ? page.size() : 0,
                "ProductList", goods ? null : items, "GoodsList", goods ? items : null));
    }

    /** The projects (top ones, or those under ProjectId) that have something the coupon can be used on. */
    static JsonObject productProjects(Req r) {
        JsonObject group = Db.find("CouponGroups", "CouponGroup_PKID", r.num("groupid"));
        if (group == null) {
            return fail("优惠券不存在");
        }
        boolean goods = r.num("searchtype") == 1;
        List<JsonObject> usable = usableOn(group, goods, new Req(new JsonObject()));
        List<JsonObject> projects = new ArrayList<>();
        for (JsonObject p : StoreApi.sorted(Db.list("Projects"), "CT_Order", false)) {
            if (i(p, "CT_Belong_CT_ID") != r.num("ProjectId")) {
                continue;
            }
            for (JsonObject x : usable) {
                if (StoreApi.inProjects(i(x, goods ? "Goods_Project" : "Project"), StoreApi.ids(i(p, "CT_ID")))) {
                    projects.add(StoreApi.project(p));
                    break;
                }
            }
        }
        return ok(obj("ProjectCount", projects.size(), "ProjectList", arr(projects)));
    }

    /** Courses and packages, or goods (of StoreType, 0 = all kinds), sold for money, that the group applies to. */
    private static List<JsonObject> usableOn(JsonObject group, boolean goods, Req r) {
        List<JsonObject> out = new ArrayList<>();
        if (goods) {
            List<Integer> types = r.num("StoreType") != 0 ? StoreApi.ids(r.num("StoreType"))
                    : StoreApi.ids(StoreApi.BOOK, StoreApi.EBOOK, StoreApi.PAPER, StoreApi.OTHER);
            for (JsonObject g : StoreApi.goods(new ArrayList<>(), types, "")) {
                if (i(g, "Goods_IsOnlyPoint") == 0 && d(g, "Goods_SalePrice") > 0 && appliesTo(group, i(g, "Goods_Project"))) {
                    out.add(g);
                }
            }
        } else {
            for (JsonObject p : StoreApi.courses(new ArrayList<>(), r.ids("ClassType_TypeArr"), "")) {
                if (d(p, "Product_MaxSalePrice") > 0 && appliesTo(group, i(p, "Project"))) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    /** Claims a free coupon of {groupid} (goodsid 0 or the free goods that hands it out). */
    static JsonObject claimFree(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject group = Db.find("CouponGroups", "CouponGroup_PKID", r.num("groupid"));
        JsonObject goods = group == null ? null : goodsOf(r.num("groupid"));
        if (goods == null || (r.num("goodsid") != 0 && r.num("goodsid") != i(goods, "Goods_PKID"))) {
            return fail("优惠券不存在");
        }
        if (!isFree(goods)) {
            return fail("该优惠券需购买或兑换");
        }
        Db.User u = Db.user(r.user());
        if (received(u, i(group, "CouponGroup_PKID")) >= i(group, "CouponGroup_LimitCount")) {
            return fail("您已领取过该优惠券");
        }
        give(u, i(group, "CouponGroup_PKID"));
        JsonObject o = ok(null);
        o.addProperty("Message", "领取成功");
        return o;
    }

    /** A coupon group as the beans read it, with the user's claim state. */
    static JsonObject group(int id, Db.User u) {
        JsonObject g = Db.find("CouponGroups", "CouponGroup_PKID", id).deepCopy();
        int received = received(u, id);
        g.addProperty("HasReceive", received > 0 ? 1 : 0);
        g.addProperty("ReceiveCount", received);
        g.addProperty("Coupon_Status", 0);
        g.addProperty("IsValid", 1);
        if (g.getAsJsonArray("ZengList").size() == 0) {
            g.add("ZengList", com.google.gson.JsonNull.INSTANCE); // no gifts: the detail popups hide their 赠品 title on null
        }
        g.addProperty("GroupExpire", i(g, "CouponActivity_ValidityType") == 2
                ? "领取后" + i(g, "CouponActivity_ValidityDay") + "天内有效"
                : s(g, "CouponActivity_DateBegin") + "至" + s(g, "CouponActivity_DateEnd"));
        JsonArray names = new JsonArray();
        for (JsonElement p : g.getAsJsonArray("ProjectIds")) {
            names.add(StoreApi.projectName(p.getAsInt()));
        }
        g.add("ProjectNames", names);
        return g;
    }

    static int received(Db.User u, int groupId) {
        int n = 0;
        for (JsonObject c : u.coupons) {
            if (i(c, "CouponGroup_PKID") == groupId) {
                n++;
            }
        }
        return n;
    }

    /** True when the group may be used in the project (UsageRange 0 = everywhere). */
    static boolean appliesTo(JsonObject group, int project) {
        return i(group, "CouponActivity_UsageRange") == 0
                || group.getAsJsonArray("ProjectIds").contains(new com.google.gson.JsonPrimitive(StoreApi.topProject(project)));
    }

    /** True when the group may be used on the cart line (Module, Id); UsageRange 2 = only on the products in ProductIds. */
    static boolean appliesTo(JsonObject group, JsonObject line) {
        if (i(group, "CouponActivity_UsageRange") != 2) {
            return appliesTo(group, i(OrderApi.cartItem(line), "ProjectId"));
        }
        int product = i(line, "Module") == OrderApi.CLASS ? i(OrderApi.classOf(i(line, "Id")), "Product_PKID") : i(line, "Id");
        return group.getAsJsonArray("ProductIds").contains(new com.google.gson.JsonPrimitive(product));
    }

    /** The goods that hands out the group's coupons, or null. */
    static JsonObject goodsOf(int groupId) {
        for (JsonObject g : Db.list("Goods")) {
            if (i(g, "CouponGroup_ID") == groupId) {
                return g;
            }
        }
        return null;
    }

    static boolean isFree(JsonObject goods) {
        return goods != null && i(goods, "Goods_IsOnlyPoint") == 0 && d(goods, "Goods_SalePrice") <= 0;
    }

    /** The groups given away free that apply to the project: the coupons a detail page offers. */
    static List<JsonObject> freeGroupsFor(int project, Db.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Db.list("CouponGroups")) {
            int id = i(g, "CouponGroup_PKID");
            if (isFree(goodsOf(id)) && appliesTo(g, project)) {
                out.add(group(id, u));
            }
        }
        return out;
    }

    /** Gives the user one coupon of the group; returns it. */
    static JsonObject give(Db.User u, int groupId) {
        JsonObject g = Db.find("CouponGroups", "CouponGroup_PKID", groupId);
        int id = Db.nextId();
        String begin = OrderApi.now().substring(0, 10);
        String end = i(g, "CouponActivity_ValidityType") == 2
                ? LocalDate.now().plusDays(i(g, "CouponActivity_ValidityDay")).toString()
                : s(g, "CouponActivity_DateEnd");
        JsonObject c = obj("Coupon_PKID", id, "Coupon_Code", "CP" + id, "CouponGroup_PKID", groupId, "Status", 0,
                "Coupon_DateBegin", begin, "Coupon_DateEnd", end);
        u.coupons.add(c);
        return c;
    }

    /** The user's coupon with this id, or null. */
    static JsonObject mine(Db.User u, int couponId) {
        for (JsonObject c : u.coupons) {
            if (i(c, "Coupon_PKID") == couponId) {
                return c;
            }
        }
        return null;
    }

    /** The user's unused coupons for settlement: general ones, or those of the project. */
    static List<JsonObject> usable(Db.User u, int project, boolean general) {
        return usable(u, project, null, g -> (i(g, "CouponActivity_UsageRange") == 0) == general && (general || appliesTo(g, project)));
    }

    /** The user's unused coupons made for the product of one settlement line (UsageRange 2). */
    static List<JsonObject> usable(Db.User u, JsonObject line) {
        return usable(u, i(OrderApi.cartItem(line), "ProjectId"), line,
                g -> i(g, "CouponActivity_UsageRange") == 2 && appliesTo(g, line));
    }

    private static List<JsonObject> usable(Db.User u, int project, JsonObject line, java.util.function.Predicate<JsonObject> fits) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : u.coupons) {
            JsonObject g = Db.find("CouponGroups", "CouponGroup_PKID", i(c, "CouponGroup_PKID"));
            if (state(c) == UNUSED && fits.test(g)) {
                JsonObject o = pick(g, "CouponGroup_ID=CouponGroup_PKID", "CouponGroup_Type", "CouponGroup_ValueText",
                        "CouponGroup_Value", "CouponGroup_LimitValue", "CouponGroup_Title", "CouponGroup_SpecialKey",
                        "CouponActivity_UsageRange");
                o.add("Coupon_PKID", c.get("Coupon_PKID"));
                o.add("Coupon_Code", c.get("Coupon_Code"));
                o.add("Coupon_DateBegin", c.get("Coupon_DateBegin"));
                o.add("Coupon_DateEnd", c.get("Coupon_DateEnd"));
                o.add("ZengClassList", null);
                o.add("ZengGoodsList", null);
                o.addProperty("CouponActivity_ID", i(g, "CouponGroup_PKID"));
                o.addProperty("CartId", line == null ? 0 : i(line, "CartId"));
                o.addProperty("ProjectId", project);
                out.add(o);
            }
        }
        return out;
    }

    /** Money a coupon takes off an amount: fixed value, or (1 - rate) for a discount, nothing for a gift. */
    static double deduction(JsonObject g, double amount) {
        switch (i(g, "CouponGroup_Type")) {
            case 1:
                return Math.round(amount * (1 - d(g, "CouponGroup_Value")) * 100) / 100.0;
            case 3:
                return 0;
            default:
                return Math.min(amount, d(g, "CouponGroup_Value"));
        }
    }

    private CouponApi() {
    }
}
