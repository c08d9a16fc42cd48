// Stand-in for the app's own backend, which can't be had: the shop's addresses (home index, course
// and goods lists, details, hot words, projects, course outline, class types).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Api.*;

final class StoreApi {

    /** Goods categories: books, e-books, papers, coupons, other. */
    static final int BOOK = 31, EBOOK = 32, PAPER = 33, COUPON = 34, OTHER = 35;

    static void register(Map<String, Route> routes) {
        routes.put("api/store/getprojectlist/v500", StoreApi::projectList);
        routes.put("api/store/getproductproject/v500", StoreApi::productProject);
        routes.put("api/store/getmainindex/v500", StoreApi::mainIndex);
        routes.put("api/store/getallcourse/v500", StoreApi::allCourse);
        routes.put("api/class/getproductlist/v500", StoreApi::allCourse);
        routes.put("api/store/getallcourserecommend/v500", StoreApi::courseRecommend);
        routes.put("api/store/getcourseindex/v500", StoreApi::courseIndex);
        routes.put("api/store/getstorelist/v500", StoreApi::storeList);
        routes.put("api/store/gethotword/v500", StoreApi::hotWords);
        routes.put("api/store/getstoredetail/v500", StoreApi::storeDetail);
        routes.put("api/store/getcourseclassdetail/v500", StoreApi::classDetail);
        routes.put("api/class/getpackagedetail/v500", StoreApi::packageDetail);
        routes.put("api/class/getclassoutline/v501", StoreApi::classOutline);
        routes.put("api/class/getclassclasstypelist/v500", StoreApi::classTypeList);
        routes.put("api/order/getpackageclasstype/v500", StoreApi::packageClassType);
    }

    // ---- projects

    /** Top projects grouped by their field (CT_Classify), in CT_Order. */
    static JsonObject projectList(Req r) {
        Map<String, List<JsonObject>> fields = new LinkedHashMap<>();
        for (JsonObject p : sorted(Db.list("Projects"), "CT_Order", false)) {
            if (i(p, "CT_Belong_CT_ID") == 0) {
                fields.computeIfAbsent(s(p, "CT_Classify"), k -> new ArrayList<>()).add(project(p));
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : fields.entrySet()) {
            list.add(obj("Field", e.getKey(), "ProjectList", arr(e.getValue())));
        }
        return ok(obj("FieldCount", list.size(), "FieldList", arr(list)));
    }

    /** The sub-projects of {projectId}; none while no project is chosen (0). */
    static JsonObject productProject(Req r) {
        int id = r.num("projectId");
        if (id == 0) {
            return ok(obj("ProjectCount", 0, "ProjectList", new JsonArray()));
        }
        if (Db.find("Projects", "CT_ID", id) == null) {
            return fail("项目不存在");
        }
        return ok(projectsUnder(id));
    }

    static JsonObject projectsUnder(int id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : sorted(Db.list("Projects"), "CT_Order", false)) {
            if (i(p, "CT_Belong_CT_ID") == id) {
                list.add(project(p));
            }
        }
        return obj("ProjectCount", list.size(), "ProjectList", arr(list));
    }

    static JsonObject project(JsonObject p) {
        return pick(p, "CT_ID", "CT_Name", "CT_AppLogo", "CT_Belong_CT_ID", "CT_Classify", "CT_Order");
    }

    static String projectName(int id) {
        JsonObject p = Db.find("Projects", "CT_ID", id);
        return p == null ? "" : s(p, "CT_Name");
    }

    /** The top project of a project (itself when it has no parent). */
    static int topProject(int id) {
        JsonObject p = Db.find("Projects", "CT_ID", id);
        return p == null || i(p, "CT_Belong_CT_ID") == 0 ? id : i(p, "CT_Belong_CT_ID");
    }

    /** True when wanted is empty (or 0), or the project is one of them or under one of them. */
    static boolean inProjects(int project, List<Integer> wanted) {
        return wanted.isEmpty() || wanted.contains(project) || wanted.contains(topProject(project));
    }

    // ---- home and lists

    static JsonObject mainIndex(Req r) {
        int pid = r.num("ProjectId");
        List<Integer> projects = ids(pid);
        List<JsonObject> courses = courses(projects, ids(1, 2, 4), "");
        List<JsonObject> books = goods(projects, ids(BOOK, EBOOK), "");
        List<JsonObject> papers = goods(projects, ids(PAPER), "");
        Req first = new Req(obj("PageIndex", 1, "PageSize", 4));
        List<JsonObject> coupons = new ArrayList<>();
        Db.User u = Db.user(r.user());
        for (JsonObject g : goods(new ArrayList<>(), ids(COUPON), "")) {
            // coupons of project 0 are for every project
            if (coupons.size() < 3 && (i(g, "Goods_Project") == 0 || inProjects(i(g, "Goods_Project"), projects))) {
                JsonObject c = pick(g, "Goods_PKID", "Goods_Project", "Goods_Name", "Goods_SalePrice", "Point_Price",
                        "CouponGroup_ID", "Goods_IsOnlyPoint");
                JsonObject group = CouponApi.group(i(g, "CouponGroup_ID"), u);
                group.remove("CouponGroup_Title"); // a number in this reply's bean
                c.add("CouponGroup", group);
                coupons.add(c);
            }
        }
        List<JsonObject> tpaperAds = ads("tpaper", pid);
        return ok(obj("AdsList", arr(ads("index", pid)),
                "TpaperAd", tpaperAds.isEmpty() ? new JsonObject() : tpaperAds.get(0),
                "ClassTotalPage", pages(courses.size(), 4),
                "BookTotalPage", pages(books.size(), 4),
                "TpaperTotalPage", pages(papers.size(), 4),
                "ClassList", arr(map(sortAndPage(courses, null, false, first, 4), StoreApi::productItem)),
                "BookList", arr(map(sortAndPage(books, null, false, first, 4), StoreApi::goodsItem)),
                "TpaperList", arr(map(sortAndPage(papers, null, false, first, 4), StoreApi::goodsItem)),
                "CouponList", arr(coupons)));
    }

    /** Course list and course search: ProjectIdArr, ClassType_TypeArr, Keywords/keyWord, OrderType, Direction. */
    static JsonObject allCourse(Req r) {
        String keyword = r.has("Keywords") ? r.str("Keywords") : r.str("keyWord");
        List<JsonObject> list = courses(r.ids("ProjectIdArr"), r.ids("ClassType_TypeArr"), keyword);
        int order = r.num("OrderType");
        String key = order == 2 ? "Product_MinSalePrice" : order == 3 ? "Product_BuyNum" : null;
        List<JsonObject> page = sortAndPage(list, key, r.num("Direction") == 0, r, 10);
        // past the last page the list is null: the app wraps its "换一换" back to page 1 on that
        return ok(obj("ProductCount", page.size(), "List", page.isEmpty() ? null : arr(map(page, StoreApi::productItem))));
    }

    static JsonObject courseRecommend(Req r) {
        int pid = r.num("ProjectId");
        List<JsonObject> all = courses(ids(pid), new ArrayList<>(), "");
        List<JsonObject> top = new ArrayList<>();
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject p : all) {
            if (i(p, "Product_IsTop") == 1 && top.size() < 2) {
                top.add(productItem(p));
            }
            if (i(p, "Product_IsHot") == 1) {
                hot.add(productItem(p));
            }
        }
        JsonObject sub = projectsUnder(pid);
        return ok(obj("ProjectList", sub.get("ProjectList"), "RecommentList", arr(top), "HotList", arr(hot),
                "AdsList", arr(ads("course", pid))));
    }

    /** The project's shop front: its banner and its goods in the default order. */
    static JsonObject courseIndex(Req r) {
        int pid = r.num("ProjectId");
        List<JsonObject> list = map(goods(ids(pid), ids(BOOK, EBOOK, PAPER, OTHER), ""), StoreApi::goodsItem);
        return ok(obj("AdsList", arr(ads("index", pid)), "Count", list.size(), "List", arr(list)));
    }

    /** Goods list and goods search: ProjectId, StoreType or storeTypeList, Search, OrderType, Direction. */
    static JsonObject storeList(Req r) {
        // 521 is the app's code for books and e-books together
        List<Integer> types = r.num("StoreType") == 521 ? ids(BOOK, EBOOK)
                : r.num("StoreType") != 0 ? ids(r.num("StoreType")) : r.ids("storeTypeList");
        if (types.isEmpty()) {
            types = ids(BOOK, EBOOK, PAPER, OTHER);
        }
        List<JsonObject> list = goods(ids(r.num("ProjectId")), types, r.str("Search"));
        int order = r.num("OrderType");
        String key = order == 1 ? "Goods_StudyNum" : order == 2 ? "Goods_SalePrice" : null;
        List<JsonObject> page = sortAndPage(list, key, r.num("Direction") == 0, r, 10);
        return ok(obj("Count", page.size(), "List", page.isEmpty() ? null : arr(map(page, StoreApi::goodsItem))));
    }

    static JsonObject hotWords(Req r) {
        List<JsonElement> words = new ArrayList<>();
        for (JsonObject w : sorted(Db.list("HotWords"), "Sort", false)) {
            if (inProjects(i(w, "ProjectId"), ids(r.num("ProjectId")))) {
                words.add(w.get("Word"));
            }
        }
        return ok(obj("Count", words.size(), "HotWords", arr(words)));
    }

    // ---- details

    static JsonObject storeDetail(Req r) {
        JsonObject g = Db.find("Goods", "Goods_PKID", r.num("goodsid"));
        if (g == null) {
            return fail("商品不存在");
        }
        Db.User u = Db.user(r.user());
        JsonObject goods = goodsDetail(g);
        goods.addProperty("ContentLink", "stub://h5/goods/" + i(g, "Goods_PKID"));
        goods.addProperty("ShareLink", "stub://share/goods/" + i(g, "Goods_PKID"));
        goods.addProperty("HasCollection", UserApi.collected(u, UserApi.GOODS, i(g, "Goods_PKID")) ? 1 : 0);
        List<JsonObject> coupons = CouponApi.freeGroupsFor(i(g, "Goods_Project"), u);
        List<JsonObject> packages = new ArrayList<>();
        for (JsonObject p : Db.list("Products")) {
            if (p.has("Goods") && p.getAsJsonArray("Goods").contains(g.get("Goods_PKID"))) {
                packages.add(productItem(p));
            }
        }
        return ok(obj("CartCount", u.cart.size(), "Goods", goods, "CouponCount", coupons.size(),
                "RelevantCount", packages.size(), "CouponList", arr(coupons), "RelevantPackage", arr(packages),
                "MobileLink", "stub://h5/goods/" + i(g, "Goods_PKID"), "UserPoint", u.points));
    }

    static JsonObject classDetail(Req r) {
        JsonObject p = product(r.num("classid"), false);
        if (p == null) {
            return fail("课程不存在");
        }
        Db.User u = Db.user(r.user());
        JsonObject c = renamed(productItem(p), "Class_");
        c.add("Class_Project", p.get("Project"));
        c.add("Class_Code", p.get("Class_Code"));
        c.add("Class_EvaluateStar", p.get("Class_EvaluateStar"));
        c.addProperty("Class_MobileIsVideo", 0);
        c.addProperty("Class_MobileValue", "");
        c.add("Class_MobileContent", p.get("Product_Intro"));
        c.add("Class_Feature", p.get("Class_Feature"));
        c.addProperty("FeatureCount", p.getAsJsonArray("Class_Feature").size());
        c.add("Class_OutlineID", p.get("Product_PKID"));
        c.addProperty("HasCollection", UserApi.collected(u, UserApi.CLASS, i(p, "Product_PKID")) ? 1 : 0);
        c.addProperty("H5VideoLink", "");
        c.addProperty("H5DetailLink", "stub://h5/class/" + i(p, "Product_PKID"));
        JsonArray types = p.getAsJsonArray("ClassTypes");
        c.addProperty("ClassTypeCount", types.size());
        c.add("OutLineClassTypeType", p.get("ClassType_Type"));
        c.add("FirstClassTypeId", types.get(0).getAsJsonObject().get("ClassType_PKID"));
        List<JsonObject> coupons = CouponApi.freeGroupsFor(i(p, "Project"), u);
        return ok(obj("ClassDetail", c, "CouponCount", coupons.size(), "CouponList", arr(coupons)));
    }

    static JsonObject packageDetail(Req r) {
        JsonObject p = product(r.num("packageid"), true);
        if (p == null) {
            return fail("套餐不存在");
        }
        Db.User u = Db.user(r.user());
        JsonObject pk = renamed(productItem(p), "Package_");
        pk.add("Package_Project", p.get("Project"));
        pk.add("Package_Code", p.get("Package_Code"));
        pk.add("Package_Type", p.get("Package_Type"));
        pk.add("Package_IntroTitle", p.get("Product_IntroName"));
        pk.add("Package_Category", p.get("Package_Category"));
        pk.add("Package_EvaluateStar", p.get("Class_EvaluateStar"));
        pk.add("Package_Feature", p.get("Class_Feature"));
        pk.addProperty("Package_FeatureCount", p.getAsJsonArray("Class_Feature").size());
        pk.addProperty("Package_MobileIsVideo", 0);
        pk.addProperty("Package_MobileValue", "");
        pk.add("Package_MobileContent", p.get("Product_Intro"));
        pk.addProperty("HasCollection", UserApi.collected(u, UserApi.PACKAGE, i(p, "Product_PKID")) ? 1 : 0);
        pk.addProperty("H5VideoLink", "");
        pk.addProperty("H5DetailLink", "stub://h5/package/" + i(p, "Product_PKID"));
        List<JsonObject> classes = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("Classes")) {
            JsonObject c = renamed(productItem(product(id.getAsInt(), false)), "Class_");
            JsonObject item = pick(c, "Class_PKID", "Class_Name", "Class_MobileImage", "Class_MinPrice", "Class_MaxPrice",
                    "Class_MinSalePrice", "Class_MaxSalePrice", "Class_PriceRegion", "Class_PriceSaleRegion",
                    "Class_OutlineFreeState", "Class_StudyNum", "Class_Form", "Class_ShortName=Class_Name");
            item.add("Link_ProductID", p.get("Product_PKID"));
            classes.add(item);
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("Goods")) {
            JsonObject g = goodsDetail(Db.find("Goods", "Goods_PKID", id.getAsInt()));
            g.add("Link_ProductID", p.get("Product_PKID"));
            goods.add(g);
        }
        List<JsonObject> coupons = CouponApi.freeGroupsFor(i(p, "Project"), u);
        return ok(obj("Package", pk, "CutList", null, "ClassListCount", classes.size(), "GoodsListCount", goods.size(),
                "CouponCount", coupons.size(), "ClassList", arr(classes), "GoodsList", arr(goods),
                "CouponList", arr(coupons)));
    }

    /** The class's outline: chapters (OutLineList) → sections (LevelTwo) → lessons (List). */
    static JsonObject classOutline(Req r) {
        JsonObject p = product(r.num("ClassId"), false);
        if (p == null) {
            return fail("课程不存在");
        }
        int level = i(p, "Product_PKID") * 100;
        List<JsonObject> chapters = new ArrayList<>();
        for (JsonElement ch : p.getAsJsonArray("Outline")) {
            List<JsonObject> sections = new ArrayList<>();
            for (JsonElement se : ch.getAsJsonObject().getAsJsonArray("Levels")) {
                List<JsonObject> lessons = new ArrayList<>();
                for (JsonElement le : se.getAsJsonObject().getAsJsonArray("Lessons")) {
                    lessons.add(pick(le.getAsJsonObject(), "Level_PKID=KeyID", "Level_ShowName=Name", "KeyType",
                            "KeyID", "CCVID", "IsFree"));
                }
                sections.add(obj("Level_PKID", ++level, "Level_ShowName", se.getAsJsonObject().get("Name"),
                        "List", arr(lessons)));
            }
            chapters.add(obj("Level_PKID", ++level, "Level_ShowName", ch.getAsJsonObject().get("Name"),
                    "LevelTwo", arr(sections)));
        }
        return ok(obj("OutLineCount", chapters.size(), "OutLineList", arr(chapters)));
    }

    static JsonObject classTypeList(Req r) {
        JsonObject p = product(r.num("ClassId"), false);
        if (p == null) {
            return fail("课程不存在");
        }
        JsonArray types = classTypes(p);
        return ok(obj("ClassTypeCount", types.size(), "ClassTypeList", types));
    }

    /** A class's types as the choosers read them; the app asks for a study plan when the type is named "在线". */
    static JsonArray classTypes(JsonObject cls) {
        JsonArray types = new JsonArray();
        for (JsonElement t : cls.getAsJsonArray("ClassTypes")) {
            JsonObject type = t.getAsJsonObject().deepCopy();
            type.addProperty("ClassType_TypeName", i(type, "ClassType_Type") == 1 ? "面授" : i(type, "ClassType_Type") == 4 ? "直播" : "在线");
            types.add(type);
        }
        return types;
    }

    /** The classes of a package (all, or those of classidlist "id,id") with their class types. */
    static JsonObject packageClassType(Req r) {
        JsonObject p = product(r.num("packageid"), true);
        if (p == null) {
            return fail("套餐不存在");
        }
        List<Integer> chosen = r.ids("classidlist");
        List<JsonObject> list = new ArrayList<>();
        JsonArray classes = p.getAsJsonArray("Classes");
        for (int k = 0; k < classes.size(); k++) {
            JsonObject c = product(classes.get(k).getAsInt(), false);
            if (chosen.isEmpty() || chosen.contains(i(c, "Product_PKID"))) {
                list.add(obj("Link_PKID", linkId(p, k), "ClassInfo", pick(c, "Class_PKID=Product_PKID", "Class_Name=Product_Name"),
                        "ClassTypeList", classTypes(c)));
            }
        }
        return ok(obj("ProductList", arr(list)));
    }

    /** The id of the k-th class's place in the package. */
    static int linkId(JsonObject pkg, int k) {
        return i(pkg, "Product_PKID") * 100 + k + 1;
    }

    // ---- shared

    /** A class (package false) or package (package true) of the seed, or null. */
    static JsonObject product(int id, boolean isPackage) {
        JsonObject p = Db.find("Products", "Product_PKID", id);
        return p == null || (i(p, "Type") == 5) != isPackage ? null : p;
    }

    static List<JsonObject> courses(List<Integer> projects, List<Integer> classTypes, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : sorted(Db.list("Products"), "Sort", false)) {
            if (inProjects(i(p, "Project"), projects)
                    && (classTypes.isEmpty() || classTypes.contains(i(p, "ClassType_Type")))
                    && matches(keyword, p, "Product_Name", "Product_IntroName", "Product_Intro")) {
                out.add(p);
            }
        }
        return out;
    }

    static List<JsonObject> goods(List<Integer> projects, List<Integer> categories, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : sorted(Db.list("Goods"), "Sort", false)) {
            if (inProjects(i(g, "Goods_Project"), projects) && categories.contains(i(g, "Goods_Category"))
                    && matches(keyword, g, "Goods_Name", "Goods_Intro")) {
                out.add(g);
            }
        }
        return out;
    }

    private static boolean matches(String keyword, JsonObject o, String... keys) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String k : keys) {
            if (s(o, k).toLowerCase().contains(keyword.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** A course or package as the list beans read it (Product_*). */
    static JsonObject productItem(JsonObject p) {
        JsonObject o = pick(p, "Product_PKID", "Product_Name", "Product_MobileImage", "Product_IntroName",
                "Product_Intro", "Product_MinPrice", "Product_MaxPrice", "Product_MinSalePrice", "Product_MaxSalePrice",
                "Type", "Product_IsHot", "Product_IsTop", "Product_OutlineFreeState", "Product_CollectNum",
                "Product_BuyNum", "Product_StudyNum", "ProductModule", "Class_Form", "ActivityImg", "Tags");
        o.addProperty("Product_PriceRegion", region(d(p, "Product_MinPrice"), d(p, "Product_MaxPrice")));
        o.addProperty("Product_PriceSaleRegion", region(d(p, "Product_MinSalePrice"), d(p, "Product_MaxSalePrice")));
        o.addProperty("TagsCount", p.getAsJsonArray("Tags").size());
        return o;
    }

    /** A goods item as the goods list beans read it (Product* without underscore). */
    static JsonObject goodsItem(JsonObject g) {
        JsonObject o = pick(g, "ProductID=Goods_PKID", "ProductName=Goods_Name", "ProductIntro=Goods_Intro",
                "ProductProject=Goods_Project", "ProductCategory=Goods_Category", "ProductIsPreSale=Goods_IsPreSale",
                "ProductSaleTime=Goods_SaleTime", "ProductIsOnlyPoint=Goods_IsOnlyPoint",
                "ProductMaxPointPercent=Goods_MaxPointPercent", "ProductSource=Goods_Source",
                "ProductStudyNum=Goods_StudyNum", "ActivityImg", "Tags");
        o.addProperty("ProductMobileImage", image(g));
        o.addProperty("ProductModule", 3);
        o.addProperty("ProductPriceRegion", region(d(g, "Goods_Price"), d(g, "Goods_Price")));
        o.addProperty("ProductPriceSaleRegion", i(g, "Goods_IsOnlyPoint") == 1
                ? i(g, "Point_Price") + "积分" : region(d(g, "Goods_SalePrice"), d(g, "Goods_SalePrice")));
        o.addProperty("TagsCount", g.getAsJsonArray("Tags").size());
        return o;
    }

    /** A goods item with its Goods_* keys, as the detail beans read it. */
    static JsonObject goodsDetail(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("Sort");
        o.addProperty("Goods_Image", image(g));
        o.addProperty("Goods_PriceRegion", region(d(g, "Goods_Price"), d(g, "Goods_Price")));
        o.addProperty("Goods_SalePriceRegion", i(g, "Goods_IsOnlyPoint") == 1
                ? i(g, "Point_Price") + "积分" : region(d(g, "Goods_SalePrice"), d(g, "Goods_SalePrice")));
        o.addProperty("Goods_MaxPointValue", maxPoints(g, 1));
        o.addProperty("Goods_BeginDate", "");
        o.addProperty("Goods_EndDate", "");
        return o;
    }

    /** Points (1 point = ¥1) usable on count of the goods: all of a points-only price, else its percentage. */
    static int maxPoints(JsonObject g, int count) {
        return i(g, "Goods_IsOnlyPoint") == 1 ? i(g, "Point_Price") * count
                : (int) (d(g, "Goods_SalePrice") * d(g, "Goods_MaxPointPercent") / 100) * count;
    }

    static String image(JsonObject g) {
        return "stub://img/goods-" + i(g, "Goods_PKID") + ".jpg";
    }

    /** Copies an item, renaming its Product_ keys to the prefix (Class_, Package_). */
    private static JsonObject renamed(JsonObject item, String prefix) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            o.add(e.getKey().startsWith("Product_") ? prefix + e.getKey().substring(8) : e.getKey(), e.getValue());
        }
        return o;
    }

    static List<JsonObject> ads(String place, int project) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Db.list("Ads")) {
            if (s(a, "Place").equals(place) && (i(a, "ProjectId") == 0 || i(a, "ProjectId") == project)) {
                JsonObject o = a.deepCopy();
                o.remove("Place");
                o.remove("ProjectId");
                out.add(o);
            }
        }
        return out;
    }

    static String region(double min, double max) {
        return min == max ? money(min) : money(min) + "-" + money(max);
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    static int pages(int count, int size) {
        return (count + size - 1) / size;
    }

    static List<Integer> ids(int... values) {
        List<Integer> out = new ArrayList<>();
        for (int v : values) {
            if (v != 0) {
                out.add(v);
            }
        }
        return out;
    }

    static List<JsonObject> sorted(List<JsonObject> items, String key, boolean desc) {
        return sortAndPage(items, key, desc, new Req(obj("PageSize", Integer.MAX_VALUE)), Integer.MAX_VALUE);
    }

    static List<JsonObject> map(List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            out.add(f.apply(o));
        }
        return out;
    }

    private StoreApi() {
    }
}
