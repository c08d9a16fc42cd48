/*
 * Gathers the server root, three shared client parameters and the full address of each API
 * endpoint. The root is read once from a system property when the class is first initialised, and
 * every endpoint is built from it at that same moment. All but one endpoint follow the form
 * api/<area>/<action>/v500. Changing the property after initialisation moves no endpoint, so it
 * must be set before anything touches this class.
 */
package cn.bellazo.bean;

/**
 * 服务器地址与公共参数。
 * <p>
 * 地址的根来自设置 {@code gfedu.server.url}（系统属性），默认指向本机的服务（http://127.0.0.1:8090/）。
 */
public class Const {

    /** 服务器根地址 */
    public static final String URL = System.getProperty("gfedu.server.url", "http://127.0.0.1:8090/");

    /**
     * APPNAME, CLIENT and VERSION are literals and therefore compile-time constants, which Java
     * copies into every class that uses them, so changing one means recompiling those classes. The
     * endpoint fields depend on URL, so they are not compile-time constants and are read at run
     * time.
     */
    public static final String APPNAME = "gfedu";
    public static final String CLIENT = "android";
    /**
     * A fixed version string, separate from the v500 suffix at the end of every endpoint path.
     * Changing one does not change the other.
     */
    public static final String VERSION = "6.0.0";

    // 商城
    public static final String GET_MAIN_INDEX = URL + "api/store/getmainindex/v500";
    /**
     * Each path is appended to URL with no separator, so the root must end in a slash. A root
     * ending in /base would give /baseapi/store/getallcourse/v500.
     */
    public static final String GET_ALL_COURSE = URL + "api/store/getallcourse/v500";
    public static final String GET_ALL_COURSE_RECOMMEND = URL + "api/store/getallcourserecommend/v500";
    public static final String GET_COURSE_INDEX = URL + "api/store/getcourseindex/v500";
    public static final String GET_STORE_LIST = URL + "api/store/getstorelist/v500";
    public static final String GET_STORE_DETAIL = URL + "api/store/getstoredetail/v500";
    public static final String GET_COURSE_CLASS_DETAIL = URL + "api/store/getcourseclassdetail/v500";
    public static final String GET_HOT_WORD = URL + "api/store/gethotword/v500";
    public static final String GET_PROJECT_LIST = URL + "api/store/getprojectlist/v500";
    public static final String GET_PRODUCT_PROJECT = URL + "api/store/getproductproject/v500";
    /**
     * Grouped with the store calls although its path is under api/order.
     */
    public static final String ADD_GOOD_CART = URL + "api/order/addgoodcart/v500";

    // 购物车与订单
    public static final String GET_CART_LIST = URL + "api/order/getcartlist/v500";
    public static final String REMOVE_CART = URL + "api/order/removecart/v500";
    public static final String UPDATE_CART_COUNT = URL + "api/order/updatecartcount/v500";
    public static final String GET_BUY_CART_LIST = URL + "api/order/getbuycartlist/v500";
    /**
     * Despite the GET_ prefix, the action is createorder, so the prefix in these names does not
     * follow the action.
     */
    public static final String GET_CREATE_ORDER = URL + "api/order/createorder/v500";
    public static final String GET_ORDER_LIST = URL + "api/order/getorderlist/v500";
    public static final String GET_ORDER_DETAIL = URL + "api/order/getorderdetail/v500";
    public static final String GET_ORDER_EXPRESS = URL + "api/order/getorderexpress/v500";
    public static final String GET_CANCELORDER = URL + "api/order/cancelorder/v500";
    public static final String GET_EXPRESS_DETAIL = URL + "api/order/getexpressdetail/v500";
    /**
     * These two point calls sit in this group, but their paths are under api/point.
     */
    public static final String GET_POINT_RULE = URL + "api/point/getpointrule/v500";
    public static final String GET_POINT_RECORD = URL + "api/point/getpointrecord/v500";

    // 优惠券
    public static final String GET_COUPON_FREE = URL + "api/coupon/getcouponfree/v500";
    public static final String GET_COUPON_MARKET = URL + "api/coupon/getcouponmarket/v500";
    public static final String GET_STORE_COUPON_LIST = URL + "api/coupon/getstorecouponlist/v500";
    public static final String GET_STORE_COUPOND_ETAIL = URL + "api/coupon/getstorecoupondetail/v500";
    public static final String GET_GOEXCHANGE = URL + "api/coupon/goexchange/v500";
    public static final String GET_MYCOUPON_COUNT = URL + "api/coupon/getmycouponcount/v500";
    public static final String GET_MYCOUPON_LIST = URL + "api/coupon/getmycouponlist/v500";
    public static final String GET_COUPON_PRODUCT_LIST = URL + "api/coupon/getcouponproductlist/v500";
    public static final String GET_COUPONP_RODUCT_PROJECT = URL + "api/coupon/getcouponproductproject/v500";

    // 学习计划、任务、大纲
    public static final String GET_CHILDCLASSTYPE_LIST = URL + "api/task/getchildclasstypelist/v500";
    public static final String MADE_TASK_DATA = URL + "api/task/madetaskdata/v500";
    public static final String SUBMIT_STUDY_PLAN = URL + "api/task/submitstudyplan/v500";
    public static final String GET_PLAN_DATA = URL + "api/task/getplandata/v500";
    public static final String GET_WEEK_DATA = URL + "api/task/getweekdata/v500";
    public static final String GET_OUTLINE_SUBJECT = URL + "api/task/getoutlinesubject/v500";
    public static final String GET_CHAPTER_LISTS = URL + "api/task/getchapterlists/v500";
    public static final String GET_TASK_LIST = URL + "api/task/gettasklist/v500";
    public static final String TODAY_MISSION = URL + "api/task/todaymission/v500";
    /**
     * Pairs with TODAY_MISSION in the same area, using the todaymissionbydate action.
     */
    public static final String TODAY_MISSION_BY_DATA = URL + "api/task/todaymissionbydate/v500";
    public static final String GET_NO_COMPLETE_TASK = URL + "api/task/getnocompletetask/v500";
    public static final String GET_SELF_EVALUATION = URL + "api/task/getselfevaluation/v500";
    public static final String SUBMIT_SELF_EVALUATION = URL + "api/task/submitselfevaluation/v500";
    public static final String GET_CHILD_TASK_LIST = URL + "api/task/getchildtasklist/v500";
    public static final String UPDATE_TASK = URL + "api/task/updatetask/v500";
    public static final String STUDENT_ANALYSIS = URL + "api/task/studentanalysis/v500";
    public static final String KNOWLEDGE_DOMINOES_DATA = URL + "api/task/knowledgedominoes/v500";
    /**
     * The download list is a task-area call, not a study-area one.
     */
    public static final String GET_DOWNLOAD_LIST = URL + "api/task/getdownloadlist/v500";

    // 测评
    public static final String GET_QUESTIONNAIRE = URL + "api/assessment/getquestionnaire/v500";
    public static final String SUBMIT_QUESTIONNAIRE = URL + "api/assessment/submitquestionnaire/v500";
    public static final String GET_ASSESSMENT_REPORT = URL + "api/assessment/getassessmentreport/v500";
    public static final String GET_EVALUATION_TEST_PAPER = URL + "api/assessment/getevaluationtestpaper/v500";
    public static final String GET_USER_ASSESSMENT_PAPER = URL + "api/assessment/getuserassessmentpaper/v500";

    // 学习空间、题库、笔记、直播
    public static final String GET_MY_EBOOK = URL + "api/study/getmyebook/v500";
    public static final String GET_MY_PAPER = URL + "api/study/getmypaper/v500";
    public static final String GET_STUDY_HOME = URL + "api/study/getstudyhome/v500";
    /**
     * These two tiku calls and the four further down share the api/tiku area, though study and
     * notes calls sit between them.
     */
    public static final String GET_PROJECT_KIND = URL + "api/tiku/getprojectkind/v500";
    public static final String GET_EXAM_CLASS = URL + "api/tiku/getexamclass/v500";
    public static final String GET_COURSE_WARE = URL + "api/notes/getcourseware/v500";
    public static final String GET_LIVE_REQUEST = URL + "api/live/getliverequest/v500";
    public static final String GET_VOD_REQUEST = URL + "api/live/getvodrequest/v500";
    public static final String GET_NOTE_DETAIL = URL + "api/notes/getnotedetail/v500";
    public static final String NOTE_PRAISE = URL + "api/notes/notepraise/v500";
    public static final String SET_NOTE_PUBLIC = URL + "api/notes/setnotepublic/v500";
    public static final String DEL_NOTE = URL + "api/notes/delnote/v500";
    public static final String ADD_NOTE = URL + "api/notes/addnote/v500";
    /**
     * Question calls use the api/classques area, while note calls use api/notes.
     */
    public static final String ADD_QUES = URL + "api/classques/addques/v500";
    public static final String GET_QUES_DETAIL = URL + "api/classques/getquesdetail/v500";
    public static final String GET_PAPER_QUESTIONS = URL + "api/tiku/getpaperquestions/v500";
    public static final String SUBMIT_PAPER = URL + "api/tiku/submitpaper/v500";
    public static final String COLLECT_QUESTION = URL + "api/tiku/collectquestion/v500";
    public static final String GET_STUDY_DETAIL = URL + "api/study/getstudydetail/v500";
    /**
     * The only endpoint whose path starts with h5/ instead of api/. It still uses the same root
     * and the v500 suffix.
     */
    public static final String FINISH_PERSON_INFO_H5 = URL + "h5/study/finishpersoninfo/v500";
    public static final String GET_LIVE_LIST = URL + "api/live/getlivelist/v500";
    public static final String GET_LIVE_CLASS_DETAIL = URL + "api/live/getliveclassdetail/v500";
    /**
     * Listed in the study group, but its path is under api/task next to KNOWLEDGE_DOMINOES_DATA.
     * The two are different task actions.
     */
    public static final String KNOWLEDGE_DOMINOES_DETAILS = URL + "api/task/knowledgedominoesdetails/v500";
    public static final String GET_PAPER_RESULT = URL + "api/tiku/getpaperresult/v500";
}
