// Stand-in for the app's own backend, which can't be had: cart, settlement, orders (kept unpaid),
// logistics, addresses and points, per user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Api.*;

final class OrderApi {

    /** Cart and order line modules: class (a class type), goods, package. */
    static final int CLASS = 1, GOODS = 3, PACKAGE = 5;
    /** Order states: cancelled, unpaid, owing, done. */
    static final int CANCELLED = -1, UNPAID = 0, OWING = 1, DONE = 2;

    static void register(Map<String, Route> routes) {
        routes.put("api/order/getcartlist/v500", OrderApi::cartList);
        routes.put("api/order/addgoodcart/v500", OrderApi::addGoodsCart);
        routes.put("api/order/addclasscart/v500", OrderApi::addClassCart);
        routes.put("api/order/addpackagecart/v500", OrderApi::addPackageCart);
        routes.put("api/order/removecart/v500", OrderApi::removeCart);
        routes.put("api/order/updatecartcount/v500", OrderApi::updateCartCount);
        routes.put("api/order/getbuycartlist/v500", OrderApi::settlement);
        routes.put("api/order/createorder/v500", OrderApi::createOrder);
        routes.put("api/order/addbill/v500", OrderApi::addBill);
        routes.put("api/order/getorderlist/v500", OrderApi::orderList);
        routes.put("api/order/getorderdetail/v500", OrderApi::orderDetail);
        routes.put("api/order/cancelorder/v500", OrderApi::cancelOrder);
        routes.put("api/order/getorderexpress/v500", OrderApi::orderExpress);
        routes.put("api/order/getexpressdetail/v500", OrderApi::expressDetail);
        routes.put("api/order/getaddresslist/v500", OrderApi::addressList);
        routes.put("api/order/addaddress/v500", OrderApi::saveAddress);
        routes.put("api/order/updateaddress/v500", OrderApi::saveAddress);
        routes.put("api/order/deleteaddress/v500", OrderApi::deleteAddress);
        routes.put("api/point/getpointrule/v500", OrderApi::pointRule);
        routes.put("api/point/getpointrecord/v500", OrderApi::pointRecord);
    }

    // ---- cart

    static JsonObject cartList(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        Db.User u = Db.user(r.user());
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject c : u.cart) {
            if (i(c, "BuyType") == 1) {
                lines.add(c);
            }
        }
        JsonObject body = summary(lines, u, false);
        return ok(body);
    }

    static JsonObject addGoodsCart(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject g = Db.find("Goods", "Goods_PKID", r.num("goodsid"));
        if (g == null) {
            return fail("商品不存在");
        }
        int count = Math.max(1, r.num("count", 1));
        int buyType = r.num("state", 1) == 2 ? 2 : 1;
        Db.User u = Db.user(r.user());
        if (buyType == 1) {
            for (JsonObject c : u.cart) {
                if (i(c, "BuyType") == 1 && i(c, "Module") == GOODS && i(c, "Id") == i(g, "Goods_PKID")) {
                    c.addProperty("Count", i(c, "Count") + count);
                    return ok(obj("CartId", i(c, "CartId")));
                }
            }
        }
        return ok(obj("CartId", addLine(u, obj("Module", GOODS, "Id", i(g, "Goods_PKID"), "Count", count,
                "BuyType", buyType))));
    }

    static JsonObject addClassCart(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject type = classType(r.num("ClassTypeId"));
        if (type == null || i(classOf(i(type, "ClassType_PKID")), "Product_PKID") != r.num("ClassId")) {
            return fail("请选择班型");
        }
        Db.User u = Db.user(r.user());
        int buyType = r.num("BuyWay", 1) == 2 ? 2 : 1;
        for (JsonObject c : u.cart) {
            if (buyType == 1 && i(c, "BuyType") == 1 && i(c, "Module") == CLASS && i(c, "Id") == i(type, "ClassType_PKID")) {
                return fail("该班型已在购物车中");
            }
        }
        return ok(obj("CartId", addLine(u, obj("Module", CLASS, "Id", i(type, "ClassType_PKID"), "Count", 1,
                "BuyType", buyType))));
    }

    static JsonObject addPackageCart(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject p = StoreApi.product(r.num("PackageId"), true);
        if (p == null) {
            return fail("套餐不存在");
        }
        JsonArray chosen = new JsonArray();
        JsonElement list = r.get("ProductList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject pp = e.getAsJsonObject();
                JsonObject type = classType(i(pp, "ClassTypeId"));
                if (type == null || !p.getAsJsonArray("Classes").contains(classOf(i(type, "ClassType_PKID")).get("Product_PKID"))) {
                    return fail("请选择班型");
                }
                chosen.add(type.get("ClassType_PKID"));
            }
        }
        if (chosen.size() == 0) {
            return fail("请选择班型");
        }
        int buyType = r.num("BuyWay", 1) == 2 ? 2 : 1;
        return ok(obj("CartId", addLine(Db.user(r.user()), obj("Module", PACKAGE, "Id", i(p, "Product_PKID"),
                "Count", 1, "BuyType", buyType, "ClassTypes", chosen))));
    }

    private static int addLine(Db.User u, JsonObject line) {
        int id = Db.nextId();
        line.addProperty("CartId", id);
        u.cart.add(line);
        return id;
    }

    static JsonObject removeCart(Req r) {
        Db.User u = Db.user(r.user());
        List<JsonObject> lines = lines(u, r.ids("CartIds"));
        if (lines == null || lines.isEmpty()) {
            return fail("请选择要删除的商品");
        }
        u.cart.removeAll(lines);
        return ok(null);
    }

    static JsonObject updateCartCount(Req r) {
        Db.User u = Db.user(r.user());
        List<JsonObject> lines = lines(u, StoreApi.ids(r.num("cartId")));
        if (lines == null || lines.isEmpty() || i(lines.get(0), "Module") != GOODS) {
            return fail("购物车中没有该商品");
        }
        if (r.num("count") < 1) {
            return fail("数量不能小于1");
        }
        lines.get(0).addProperty("Count", r.num("count"));
        return ok(obj("CartId", i(lines.get(0), "CartId"), "Count", r.num("count")));
    }

    /** The user's cart lines with these ids, or null when one is unknown. */
    static List<JsonObject> lines(Db.User u, List<Integer> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject found = null;
            for (JsonObject c : u.cart) {
                if (i(c, "CartId") == id) {
                    found = c;
                }
            }
            if (found == null) {
                return null;
            }
            out.add(found);
        }
        return out;
    }

    // ---- settlement and orders

    static JsonObject settlement(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        Db.User u = Db.user(r.user());
        List<JsonObject> lines = lines(u, r.ids("CartIds"));
        if (lines == null || lines.isEmpty()) {
            return fail("购物车中没有要结算的商品");
        }
        return ok(summary(lines, u, true));
    }

    /** Cart lines grouped by project with totals; for settlement also points, address and usable coupons. */
    static JsonObject summary(List<JsonObject> lines, Db.User u, boolean settle) {
        Map<Integer, List<JsonObject>> byProject = new LinkedHashMap<>();
        int maxPoints = 0;
        boolean needAddr = false;
        for (JsonObject c : lines) {
            JsonObject item = cartItem(c);
            List<JsonObject> mine = settle ? CouponApi.usable(u, c) : new ArrayList<>();
            item.addProperty("CouponCount", mine.size());
            item.add("CouponList", mine.isEmpty() ? JsonNull.INSTANCE : arr(mine));
            byProject.computeIfAbsent(i(item, "ProjectId"), k -> new ArrayList<>()).add(item);
            maxPoints += points(c);
            needAddr |= needsAddress(c);
        }
        List<JsonObject> projects = new ArrayList<>();
        double price = 0, sale = 0;
        for (Map.Entry<Integer, List<JsonObject>> e : byProject.entrySet()) {
            double p = 0, s = 0;
            for (JsonObject item : e.getValue()) {
                p += d(item, "Price");
                s += d(item, "SalePrice");
            }
            price += p;
            sale += s;
            List<JsonObject> coupons = settle ? CouponApi.usable(u, e.getKey(), false) : CouponApi.freeGroupsFor(e.getKey(), u);
            projects.add(obj("ProjectId", e.getKey(), "ProjectName", StoreApi.projectName(e.getKey()),
                    "TotalPrice", p, "TotalSalePrice", s, "TotalMinus", p - s, "CouponCount", coupons.size(),
                    "CartList", arr(e.getValue()), "CouponList", arr(coupons)));
        }
        JsonObject body = obj("TotalPrice", price, "TotalSalePrice", sale, "TotalMinus", price - sale,
                "Count", lines.size(), "List", projects.isEmpty() ? JsonNull.INSTANCE : arr(projects));
        if (settle) {
            List<JsonObject> general = CouponApi.usable(u, 0, true);
            body.addProperty("MaxUseScore", maxPoints);
            body.addProperty("NeedAddr", needAddr ? 1 : 0);
            body.addProperty("CouponCount", general.size());
            body.add("Address", defaultAddress(u));
            body.add("CouponList", arr(general));
        }
        return body;
    }

    static JsonObject createOrder(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        Db.User u = Db.user(r.user());
        List<JsonObject> lines = lines(u, r.ids("CartIds"));
        if (lines == null || lines.isEmpty()) {
            return fail("购物车中没有要结算的商品");
        }
        JsonObject address = findAddress(u, r.num("AddressId"));
        boolean needAddr = false;
        int maxPoints = 0;
        for (JsonObject c : lines) {
            needAddr |= needsAddress(c);
            maxPoints += points(c);
        }
        if (needAddr && address == null) {
            return fail("请选择收货地址");
        }
        int point = r.num("Point");
        if (point < 0 || point > u.points || point > maxPoints) {
            return fail("积分不足或超出可抵扣积分");
        }
        if (point < pointPrice(lines)) {
            return fail("积分不足，无法兑换");
        }
        List<Integer> couponIds = r.ids("WangXiaoCouponId");
        collectIds(r.get("ProjectCoupon"), couponIds);
        collectIds(r.get("ProductCoupon"), couponIds);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : lines) {
            items.add(c.deepCopy());
        }
        JsonObject order = buildOrder(u, items, address, point, couponIds);
        if (order.has("Error")) {
            return fail(s(order, "Error"));
        }
        u.cart.removeAll(lines);
        return ok(obj("OrderId", i(order, "Order_PKID")));
    }

    /** Makes and keeps an order: prices the lines, spends points and coupons; unpaid unless nothing is owed. */
    static JsonObject buildOrder(Db.User u, List<JsonObject> items, JsonObject address, int point, List<Integer> couponIds) {
        double price = 0, sale = 0;
        for (JsonObject c : items) {
            JsonObject item = cartItem(c);
            c.add("Snapshot", item);
            price += d(item, "Price");
            sale += d(item, "SalePrice");
        }
        List<JsonObject> used = new ArrayList<>();
        double couponMoney = 0;
        for (int id : couponIds) {
            JsonObject coupon = CouponApi.mine(u, id);
            if (coupon == null || i(coupon, "Status") != 0) {
                return obj("Error", "优惠券不可用");
            }
            JsonObject g = Db.find("CouponGroups", "CouponGroup_PKID", i(coupon, "CouponGroup_PKID"));
            double base = 0;
            for (JsonObject c : items) {
                base += CouponApi.appliesTo(g, c) ? d(c.getAsJsonObject("Snapshot"), "SalePrice") : 0;
            }
            if (base <= 0 || base < i(g, "CouponGroup_LimitValue")) {
                return obj("Error", "未达到优惠券使用条件");
            }
            double off = CouponApi.deduction(g, base);
            couponMoney += off;
            used.add(obj("CouponId", id, "DeductionMoney", off, "UseRange", i(g, "CouponActivity_UsageRange"),
                    "Coupon_Project", g.getAsJsonArray("ProjectIds").size() == 0 ? 0 : g.getAsJsonArray("ProjectIds").get(0).getAsInt(),
                    "Coupon_GroupType", i(g, "CouponGroup_Type")));
        }
        for (JsonObject c : used) {
            CouponApi.mine(u, i(c, "CouponId")).addProperty("Status", 1);
        }
        // Points pay the points-only goods (priced at their points) and then come off the rest.
        double money = Math.max(0, sale - couponMoney - point);
        int id = Db.nextId();
        JsonObject order = obj("Order_PKID", id, "Order_Code", "GF" + (20240000000L + id), "Order_State", money > 0 ? UNPAID : DONE,
                "Order_CreateTime", now(), "Address", address == null ? JsonNull.INSTANCE : address,
                "Items", arr(items), "OriginalPrice", price, "SalePrice", sale, "Money", money, "PointMoney", point,
                "UseCoupon", arr(used), "Expresses", new JsonArray());
        if (point > 0) {
            u.points -= point;
            u.pointRecords.add(obj("Point_Value", -point, "Point_Remark", "订单" + s(order, "Order_Code") + "抵扣",
                    "Point_AddTime", now()));
        }
        if (money == 0) {
            delivered(u, order);
        }
        u.orders.add(order);
        return order;
    }

    /** A completed order hands out the coupons it sold. */
    private static void delivered(Db.User u, JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("Items")) {
            JsonObject c = e.getAsJsonObject();
            if (i(c, "Module") == GOODS) {
                JsonObject g = Db.find("Goods", "Goods_PKID", i(c, "Id"));
                if (i(g, "CouponGroup_ID") != 0) {
                    for (int k = 0; k < i(c, "Count"); k++) {
                        CouponApi.give(u, i(g, "CouponGroup_ID"));
                    }
                }
            }
        }
    }

    /** Orders by OrderStatus: 0 all, 100 unpaid, 1 owing, 2 done, -1 cancelled; newest first. */
    static JsonObject orderList(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        int status = r.num("OrderStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : Db.user(r.user()).orders) {
            int state = i(o, "Order_State");
            if (status == 0 || state == (status == 100 ? UNPAID : status)) {
                list.add(o);
            }
        }
        List<JsonObject> page = sortAndPage(list, "Order_PKID", true, r, 10);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : page) {
            List<JsonObject> children = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("Items")) {
                JsonObject child = child(o, e.getAsJsonObject());
                child.add("UseCoupon", JsonNull.INSTANCE);
                children.add(child);
            }
            JsonObject head = orderHead(o);
            head.add("UseCoupon", JsonNull.INSTANCE);
            out.add(obj("PaymentMoney", StoreApi.money(paid(o)), "Order", head, "ChildOrderList", arr(children),
                    "PaymentList", new JsonArray()));
        }
        // The app reads a null List as "no more orders".
        return ok(obj("OrderCount", out.size(), "List", out.isEmpty() ? JsonNull.INSTANCE : arr(out)));
    }

    static JsonObject orderDetail(Req r) {
        JsonObject o = order(r);
        if (o == null) {
            return fail("订单不存在");
        }
        Map<Integer, List<JsonObject>> byProject = new LinkedHashMap<>();
        for (JsonElement e : o.getAsJsonArray("Items")) {
            JsonObject child = child(o, e.getAsJsonObject());
            child.add("UseCoupon", new JsonArray());
            byProject.computeIfAbsent(i(child, "Product_Project"), k -> new ArrayList<>()).add(child);
        }
        List<JsonObject> projects = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> e : byProject.entrySet()) {
            double sum = 0;
            for (JsonObject c : e.getValue()) {
                sum += d(c, "Product_PayMoney");
            }
            projects.add(obj("ProjectId", e.getKey(), "ProjectPrice", sum, "ProjectName", StoreApi.projectName(e.getKey()),
                    "ChildOrderList", arr(e.getValue()), "UseCoupon", new JsonArray()));
        }
        return ok(obj("Order", orderHead(o), "PaymentMoney", paid(o), "ChildProjectList", arr(projects)));
    }

    static JsonObject cancelOrder(Req r) {
        JsonObject o = order(r);
        if (o == null) {
            return fail("订单不存在");
        }
        if (i(o, "Order_State") != UNPAID) {
            return fail("只能取消未支付的订单");
        }
        Db.User u = Db.user(r.user());
        o.addProperty("Order_State", CANCELLED);
        for (JsonElement e : o.getAsJsonArray("UseCoupon")) {
            CouponApi.mine(u, i(e.getAsJsonObject(), "CouponId")).addProperty("Status", 0);
        }
        int point = i(o, "PointMoney");
        if (point > 0) {
            u.points += point;
            u.pointRecords.add(obj("Point_Value", point, "Point_Remark", "取消订单" + s(o, "Order_Code") + "退还",
                    "Point_AddTime", now()));
        }
        return ok(null);
    }

    static JsonObject orderExpress(Req r) {
        JsonObject o = order(r);
        if (o == null) {
            return fail("订单不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        List<Integer> shipped = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("Expresses")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject item = pick(x, "Express_PKID", "Express_Date", "Express_Company", "Express_Code", "Express_State",
                    "Express_StateName");
            List<String> names = new ArrayList<>();
            for (JsonElement g : x.getAsJsonArray("Goods")) {
                shipped.add(g.getAsInt());
                names.add(s(Db.find("Goods", "Goods_PKID", g.getAsInt()), "Goods_Name"));
            }
            item.addProperty("Express_GoodsName", String.join("、", names));
            list.add(item);
        }
        JsonArray notShipped = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("Items")) {
            JsonObject c = e.getAsJsonObject();
            if (needsAddress(c) && !shipped.contains(i(c, "Id"))) {
                notShipped.add(s(Db.find("Goods", "Goods_PKID", i(c, "Id")), "Goods_Name"));
            }
        }
        return ok(obj("ExpressCount", list.size(), "NotShippedCount", notShipped.size(), "List", arr(list),
                "NotShipped", notShipped));
    }

    static JsonObject expressDetail(Req r) {
        for (JsonObject o : Db.user(r.user()).orders) {
            for (JsonElement e : o.getAsJsonArray("Expresses")) {
                JsonObject x = e.getAsJsonObject();
                if (i(x, "Express_PKID") == r.num("expressid")) {
                    JsonObject a = o.get("Address").getAsJsonObject();
                    List<JsonObject> goods = new ArrayList<>();
                    for (JsonElement g : x.getAsJsonArray("Goods")) {
                        for (JsonElement it : o.getAsJsonArray("Items")) {
                            JsonObject c = it.getAsJsonObject();
                            if (i(c, "Module") == GOODS && i(c, "Id") == g.getAsInt()) {
                                JsonObject snap = c.getAsJsonObject("Snapshot").getAsJsonObject("Model");
                                goods.add(obj("ProductName", snap.get("Goods_Name"), "ProductImg", snap.get("Goods_Image"),
                                        "SalePrice", (int) d(snap, "Goods_SalePrice"), "Count", i(c, "Count")));
                            }
                        }
                    }
                    return ok(obj("Express_Company", x.get("Express_Company"), "Express_Code", x.get("Express_Code"),
                            "ExpressInfo", obj("Data", x.get("Data")),
                            "ExpressAddr", obj("Express_PKID", x.get("Express_PKID"), "Express_Code", x.get("Express_Code"),
                                    "Express_Company", x.get("Express_Company"), "Order_Province", a.get("AddressProvince"),
                                    "Order_City", a.get("AddressCity"), "Order_Address", a.get("AddressDetail"),
                                    "Order_PKID", o.get("Order_PKID")),
                            "ExpressGoods", arr(goods)));
                }
            }
        }
        return fail("物流信息不存在");
    }

    private static JsonObject order(Req r) {
        return order(Db.user(r.user()), r.num("OrderId"));
    }

    /** The user's order with this id, or null. */
    static JsonObject order(Db.User u, int id) {
        for (JsonObject o : u.orders) {
            if (i(o, "Order_PKID") == id) {
                return o;
            }
        }
        return null;
    }

    private static double paid(JsonObject o) {
        return i(o, "Order_State") == DONE ? d(o, "Money") : 0;
    }

    private static JsonObject orderHead(JsonObject o) {
        JsonObject a = o.get("Address").isJsonNull() ? new JsonObject() : o.getAsJsonObject("Address");
        JsonObject bill = o.has("Invoice") ? o.getAsJsonObject("Invoice") : new JsonObject();
        int state = i(o, "Order_State");
        return obj("Order_PKID", o.get("Order_PKID"), "Order_Code", o.get("Order_Code"), "Order_User", 0,
                "Order_Money", d(o, "Money"), "Order_Arrearage", state == DONE || state == CANCELLED ? 0 : d(o, "Money"),
                "Order_State", state, "Order_StateName", stateName(state),
                "Order_InvoiceApply", o.has("Invoice") ? 1 : 0, "Order_InvoiceState", 0,
                "Order_InvoiceTitle", s(bill, "InvoiceTitle"), "Order_InvoiceItem", s(bill, "InvoiceItem"),
                "Order_InvoiceNumber", s(bill, "InvoiceNumber"), "Order_Addressee", s(a, "AddressName"), "Order_Phone", s(a, "AddressMobile"),
                "Order_Email", s(a, "AddressEmail"), "Order_Province", s(a, "AddressProvince"),
                "Order_City", s(a, "AddressCity"), "Order_Address", s(a, "AddressDetail"),
                "Order_CreateTime", o.get("Order_CreateTime"), "OrderAddressPKID", i(a, "AddressPKID"),
                "Order_MailCode", s(a, "AddressPostcode"), "Order_IsCoupon", o.getAsJsonArray("UseCoupon").size() > 0,
                "Order_OriginalPrice", d(o, "OriginalPrice"), "Order_FromID", 0, "Order_FromType", 0,
                "Order_PointMoney", i(o, "PointMoney"), "UseCoupon", o.get("UseCoupon"));
    }

    static String stateName(int state) {
        return state == UNPAID ? "未支付" : state == OWING ? "欠费" : state == DONE ? "已完成" : "已取消";
    }

    /** One order line as the order beans read it. */
    private static JsonObject child(JsonObject o, JsonObject c) {
        JsonObject item = c.getAsJsonObject("Snapshot");
        JsonObject m = item.getAsJsonObject("Model");
        int module = i(c, "Module");
        String name = module == CLASS ? s(m, "ClassType_ShowName") : module == GOODS ? s(m, "Goods_Name")
                : s(m.getAsJsonObject("Package"), "Package_Name");
        String image = module == CLASS ? s(m, "Class_MobileImage") : module == GOODS ? s(m, "Goods_Image")
                : s(m.getAsJsonObject("Package"), "Package_MobileImage");
        JsonObject express = null;
        for (JsonElement e : o.getAsJsonArray("Expresses")) {
            if (module == GOODS && e.getAsJsonObject().getAsJsonArray("Goods").contains(c.get("Id"))) {
                express = pick(e.getAsJsonObject(), "Express_PKID", "Express_Date", "Express_Company", "Express_Code",
                        "Express_State", "Express_StateName");
                express.addProperty("Express_GoodsName", name);
            }
        }
        List<JsonObject> contents = new ArrayList<>();
        if (module == PACKAGE) {
            for (JsonElement e : m.getAsJsonArray("List")) {
                JsonObject sub = e.getAsJsonObject();
                JsonObject sm = sub.getAsJsonObject("Model");
                contents.add(obj("OrderProduct_PKID", sub.get("CartId"), "OrderProduct_Code", "", "Product_Module", sub.get("ProductModule"),
                        "Product_ID", sm.has("ClassType_PKID") ? sm.get("ClassType_PKID") : sm.get("Goods_PKID"),
                        "Product_Name", sm.has("ClassType_PKID") ? sm.get("ClassType_ShowName") : sm.get("Goods_Name"),
                        "Product_Count", sub.get("Count"), "Product_Money", sub.get("SalePrice"),
                        "Product_PayMoney", sub.get("SalePrice"), "Product_OriginalPrice", sub.get("Price"),
                        "Image", sm.has("ClassType_PKID") ? sm.get("Class_MobileImage") : sm.get("Goods_Image"),
                        "ClassType", classType(sm, sm.has("ClassType_PKID"))));
            }
        }
        JsonObject classType = classType(m, module == CLASS);
        int state = i(o, "Order_State");
        return obj("OrderProduct_PKID", c.get("CartId"), "OrderProduct_Code", s(o, "Order_Code") + "-" + i(c, "CartId"),
                "Product_Module", module, "Product_ID", c.get("Id"), "Product_Name", name, "Product_Count", c.get("Count"),
                "Product_Money", item.get("SalePrice"), "Product_PayMoney", item.get("SalePrice"),
                "Product_RealMoney", state == DONE ? item.get("SalePrice") : 0, "Product_OriginalPrice", item.get("Price"),
                "Product_Project", item.get("ProjectId"), "OrderProduct_State", state, "Order_BuyType", c.get("BuyType"),
                "Image", image, "OpearteDesc", stateName(state), "ClassType", classType, "Express", express,
                "FirstProjectId", item.get("FirstProjectId"), "GiftList", JsonNull.INSTANCE,
                "PackageProductList", module == PACKAGE ? arr(contents) : JsonNull.INSTANCE);
    }

    /** The ClassType of an order line; every line carries one (the order screens read it for goods too), empty unless a class. */
    private static JsonObject classType(JsonObject m, boolean isClass) {
        if (!isClass) {
            return obj("ClassType_PKID", 0, "ClassType_TypeName", "", "StudyPlace", "", "ExamDate", "", "ExpireDate", "");
        }
        return obj("ClassType_PKID", m.get("ClassType_PKID"), "ClassType_Type", m.get("ClassType_Type"),
                "ClassType_TypeName", m.get("ClassType_TypeName"), "ClassType_StudyDay", m.get("ClassType_StudyDay"),
                "ClassType_Mode", 0, "Name", m.get("ClassType_Name"), "StudyTime", 0, "StudyPlace", "",
                "ExamDate", "", "ExpireDate", m.get("ExpireDate"), "BeginDate", "", "EndDate", "");
    }

    // ---- pricing of cart lines

    /** A cart line as the cart and settlement beans read it (CartListBean with its Model). */
    static JsonObject cartItem(JsonObject c) {
        int module = i(c, "Module");
        int count = i(c, "Count");
        JsonObject model;
        double price, sale;
        int project;
        JsonObject product;
        if (module == CLASS) {
            product = classOf(i(c, "Id"));
            model = classModel(i(c, "Id"));
            price = d(model, "ClassType_Price");
            sale = d(model, "ClassType_SalePrice");
            project = StoreApi.topProject(i(model, "ClassType_Project"));
        } else if (module == GOODS) {
            JsonObject g = Db.find("Goods", "Goods_PKID", i(c, "Id"));
            product = g;
            model = StoreApi.goodsDetail(g);
            // goods sold for points only are priced at their points (the app counts a point as a yuan)
            boolean onlyPoint = i(g, "Goods_IsOnlyPoint") == 1;
            price = (onlyPoint ? i(g, "Point_Price") : d(g, "Goods_Price")) * count;
            sale = (onlyPoint ? i(g, "Point_Price") : d(g, "Goods_SalePrice")) * count;
            project = i(g, "Goods_Project");
        } else {
            JsonObject p = StoreApi.product(i(c, "Id"), true);
            product = p;
            List<JsonObject> contents = new ArrayList<>();
            price = 0;
            sale = 0;
            for (JsonElement t : c.getAsJsonArray("ClassTypes")) {
                contents.add(cartItem(obj("CartId", 0, "Module", CLASS, "Id", t.getAsInt(), "Count", 1, "BuyType", 1)));
            }
            for (JsonElement g : p.getAsJsonArray("Goods")) {
                contents.add(cartItem(obj("CartId", 0, "Module", GOODS, "Id", g.getAsInt(), "Count", 1, "BuyType", 1)));
            }
            for (JsonObject x : contents) {
                price += d(x, "Price");
                sale += d(x, "SalePrice");
            }
            sale -= i(p, "Package_MinusPrice");
            JsonObject pk = pick(p, "Package_PKID=Product_PKID", "Package_Project=Project", "Package_Code",
                    "Package_Name=Product_Name", "Package_Type", "Package_Category", "Package_MobileImage=Product_MobileImage",
                    "Package_MinPrice=Product_MinPrice", "Package_MaxPrice=Product_MaxPrice",
                    "Package_MinSalePrice=Product_MinSalePrice", "Package_MaxSalePrice=Product_MaxSalePrice");
            pk.addProperty("Package_PriceRegion", StoreApi.money(price));
            pk.addProperty("Package_PriceSaleRegion", StoreApi.money(sale));
            model = obj("Package", pk, "List", arr(contents), "MinusPrice", i(p, "Package_MinusPrice"),
                    "GiftList", new JsonArray(), "Price", price, "SalePrice", sale);
            project = i(p, "Project");
        }
        model.add("CartId", c.get("CartId"));
        return obj("CartId", c.get("CartId"), "ProjectId", project, "FirstProjectId", project, "ProductModule", module,
                "Price", price, "SalePrice", sale, "Count", count, "BuyType", c.get("BuyType"), "Model", model,
                "CouponCount", 0, "Sort", 0, "GiftList", gifts(product), "CouponList", JsonNull.INSTANCE);
    }

    /** The goods given with a class, goods or package (its seed Gifts), or null when it has none. */
    private static JsonElement gifts(JsonObject product) {
        if (!product.has("Gifts")) {
            return JsonNull.INSTANCE;
        }
        JsonArray out = new JsonArray();
        for (JsonElement id : product.getAsJsonArray("Gifts")) {
            JsonObject g = Db.find("Goods", "Goods_PKID", id.getAsInt());
            out.add(obj("PKID", i(g, "Goods_PKID"), "Name", s(g, "Goods_Name"), "Price", i(g, "Goods_Price"),
                    "SalePrice", 0, "Sort", out.size() + 1, "Gift_Type", GOODS, "ProjectId", i(g, "Goods_Project"),
                    "ProductCode", "G" + i(g, "Goods_PKID"), "Goods_Category", i(g, "Goods_Category")));
        }
        return out;
    }

    private static JsonObject classModel(int typeId) {
        JsonObject t = classType(typeId);
        JsonObject cls = classOf(typeId);
        JsonObject m = t.deepCopy();
        int type = i(t, "ClassType_Type");
        m.add("Class_PKID", cls.get("Product_PKID"));
        m.add("Class_MobileImage", cls.get("Product_MobileImage"));
        m.add("ClassType_Project", cls.get("Project"));
        m.addProperty("ClassType_Code", s(cls, "Class_Code") + "-" + typeId);
        m.addProperty("ClassType_TypeName", type == 1 ? "面授" : type == 4 ? "直播" : "网络");
        m.addProperty("ClassType_ShowName", s(cls, "Product_Name") + "（" + s(t, "ClassType_Name") + "）");
        m.addProperty("ClassType_Date", "");
        m.addProperty("ClassType_PlaceName", type == 1 ? "上海" : "");
        m.addProperty("ClassType_ExamDateName", "");
        m.addProperty("ExpireDate", "购买后" + i(t, "ClassType_StudyDay") + "天");
        return m;
    }

    static JsonObject classType(int typeId) {
        JsonObject cls = classOf(typeId);
        if (cls == null) {
            return null;
        }
        for (JsonElement t : cls.getAsJsonArray("ClassTypes")) {
            if (i(t.getAsJsonObject(), "ClassType_PKID") == typeId) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject classOf(int typeId) {
        for (JsonObject p : Db.list("Products")) {
            if (p.has("ClassTypes")) {
                for (JsonElement t : p.getAsJsonArray("ClassTypes")) {
                    if (i(t.getAsJsonObject(), "ClassType_PKID") == typeId) {
                        return p;
                    }
                }
            }
        }
        return null;
    }

    /** The points the points-only goods among the lines cost. */
    static int pointPrice(List<JsonObject> lines) {
        int n = 0;
        for (JsonObject c : lines) {
            JsonObject g = i(c, "Module") == GOODS ? Db.find("Goods", "Goods_PKID", i(c, "Id")) : null;
            n += g != null && i(g, "Goods_IsOnlyPoint") == 1 ? i(g, "Point_Price") * i(c, "Count") : 0;
        }
        return n;
    }

    private static int points(JsonObject c) {
        return i(c, "Module") == GOODS ? StoreApi.maxPoints(Db.find("Goods", "Goods_PKID", i(c, "Id")), i(c, "Count")) : 0;
    }

    /** Books and other physical goods are posted. */
    private static boolean needsAddress(JsonObject c) {
        if (i(c, "Module") != GOODS) {
            return false;
        }
        int category = i(Db.find("Goods", "Goods_PKID", i(c, "Id")), "Goods_Category");
        return category == StoreApi.BOOK || category == StoreApi.OTHER;
    }

    private static void collectIds(JsonElement e, List<Integer> out) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                collectIds(x, out);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getKey().startsWith("CouponId")) {
                    Req one = new Req(obj("x", en.getValue()));
                    out.addAll(one.ids("x"));
                }
            }
        }
    }

    // ---- addresses

    static JsonObject addressList(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        List<JsonObject> list = Db.user(r.user()).addresses;
        return ok(obj("AddressCount", list.size(), "AddressList", arr(list)));
    }

    /** Adds an address, or changes the one with AddressPKID; IsDefault 1 makes it the only default. */
    static JsonObject saveAddress(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        Db.User u = Db.user(r.user());
        if (r.str("AddressName").isEmpty() || r.str("AddressMobile").isEmpty() || r.str("AddressDetail").isEmpty()) {
            return fail("请填写完整的收货信息");
        }
        JsonObject a = findAddress(u, r.num("AddressPKID"));
        if (a == null) {
            if (r.num("AddressPKID") != 0) {
                return fail("地址不存在");
            }
            a = obj("AddressPKID", Db.nextId());
            u.addresses.add(a);
        }
        for (String k : new String[]{"AddressName", "AddressMobile", "AddressPostcode", "AddressProvince",
                "AddressCity", "AddressDetail", "AddressEmail"}) {
            a.addProperty(k, r.str(k));
        }
        boolean isDefault = r.num("AddressIsDefault") == 1 || u.addresses.size() == 1;
        for (JsonObject x : u.addresses) {
            if (isDefault) {
                x.addProperty("AddressIsDefault", x == a ? 1 : 0);
            }
        }
        if (!isDefault) {
            a.addProperty("AddressIsDefault", 0);
        }
        return ok(a);
    }

    static JsonObject deleteAddress(Req r) {
        Db.User u = Db.user(r.user());
        JsonObject a = findAddress(u, r.num("AddressPKID"));
        if (a == null) {
            return fail("地址不存在");
        }
        u.addresses.remove(a);
        if (i(a, "AddressIsDefault") == 1 && !u.addresses.isEmpty()) {
            u.addresses.get(0).addProperty("AddressIsDefault", 1);
        }
        return ok(null);
    }

    static JsonObject findAddress(Db.User u, int id) {
        for (JsonObject a : u.addresses) {
            if (i(a, "AddressPKID") == id) {
                return a;
            }
        }
        return null;
    }

    private static JsonElement defaultAddress(Db.User u) {
        for (JsonObject a : u.addresses) {
            if (i(a, "AddressIsDefault") == 1) {
                return a;
            }
        }
        return u.addresses.isEmpty() ? JsonNull.INSTANCE : u.addresses.get(0);
    }

    // ---- invoices

    /** An invoice request for a paid order, one per order: InvoiceType 1 personal (title, item), 2 company (title, tax number). */
    static JsonObject addBill(Req r) {
        JsonObject o = order(r);
        if (o == null) {
            return fail("订单不存在");
        }
        if (i(o, "Order_State") != DONE) {
            return fail("订单支付完成后才能申请发票");
        }
        if (o.has("Invoice")) {
            return fail("该订单已申请过发票");
        }
        int type = r.num("InvoiceType");
        if (r.str("InvoiceTitle").isEmpty() || (type == 2 && r.str("InvoiceNumber").isEmpty())) {
            return fail("请填写完整的发票信息");
        }
        o.add("Invoice", obj("InvoiceType", type, "InvoiceKind", r.num("InvoiceKind", 1), "InvoiceTitle", r.str("InvoiceTitle"),
                "InvoiceItem", r.str("InvoiceItem"), "InvoiceNumber", r.str("InvoiceNumber")));
        return ok(null);
    }

    // ---- points

    static JsonObject pointRule(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        return ok(obj("UserPoint", Db.user(r.user()).points, "List", Db.seed.get("PointRules")));
    }

    /** SearchType 0 all, 1 gained, 2 spent; newest first. */
    static JsonObject pointRecord(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        int type = r.num("SearchType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : Db.user(r.user()).pointRecords) {
            int v = i(p, "Point_Value");
            if (type == 0 || (type == 1 && v > 0) || (type == 2 && v < 0)) {
                list.add(0, p);
            }
        }
        return ok(obj("Count", list.size(), "UserPoint", Db.user(r.user()).points, "List", arr(list)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private OrderApi() {
    }
}
