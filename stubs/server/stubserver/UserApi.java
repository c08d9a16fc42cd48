// Stand-in for the app's own backend, which can't be had: the user's collections.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Api.*;

final class UserApi {

    /** Collection types as the app sends them: 0 package, 1 class, 2 goods. */
    static final int PACKAGE = 0, CLASS = 1, GOODS = 2;

    static void register(Map<String, Route> routes) {
        routes.put("api/class/productcollection/v500", UserApi::productCollection);
        routes.put("api/class/getcollectionlist/v501", UserApi::collectionList);
    }

    /** ProductModule 3: the collected goods, otherwise the collected classes and packages; newest first. */
    static JsonObject collectionList(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        boolean goods = r.num("ProductModule") == OrderApi.GOODS;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Db.user(r.user()).collections) {
            int id = i(c, "Id");
            if ((i(c, "Type") == GOODS) != goods) {
                continue;
            }
            JsonObject o;
            if (goods) {
                JsonObject g = Db.find("Goods", "Goods_PKID", id);
                JsonObject item = StoreApi.goodsItem(g);
                o = obj("ProductModule", OrderApi.GOODS, "Product_PKID", id, "Product_Name", s(g, "Goods_Name"),
                        "Product_IntroName", "", "Product_Intro", s(g, "Goods_Intro"),
                        "Product_MobileImage", StoreApi.image(g), "Product_PriceRegion", item.get("ProductPriceRegion"),
                        "Product_PriceSaleRegion", item.get("ProductPriceSaleRegion"), "Product_OutlineFreeState", 0,
                        "Product_Form", 0);
            } else {
                o = pick(StoreApi.productItem(StoreApi.product(id, i(c, "Type") == PACKAGE)), "ProductModule",
                        "Product_PKID", "Product_Name", "Product_IntroName", "Product_Intro", "Product_MobileImage",
                        "Product_PriceRegion", "Product_PriceSaleRegion", "Product_OutlineFreeState", "Product_Form=Class_Form");
            }
            o.add("Kid", c.get("Kid"));
            list.add(0, o);
        }
        // No collections: no list, and the screens show their empty view.
        return ok(obj("CollectionCount", list.size(), "CollectionList", list.isEmpty() ? null : arr(list)));
    }

    /** ProductType 0 package, 1 class, 2 goods; Type 0 collect, 1 cancel. */
    static JsonObject productCollection(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        int type = r.num("ProductType");
        int id = r.num("ProductId");
        boolean known = type == GOODS ? Db.find("Goods", "Goods_PKID", id) != null
                : StoreApi.product(id, type == PACKAGE) != null;
        if (!known || type < PACKAGE || type > GOODS) {
            return fail("商品不存在");
        }
        Db.User u = Db.user(r.user());
        if (r.num("Type") == 0) {
            if (collected(u, type, id)) {
                return fail("已收藏");
            }
            u.collections.add(obj("Kid", Db.nextId(), "Type", type, "Id", id, "Time", OrderApi.now()));
            return ok(null);
        }
        if (!u.collections.removeIf(c -> i(c, "Type") == type && i(c, "Id") == id)) {
            return fail("尚未收藏");
        }
        return ok(null);
    }

    static boolean collected(Db.User u, int type, int id) {
        for (JsonObject c : u.collections) {
            if (i(c, "Type") == type && i(c, "Id") == id) {
                return true;
            }
        }
        return false;
    }

    private UserApi() {
    }
}
