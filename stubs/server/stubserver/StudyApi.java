// Stand-in for the app's own backend, which can't be had: the study side (study home, e-books and papers,
// study plans and their tasks, today's mission, outline, self-evaluation, downloads, assessment, live rooms).
// A plan lays its class type's tasks out on days from its start date; a task's state is its children's.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Api.*;

final class StudyApi {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Task child kinds (KeyType). */
    static final int VIDEO = 1, TEST = 2, LIVE = 4, SELF = 5;
    /** Goods categories of e-books and papers. */
    static final int EBOOK = 32, PAPER = 33;
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(Map<String, Route> routes) {
        routes.put("api/study/getstudyhome/v500", StudyApi::studyHome);
        routes.put("api/study/getstudydetail/v500", StudyApi::studyDetail);
        routes.put("api/study/savepersoninfo/v500", StudyApi::savePersonInfo);
        routes.put("api/study/getmyebook/v500", StudyApi::myEbook);
        routes.put("api/study/getmypaper/v500", StudyApi::myPaper);
        routes.put("api/task/getchildclasstypelist/v500", StudyApi::stageList);
        routes.put("api/task/madetaskdata/v500", StudyApi::madeTaskData);
        routes.put("api/task/submitstudyplan/v500", StudyApi::submitPlan);
        routes.put("api/task/getplandata/v500", StudyApi::planData);
        routes.put("api/task/getweekdata/v500", StudyApi::weekData);
        routes.put("api/task/getoutlinesubject/v500", StudyApi::outlineSubjects);
        routes.put("api/task/getchapterlists/v500", StudyApi::chapters);
        routes.put("api/task/gettasklist/v500", StudyApi::chapterTasks);
        routes.put("api/task/todaymission/v500", StudyApi::todayMission);
        routes.put("api/task/todaymissionbydate/v500", StudyApi::missionByDate);
        routes.put("api/task/getnocompletetask/v500", StudyApi::notComplete);
        routes.put("api/task/getselfevaluation/v500", StudyApi::selfEvaluation);
        routes.put("api/task/submitselfevaluation/v500", StudyApi::submitSelfEvaluation);
        routes.put("api/task/getchildtasklist/v500", StudyApi::childTaskList);
        routes.put("api/task/updatetask/v500", StudyApi::updateTask);
        routes.put("api/task/studentanalysis/v500", StudyApi::studentAnalysis);
        routes.put("api/task/knowledgedominoes/v500", StudyApi::dominoes);
        routes.put("api/task/knowledgedominoesdetails/v500", StudyApi::dominoesDetails);
        routes.put("api/task/getdownloadlist/v500", StudyApi::downloads);
        routes.put("api/task/interestprojectlist/v500", StudyApi::interestProjects);
        routes.put("api/assessment/getquestionnaire/v500", StudyApi::questionnaire);
        routes.put("api/assessment/submitquestionnaire/v500", StudyApi::submitQuestionnaire);
        routes.put("api/assessment/getassessmentreport/v500", StudyApi::assessmentReport);
        routes.put("api/assessment/getevaluationtestpaper/v500", StudyApi::evaluationPaper);
        routes.put("api/assessment/getuserassessmentpaper/v500", StudyApi::userAssessmentPapers);
        routes.put("api/notes/getcourseware/v500", StudyApi::courseware);
        routes.put("api/live/getliverequest/v500", StudyApi::liveRequest);
        routes.put("api/live/getvodrequest/v500", StudyApi::vodRequest);
        routes.put("api/live/getlivelist/v500", StudyApi::liveList);
        routes.put("api/live/getliveclassdetail/v500", StudyApi::liveClassDetail);
    }

    // ---- what other addresses report (a test handed in, a paper begun or done, an assessment done)

    /** A task child is done with this score (a test handed in with coursewareid). */
    static void finishChild(int userId, int tckid, int score) {
        JsonObject st = state(user(userId), tckid);
        st.addProperty("TC_State", 2);
        st.addProperty("UserScore", score);
    }

    /** GET_MY_PAPER's CompleteStatus of a paper (0 begun, 1 done), dated today. */
    static void paperStatus(int userId, int paperId, int status) {
        user(userId).marks.put("P" + paperId, obj("CompleteStatus", status, "LastDate", day(0)));
    }

    /** An assessment paper handed in: its right/wrong counts per subject [{SubjectId, SubjectName, RightCount, WrongCount}]. */
    static void assessmentDone(int userId, int tpaperId, JsonArray ratios) {
        user(userId).marks.put("A" + tpaperId, ratios);
    }

    // ---- data

    static String day(int offset) {
        return LocalDate.now().plusDays(offset).format(DAY);
    }

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim().substring(0, 10), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The user's study state, loaded from the seed (plans, task states, papers) on first use. */
    static Db.User user(int id) {
        Db.User u = Db.user(id);
        if (!u.studyLoaded) {
            u.studyLoaded = true;
            for (JsonObject p : Db.list("StudyPlans")) {
                if (i(p, "UserId") == id) {
                    u.plans.put(i(p, "ClassTypeId"), obj("ChildClassTypeId", i(p, "ChildClassTypeId"),
                            "PlanName", s(p, "PlanName"), "BeginDate", day(i(p, "BeginOffset")),
                            "EndDate", day(i(p, "EndOffset")), "RestDay", p.get("RestDay").deepCopy(),
                            "RestMultiple", d(p, "RestMultiple"), "IsNotice", i(p, "IsNotice")));
                }
            }
            for (JsonObject t : Db.list("TaskStates")) {
                if (i(t, "UserId") == id) {
                    u.childTasks.put(i(t, "TCKID"), pick(t, "TC_State", "UserScore", "StudyTime"));
                }
            }
            for (JsonObject g : Db.list("StudyGoods")) {
                if (i(g, "UserId") == id && g.has("Papers")) {
                    for (JsonElement e : g.getAsJsonArray("Papers")) {
                        JsonObject p = e.getAsJsonObject();
                        u.marks.put("P" + i(p, "TestPaperID"), obj("CompleteStatus", i(p, "CompleteStatus"),
                                "LastDate", day(i(p, "LastOffset"))));
                    }
                }
            }
            JsonObject profile = Db.find("StudyProfiles", "UserId", id);
            if (profile != null && i(profile, "InfoComplete") == 1) {
                u.marks.put("Info", new JsonPrimitive(1));
            }
        }
        return u;
    }

    /** The user's state of a task child (made on first use). */
    static JsonObject state(Db.User u, int tckid) {
        return u.childTasks.computeIfAbsent(tckid, k -> obj("TC_State", 0, "UserScore", 0, "StudyTime", 0));
    }

    /** The user's class of this class type, or null. */
    static JsonObject myClass(int userId, int classTypeId) {
        for (JsonObject c : Db.list("StudyClasses")) {
            if (i(c, "UserId") == userId && i(c, "ClassId") == classTypeId) {
                return c;
            }
        }
        return null;
    }

    static List<JsonObject> myClasses(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Db.list("StudyClasses")) {
            if (i(c, "UserId") == userId) {
                out.add(c);
            }
        }
        return out;
    }

    /** The stages (child class types) of a class type, in order. */
    static List<JsonObject> stages(int classTypeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : Db.list("StudyStages")) {
            if (i(st, "ClassTypeId") == classTypeId) {
                out.add(st);
            }
        }
        out.sort(Comparator.comparingInt(st -> i(st, "BeginOffset")));
        return out;
    }

    static int classOfStage(int stageId) {
        JsonObject st = Db.find("StudyStages", "S_PKID", stageId);
        return st == null ? 0 : i(st, "ClassTypeId");
    }

    /** The tasks of a class type, in order. */
    static List<JsonObject> tasks(int classTypeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Db.list("StudyTasks")) {
            if (classOfStage(i(t, "StageId")) == classTypeId) {
                out.add(t);
            }
        }
        out.sort(Comparator.comparingInt(t -> i(t, "Sort")));
        return out;
    }

    static List<JsonObject> children(JsonObject task) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : task.getAsJsonArray("Children")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** {task, child} of a TCKID, or null. */
    static JsonObject[] child(int tckid) {
        for (JsonObject t : Db.list("StudyTasks")) {
            for (JsonObject c : children(t)) {
                if (i(c, "TCKID") == tckid) {
                    return new JsonObject[]{t, c};
                }
            }
        }
        return null;
    }

    /**
     * The plan's days: the class type's tasks from the plan's stage on, one a day from its start date;
     * a rest day (weekday 0 = Sunday .. 6) takes 1 + RestMultiple days' tasks. No plan: no days.
     */
    static Map<Integer, LocalDate> schedule(Db.User u, int classTypeId) {
        Map<Integer, LocalDate> out = new LinkedHashMap<>();
        JsonObject plan = u.plans.get(classTypeId);
        if (plan == null) {
            return out;
        }
        Set<Integer> rest = new HashSet<>();
        for (JsonElement e : plan.getAsJsonArray("RestDay")) {
            rest.add(e.getAsInt());
        }
        int from = stageIndex(classTypeId, i(plan, "ChildClassTypeId"));
        LocalDate dayOf = date(s(plan, "BeginDate"));
        int left = -1;
        for (JsonObject t : tasks(classTypeId)) {
            if (stageIndex(classTypeId, i(t, "StageId")) < from) {
                continue;
            }
            if (left < 0) {
                left = rest.contains(dayOf.getDayOfWeek().getValue() % 7)
                        ? (int) Math.max(1, Math.round(1 + d(plan, "RestMultiple"))) : 1;
            }
            out.put(i(t, "TKID"), dayOf);
            if (--left == 0) {
                dayOf = dayOf.plusDays(1);
                left = -1;
            }
        }
        return out;
    }

    static int stageIndex(int classTypeId, int stageId) {
        List<JsonObject> all = stages(classTypeId);
        for (int k = 0; k < all.size(); k++) {
            if (i(all.get(k), "S_PKID") == stageId) {
                return k;
            }
        }
        return -1;
    }

    /** The people of a class type who have begun a task child. */
    static int userCount(int classTypeId, int tckid) {
        int n = 0;
        for (JsonObject c : Db.list("StudyClasses")) {
            if (i(c, "ClassId") == classTypeId) {
                JsonObject st = user(i(c, "UserId")).childTasks.get(tckid);
                if (st != null && i(st, "TC_State") > 0) {
                    n++;
                }
            }
        }
        return n;
    }

    static JsonObject live(int scheduleId) {
        return Db.find("LiveSchedules", "ScheduleId", scheduleId);
    }

    static LocalDateTime liveTime(JsonObject live, String key) {
        return LocalDateTime.parse(day(i(live, "DayOffset")) + "T" + s(live, key));
    }

    /** A task child as the calendar beans read it. */
    static JsonObject childItem(Db.User u, JsonObject task, JsonObject c) {
        int tckid = i(c, "TCKID");
        int type = i(c, "KeyType");
        int classTypeId = classOfStage(i(task, "StageId"));
        JsonObject st = state(u, tckid);
        int state = i(st, "TC_State");
        JsonObject o = pick(c, "TCKID", "KeyType", "KeyID", "Level_PKID", "Level_ShowName", "Level_StudyTime");
        o.addProperty("TaskID", i(task, "TKID"));
        o.addProperty("TC_State", state);
        o.addProperty("UserScore", i(st, "UserScore"));
        o.addProperty("Level_StudyTimeText", i(c, "Level_StudyTime") + "分钟");
        o.addProperty("ClassTypeID", classTypeId);
        o.addProperty("ChildClassTypeID", i(task, "StageId"));
        int total = type == TEST ? i(c, "QuesCount") : 1;
        o.addProperty("TotalCount", total);
        o.addProperty("DoneCount", state == 2 ? total : Math.min(total, i(st, "DoneCount")));
        o.addProperty("UserCount", userCount(classTypeId, tckid));
        o.addProperty("VideoID", s(c, "VideoID"));
        o.addProperty("VideoCCID", s(c, "VideoID"));
        o.addProperty("StudyKey", s(c, "StudyKey"));
        String desc = state == 2 ? "已完成" : state == 1 ? "继续学习" : "开始学习";
        int begun = 0, ended = 0, playback = 0;
        String begin = "", end = "";
        if (type == TEST) {
            desc = state == 2 ? "查看结果" : state == 1 ? "继续做题" : "开始做题";
        } else if (type == SELF) {
            desc = state == 2 ? "已自评" : "开始自评";
        } else if (type == LIVE) {
            JsonObject lv = live(i(c, "KeyID"));
            LocalDateTime now = LocalDateTime.now();
            begun = now.isBefore(liveTime(lv, "Begin")) ? 0 : 1;
            ended = now.isBefore(liveTime(lv, "End")) ? 0 : 1;
            playback = lv.getAsJsonArray("Playbacks").size() > 0 ? 1 : 0;
            begin = day(i(lv, "DayOffset")) + " " + s(lv, "Begin");
            end = day(i(lv, "DayOffset")) + " " + s(lv, "End");
            desc = begun == 0 ? "未开始" : ended == 0 ? "进入直播" : playback == 1 ? "观看回放" : "已结束";
        }
        o.addProperty("IsLiveBegin", begun);
        o.addProperty("IsLiveEnd", ended);
        o.addProperty("LiveHasPlayback", playback);
        o.addProperty("LiveBeginDate", begin);
        o.addProperty("LiveEndDate", end);
        o.addProperty("StateDesc", desc);
        return o;
    }

    /** A task as the calendar beans read it: its state and score are its children's. */
    static JsonObject taskItem(Db.User u, JsonObject t, LocalDate dayOf) {
        List<JsonObject> items = new ArrayList<>();
        int done = 0, begun = 0, score = 0, time = 0, hasLive = 0;
        for (JsonObject c : children(t)) {
            JsonObject item = childItem(u, t, c);
            items.add(item);
            done += i(item, "TC_State") == 2 ? 1 : 0;
            begun += i(item, "TC_State") > 0 ? 1 : 0;
            score += i(item, "UserScore");
            time += i(c, "Level_StudyTime");
            hasLive |= i(c, "KeyType") == LIVE ? 1 : 0;
        }
        return obj("TKID", i(t, "TKID"), "Level_ShowName", s(t, "Level_ShowName"), "Task_StudyTime", time,
                "Task_State", done == items.size() ? 2 : begun > 0 ? 1 : 0,
                "TaskDate", dayOf == null ? "" : dayOf.format(DAY), "IsLock", lock(u, classOfStage(i(t, "StageId"))),
                "HasLive", hasLive,
                "Score", items.isEmpty() ? 0 : score / items.size(), "CoursewareList", arr(items));
    }

    static boolean finished(JsonObject item) {
        return i(item, "Task_State") == 2;
    }

    /** The calendar body {OrderId, TaskCount, TaskFinishedCount, TaskList}. */
    static JsonObject calendar(int orderId, List<JsonObject> items, int count) {
        int done = 0;
        for (JsonObject t : items) {
            done += finished(t) ? 1 : 0;
        }
        return obj("OrderId", orderId, "TaskCount", count, "TaskFinishedCount", done, "TaskList", arr(items));
    }

    static String percent(int part, int whole) {
        return (whole == 0 ? 0 : part * 100 / whole) + "%";
    }

    static String minutes(int seconds) {
        int m = seconds / 60;
        return m >= 60 ? m / 60 + "小时" + m % 60 + "分钟" : m + "分钟";
    }

    /** Seconds the user studied the children of these tasks. */
    static int studyTime(Db.User u, List<JsonObject> tasks) {
        int sum = 0;
        for (JsonObject t : tasks) {
            for (JsonObject c : children(t)) {
                sum += i(state(u, i(c, "TCKID")), "StudyTime");
            }
        }
        return sum;
    }

    /** The first published, begun stage that the plan does not cover (all of them with no plan), or null. */
    static JsonObject openStage(Db.User u, int classTypeId) {
        JsonObject plan = u.plans.get(classTypeId);
        int from = plan == null ? Integer.MAX_VALUE : stageIndex(classTypeId, i(plan, "ChildClassTypeId"));
        List<JsonObject> all = stages(classTypeId);
        for (int k = 0; k < all.size() && k < from; k++) {
            JsonObject st = all.get(k);
            if (i(st, "S_IsPublish") == 1 && i(st, "BeginOffset") <= 0) {
                return st;
            }
        }
        return null;
    }

    /** Tasks of the plan (with their days) as items; keep(day) picks which. */
    interface DayFilter {
        boolean keep(LocalDate dayOf);
    }

    static List<JsonObject> planItems(Db.User u, int classTypeId, DayFilter f) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, LocalDate> e : schedule(u, classTypeId).entrySet()) {
            if (f.keep(e.getValue())) {
                out.add(taskItem(u, Db.find("StudyTasks", "TKID", e.getKey()), e.getValue()));
            }
        }
        return out;
    }

    static List<JsonObject> overdue(Db.User u, int classTypeId) {
        LocalDate today = LocalDate.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : planItems(u, classTypeId, d -> d.isBefore(today))) {
            if (!finished(t)) {
                out.add(t);
            }
        }
        return out;
    }

    // ---- study home, e-books, papers

    static JsonObject linkItem(JsonObject link) {
        JsonObject g = Db.find("Goods", "Goods_PKID", i(link, "Link_GoodsID"));
        boolean valid = i(link, "EndOffset") >= 0;
        JsonObject o = pick(link, "Link_PKID", "Link_GoodsID", "Link_IsGiftOrder");
        o.addProperty("Link_BeginDate", day(i(link, "BeginOffset")));
        o.addProperty("Link_EndDate", day(i(link, "EndOffset")));
        o.addProperty("Link_AddTime", day(i(link, "BeginOffset")));
        o.addProperty("Link_State", valid ? 2 : 3);
        o.addProperty("Link_StateDESC", valid ? "使用中" : "已过期");
        o.add("Goods_Name", g.get("Goods_Name"));
        o.addProperty("Goods_Image", StoreApi.image(g));
        o.add("Goods_Intro", g.get("Goods_Intro"));
        o.add("Goods_Source", g.get("Goods_Source"));
        return o;
    }

    /** 1 while the class's free trial is over and its order not paid (TrialEndOffset: the trial's last day). */
    static int lock(Db.User u, int classTypeId) {
        JsonObject c = myClass(u.id, classTypeId);
        JsonObject order = c == null ? null : OrderApi.order(u, i(c, "OrderID"));
        return c != null && c.has("TrialEndOffset") && i(c, "TrialEndOffset") < 0
                && (order == null || i(order, "Order_State") != OrderApi.DONE) ? 1 : 0;
    }

    /** ClassStatus as the study home reads it: -3 ended, -1 its order owes money, 0 not begun, 1 studying. */
    static int classStatus(Db.User u, JsonObject c) {
        JsonObject order = OrderApi.order(u, i(c, "OrderID"));
        int state = order == null ? OrderApi.DONE : i(order, "Order_State");
        return i(c, "EndOffset") < 0 ? -3 : state == OrderApi.UNPAID || state == OrderApi.OWING ? -1
                : i(c, "BeginOffset") > 0 ? 0 : 1;
    }

    static JsonObject classItem(Db.User u, JsonObject c) {
        int id = i(c, "ClassId");
        int status = classStatus(u, c);
        String name = status == 1 ? "学习中" : status == -3 ? "已结束" : status == -1 ? "欠费" : "未开始";
        JsonObject o = pick(c, "ClassId", "ClassName", "ClassType", "ClassIsGift", "LinkId", "ClassType_Month",
                "ClassType_Project", "Link_Classify", "Link_OrderProductID", "OrderID", "IsTaskClassType", "CanPay",
                "IsQuesClassType", "ExamChildClassTypeId", "ClassType_Type");
        o.addProperty("ClassStatus", status);
        o.addProperty("ClassStatusName", name);
        o.addProperty("UserClassType_StateName", name);
        o.addProperty("ClassStartTime", day(i(c, "BeginOffset")));
        o.addProperty("ClassEndTime", day(i(c, "EndOffset")));
        o.addProperty("ClassImg", "stub://img/class-" + id + ".jpg");
        o.addProperty("ClassStudyTime", studyTime(u, tasks(id)) / 60);
        o.addProperty("HasGeneral", u.plans.containsKey(id) ? 1 : 0);
        return o;
    }

    static JsonObject studyHome(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        Db.User u = user(r.user());
        List<JsonObject> classes = new ArrayList<>(), books = new ArrayList<>(), papers = new ArrayList<>();
        int first = 0;
        for (JsonObject c : myClasses(u.id)) {
            classes.add(classItem(u, c));
            first = Math.min(first, i(c, "BeginOffset"));
        }
        for (JsonObject link : Db.list("StudyGoods")) {
            if (i(link, "UserId") == u.id) {
                int category = i(Db.find("Goods", "Goods_PKID", i(link, "Link_GoodsID")), "Goods_Category");
                (category == EBOOK ? books : papers).add(linkItem(link));
                first = Math.min(first, i(link, "BeginOffset"));
            }
        }
        boolean any = !classes.isEmpty() || !books.isEmpty() || !papers.isEmpty();
        return ok(obj("StudyDayCount", any ? 1 - first : 0, "StudySlogan", "每天进步一点点",
                "UserInfoIsComplete", u.marks.containsKey("Info") ? 1 : 0, "AppraiseScheduleID", 0,
                "ClassCount", classes.size(), "EBookCount", books.size(), "TpaperCount", papers.size(),
                "ClassList", arr(classes), "EBookList", arr(books), "TpaperList", arr(papers)));
    }

    /** {RealName, Telephone, Education}: the profile the person-info page saves; study home then counts it complete. */
    static JsonObject savePersonInfo(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        if (!r.has("RealName") || !r.str("Telephone").matches("1\\d{10}")) {
            return fail(r.has("RealName") ? "请填写正确的手机号" : "请填写姓名");
        }
        Db.User u = user(r.user());
        u.marks.put("Info", new JsonPrimitive(1));
        u.marks.put("Name", new JsonPrimitive(r.str("RealName")));
        u.marks.put("Profile", pick(r.json, "RealName", "Telephone", "Education"));
        return ok(null);
    }

    /**
     * The person-info page: a form that saves through savepersoninfo, then calls the app's
     * window.personInfo.finishInfo().
     */
    static String personInfoPage(int userId) {
        JsonElement saved = user(userId).marks.get("Profile");
        JsonObject p = saved == null ? new JsonObject() : saved.getAsJsonObject();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>完善个人信息</title></head><body>"
                + "<h3>完善个人信息</h3><form id=\"f\">"
                + "<p>姓名 <input name=\"RealName\" value=\"" + esc(s(p, "RealName")) + "\"></p>"
                + "<p>手机 <input name=\"Telephone\" value=\"" + esc(s(p, "Telephone")) + "\"></p>"
                + "<p>学历 <input name=\"Education\" value=\"" + esc(s(p, "Education")) + "\"></p>"
                + "<p id=\"msg\"></p><button type=\"submit\">保存</button></form><script>"
                + "document.getElementById('f').onsubmit=function(e){e.preventDefault();"
                + "var d={userId:" + userId + "};new FormData(this).forEach(function(v,k){d[k]=v;});"
                + "var x=new XMLHttpRequest();x.open('POST','/api/study/savepersoninfo/v500');"
                + "x.onload=function(){var r=JSON.parse(x.responseText);"
                + "if(r.Code==100){window.personInfo.finishInfo();}else{document.getElementById('msg').innerText=r.Message;}};"
                + "x.send(JSON.stringify(d));};</script></body></html>";
    }

    /** GET h5/study/finishpersoninfo/v500?userId=&classId=&projectId= (its own context of the server): the page. */
    static void personInfoH5(HttpExchange ex) throws IOException {
        int userId = 0;
        String query = ex.getRequestURI().getQuery();
        for (String kv : query == null ? new String[0] : query.split("&")) {
            if (kv.startsWith("userId=")) {
                try {
                    userId = Integer.parseInt(kv.substring(7));
                } catch (NumberFormatException ignored) {
                    // a guest
                }
            }
        }
        String page;
        synchronized (Db.class) {
            page = personInfoPage(userId);
        }
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * GET stub/files/{name} (its own context of the server): the seed's download links. Any name gets a small
     * generated PDF-like body naming the file.
     */
    static void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceAll("^/+stub/files/+", "");
        byte[] bytes = ("%PDF-1.4\n% " + name + "\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    static JsonObject studyDetail(Req r) {
        JsonObject c = myClass(r.user(), r.num("classId"));
        if (c == null) {
            return fail("您尚未报名该班级");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : stages(i(c, "ClassId"))) {
            int lessons = 0;
            for (JsonObject t : tasks(i(c, "ClassId"))) {
                lessons += i(t, "StageId") == i(st, "S_PKID") ? children(t).size() : 0;
            }
            list.add(obj("StageName", s(st, "StageName"), "StageBeginDate", day(i(st, "BeginOffset")),
                    "StageEndDate", day(i(st, "EndOffset")), "LessonCount", lessons));
        }
        return ok(obj("ClassStartTime", day(i(c, "BeginOffset")), "ClassEndTime", day(i(c, "EndOffset")),
                "StudyDays", Math.max(0, 1 - i(c, "BeginOffset")), "TeacherImg", "stub://img/teacher-" + i(c, "ClassId") + ".jpg",
                "StageList", arr(list)));
    }

    static JsonObject myLink(Req r) {
        JsonObject link = Db.find("StudyGoods", "Link_PKID", r.num("Link_PKID"));
        return link == null || i(link, "UserId") != r.user() ? null : link;
    }

    static JsonObject goodsDetail(Db.User u, JsonObject link) {
        JsonObject g = Db.find("Goods", "Goods_PKID", i(link, "Link_GoodsID"));
        JsonObject o = g.deepCopy();
        o.addProperty("Goods_Image", StoreApi.image(g));
        o.addProperty("Goods_PriceRegion", StoreApi.region(d(g, "Goods_Price"), d(g, "Goods_Price")));
        o.addProperty("Goods_SalePriceRegion", StoreApi.region(d(g, "Goods_SalePrice"), d(g, "Goods_SalePrice")));
        o.addProperty("ContentLink", "stub://h5/goods/" + i(g, "Goods_PKID"));
        o.addProperty("ShareLink", "stub://h5/goods/" + i(g, "Goods_PKID"));
        o.addProperty("HasCollection", UserApi.collected(u, UserApi.GOODS, i(g, "Goods_PKID")) ? 1 : 0);
        return o;
    }

    /** {Link_PKID, goodsid} → the e-book and its files. */
    static JsonObject myEbook(Req r) {
        JsonObject link = myLink(r);
        if (link == null || !link.has("Files")) {
            return fail("电子书不存在");
        }
        return ok(obj("Goods", goodsDetail(user(r.user()), link), "List", link.get("Files").deepCopy()));
    }

    /** {Link_PKID, goodsid} → the paper goods and its papers with the user's status. */
    static JsonObject myPaper(Req r) {
        JsonObject link = myLink(r);
        if (link == null || !link.has("Papers")) {
            return fail("试卷不存在");
        }
        Db.User u = user(r.user());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : link.getAsJsonArray("Papers")) {
            JsonObject p = e.getAsJsonObject();
            JsonElement mark = u.marks.get("P" + i(p, "TestPaperID"));
            JsonObject m = mark == null ? obj("CompleteStatus", -1, "LastDate", "") : mark.getAsJsonObject();
            list.add(obj("TestPaperID", i(p, "TestPaperID"), "TestPaperName", s(p, "TestPaperName"),
                    "LastDate", s(m, "LastDate"), "CompleteStatus", i(m, "CompleteStatus")));
        }
        return ok(obj("Goods", goodsDetail(u, link), "List", arr(list)));
    }

    // ---- plans

    static JsonObject stageList(Req r) {
        int classTypeId = r.num("ClassTypeId");
        List<JsonObject> all = stages(classTypeId);
        if (all.isEmpty()) {
            return fail("班型不存在");
        }
        JsonObject plan = user(r.user()).plans.get(classTypeId);
        int from = plan == null ? Integer.MAX_VALUE : stageIndex(classTypeId, i(plan, "ChildClassTypeId"));
        List<JsonObject> list = new ArrayList<>();
        for (int k = 0; k < all.size(); k++) {
            JsonObject o = pick(all.get(k), "S_PKID", "StageName", "S_IsFixedPlan", "S_IsPublish", "S_IsUserDefined");
            o.addProperty("S_BeginDate", day(i(all.get(k), "BeginOffset")));
            o.addProperty("S_EndDate", day(i(all.get(k), "EndOffset")));
            o.addProperty("HasGeneral", k >= from ? 1 : 0);
            list.add(o);
        }
        return ok(obj("List", arr(list)));
    }

    /** The stage a plan starts with: the one named, else the current one. */
    static JsonObject planStage(int classTypeId, int stageId) {
        List<JsonObject> all = stages(classTypeId);
        for (JsonObject st : all) {
            if (i(st, "S_PKID") == stageId) {
                return st;
            }
        }
        for (JsonObject st : all) {
            if (i(st, "EndOffset") >= 0) {
                return st;
            }
        }
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    static JsonObject madeTaskData(Req r) {
        int classTypeId = r.num("classtypeid");
        JsonObject st = planStage(classTypeId, r.num("childClassTypeId"));
        if (st == null) {
            return fail("班型不存在");
        }
        JsonObject o = pick(st, "S_IsFixedPlan", "S_IsUserDefined", "StageName", "Intro", "TaskDefName",
                "ChildClassTypeId=S_PKID");
        o.addProperty("StageEndTime", day(i(st, "EndOffset")));
        o.addProperty("HasGeneral", user(r.user()).plans.containsKey(classTypeId) ? 1 : 0);
        return ok(o);
    }

    /** {planname, begintime, endtime, restMultiple, restDay [0..6], classtypeid, childclasstypeid, isNotice, isRecreate}. */
    static JsonObject submitPlan(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        int classTypeId = r.num("classtypeid");
        if (myClass(r.user(), classTypeId) == null) {
            return fail("您尚未报名该班型");
        }
        JsonObject st = planStage(classTypeId, r.num("childclasstypeid"));
        LocalDate begin = r.has("begintime") ? date(r.str("begintime")) : LocalDate.now();
        LocalDate end = r.has("endtime") ? date(r.str("endtime")) : LocalDate.now().plusDays(i(st, "EndOffset"));
        if (begin == null || end == null) {
            return fail("请选择计划的开始和结束时间");
        }
        if (end.isBefore(begin)) {
            return fail("结束时间不能早于开始时间");
        }
        JsonArray rest = new JsonArray();
        JsonElement days = r.get("restDay");
        if (days != null && days.isJsonArray()) {
            for (JsonElement e : days.getAsJsonArray()) {
                rest.add(e.getAsInt());
            }
        }
        user(r.user()).plans.put(classTypeId, obj("ChildClassTypeId", i(st, "S_PKID"),
                "PlanName", r.has("planname") ? r.str("planname") : s(st, "StageName") + "学习计划",
                "BeginDate", begin.format(DAY), "EndDate", end.format(DAY), "RestDay", rest,
                "RestMultiple", Math.max(0, r.dbl("restMultiple", 0)), "IsNotice", r.num("isNotice")));
        return ok(null);
    }

    static JsonObject planData(Req r) {
        int classTypeId = r.num("classtypeid");
        JsonObject c = myClass(r.user(), classTypeId);
        if (c == null) {
            return fail("您尚未报名该班型");
        }
        Db.User u = user(r.user());
        LocalDate today = LocalDate.now();
        Map<Integer, LocalDate> days = schedule(u, classTypeId);
        List<JsonObject> items = planItems(u, classTypeId, d -> true);
        int done = 0, due = 0, todayDone = 0, childrenDone = 0, testScore = 0, tests = 0;
        for (JsonObject t : items) {
            LocalDate dayOf = days.get(i(t, "TKID"));
            done += finished(t) ? 1 : 0;
            due += dayOf.isAfter(today) ? 0 : 1;
            todayDone += dayOf.equals(today) && finished(t) ? 1 : 0;
            for (JsonElement e : t.getAsJsonArray("CoursewareList")) {
                JsonObject ch = e.getAsJsonObject();
                childrenDone += i(ch, "TC_State") == 2 ? 1 : 0;
                if (i(ch, "KeyType") == TEST && i(ch, "TC_State") == 2) {
                    tests++;
                    testScore += i(ch, "UserScore");
                }
            }
        }
        JsonObject plan = u.plans.get(classTypeId);
        LocalDate begin = plan == null ? today : date(s(plan, "BeginDate"));
        LocalDate last = days.isEmpty() ? begin : new ArrayList<>(days.values()).get(days.size() - 1);
        JsonObject open = openStage(u, classTypeId);
        int time = studyTime(u, tasks(classTypeId));
        int knowledge = tests == 0 ? 0 : testScore / tests;
        return ok(obj("ActualFinishPercent", percent(done, items.size()), "ShouldFinishPercent", percent(due, items.size()),
                "KnowledgeFinishPercent", knowledge + "%", "LearnTime", minutes(time),
                "NoFinishedCount", overdue(u, classTypeId).size(),
                "CurrentWeekIndex", Math.max(1, ChronoUnit.DAYS.between(begin, today) / 7 + 1),
                "TotalWeekCount", ChronoUnit.DAYS.between(begin, last) / 7 + 1, "OrderId", i(c, "OrderID"),
                "TaskFinishedCount", todayDone, "TotalLearnedCount", childrenDone, "TotalTaskCount", items.size(),
                "RankKnowledge", rank(classTypeId, u, knowledge, true), "RankLearnTime", rank(classTypeId, u, time, false),
                "TotalCompletePercent", percent(done, items.size()), "TotalCompleteCount", done, "ShowOutline", 1,
                "OpenChildClassTypeId", open == null ? 0 : i(open, "S_PKID"),
                "OpenChildClassTypeName", open == null ? "" : s(open, "StageName"),
                "OpenChildClassTypeDate", open == null ? "" : day(i(open, "BeginOffset")) + "至" + day(i(open, "EndOffset"))));
    }

    /** 1 + the class members ahead of the user (by average test score, or by study time). */
    static int rank(int classTypeId, Db.User me, int mine, boolean byScore) {
        int ahead = 0;
        for (JsonObject c : Db.list("StudyClasses")) {
            if (i(c, "ClassId") != classTypeId || i(c, "UserId") == me.id) {
                continue;
            }
            Db.User other = user(i(c, "UserId"));
            int value = 0, n = 0;
            for (JsonObject t : tasks(classTypeId)) {
                for (JsonObject ch : children(t)) {
                    JsonObject st = state(other, i(ch, "TCKID"));
                    if (!byScore) {
                        value += i(st, "StudyTime");
                    } else if (i(ch, "KeyType") == TEST && i(st, "TC_State") == 2) {
                        value += i(st, "UserScore");
                        n++;
                    }
                }
            }
            ahead += (byScore && n > 0 ? value / n : value) > mine ? 1 : 0;
        }
        return ahead + 1;
    }

    /** {classtypeid, SearchDate (a Monday)} → the seven days from it. */
    static JsonObject weekData(Req r) {
        int classTypeId = r.num("classtypeid");
        LocalDate monday = date(r.str("SearchDate"));
        if (myClass(r.user(), classTypeId) == null || monday == null) {
            return fail(monday == null ? "日期格式错误" : "您尚未报名该班型");
        }
        Db.User u = user(r.user());
        Map<Integer, LocalDate> days = schedule(u, classTypeId);
        List<JsonObject> week = new ArrayList<>();
        int weekTime = 0;
        for (int k = 0; k < 7; k++) {
            LocalDate dayOf = monday.plusDays(k);
            List<JsonObject> dayTasks = new ArrayList<>();
            int done = 0;
            for (Map.Entry<Integer, LocalDate> e : days.entrySet()) {
                if (e.getValue().equals(dayOf)) {
                    JsonObject t = Db.find("StudyTasks", "TKID", e.getKey());
                    dayTasks.add(t);
                    done += finished(taskItem(u, t, dayOf)) ? 1 : 0;
                }
            }
            int time = studyTime(u, dayTasks);
            weekTime += time;
            week.add(obj("Date", dayOf.format(DAY), "WeekName", WEEK[k],
                    "FinishRatio", String.valueOf(dayTasks.isEmpty() ? 0 : done * 100 / dayTasks.size()),
                    "CompleteCount", done, "TotalCount", dayTasks.size(), "LearnTime", minutes(time),
                    "StudyTime", minutes(time), "LearnTimeMinutes", time / 60));
        }
        // Days in a row, back from today, whose tasks the user has begun.
        int streak = 0;
        for (LocalDate dayOf = LocalDate.now(); ; dayOf = dayOf.minusDays(1)) {
            boolean studied = false;
            for (JsonObject t : planItems(u, classTypeId, dayOf::equals)) {
                studied |= i(t, "Task_State") > 0;
            }
            if (!studied) {
                break;
            }
            streak++;
        }
        return ok(obj("Study_Time", minutes(studyTime(u, tasks(classTypeId))), "LearnTime", minutes(weekTime),
                "NoteCount", ExamApi.countOf(u.id, "Notes", classTypeId), "QuesCount", ExamApi.countOf(u.id, "ClassQuestions", classTypeId),
                "ContinuityDays", streak, "WeekList", arr(week)));
    }

    // ---- outline

    static List<JsonObject> coursewares(int classTypeId, int parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cw : Db.list("Coursewares")) {
            if (i(cw, "ClassTypeId") == classTypeId && i(cw, "ParentId") == parentId) {
                out.add(cw);
            }
        }
        return out;
    }

    static JsonObject outlineSubjects(Req r) {
        int classTypeId = r.num("classtypeid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject subject : coursewares(classTypeId, 0)) {
            int id = i(subject, "CoursewareData_PKID");
            int count = 0;
            for (JsonObject t : tasks(classTypeId)) {
                count += i(t, "SubjectId") == id ? 1 : 0;
            }
            list.add(obj("SubjectId", id, "SubjectName", s(subject, "CoursewareData_Name"),
                    "ChapterCount", coursewares(classTypeId, id).size(), "TaskCount", count));
        }
        return list.isEmpty() ? fail("班型不存在") : ok(obj("List", arr(list)));
    }

    /** {classtypeid, childClasstypeid (0 = every stage), subjectId} → the subject's chapters that have tasks there. */
    static JsonObject chapters(Req r) {
        int classTypeId = r.num("classtypeid");
        int stage = r.num("childClasstypeid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ch : coursewares(classTypeId, r.num("subjectId"))) {
            for (JsonObject t : tasks(classTypeId)) {
                if (i(t, "ChapterId") == i(ch, "CoursewareData_PKID") && (stage == 0 || i(t, "StageId") == stage)) {
                    list.add(pick(ch, "CoursewareData_PKID", "CoursewareData_Name"));
                    break;
                }
            }
        }
        return ok(obj("List", arr(list)));
    }

    /** {chapterId, childclasstypeid (0 = every stage)} → the chapter's tasks, with their plan days. */
    static JsonObject chapterTasks(Req r) {
        JsonObject chapter = Db.find("Coursewares", "CoursewareData_PKID", r.num("chapterId"));
        if (chapter == null) {
            return fail("章节不存在");
        }
        int classTypeId = i(chapter, "ClassTypeId");
        int stage = r.num("childclasstypeid");
        Db.User u = user(r.user());
        Map<Integer, LocalDate> days = schedule(u, classTypeId);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : tasks(classTypeId)) {
            if (i(t, "ChapterId") == r.num("chapterId") && (stage == 0 || i(t, "StageId") == stage)) {
                items.add(taskItem(u, t, days.get(i(t, "TKID"))));
            }
        }
        JsonObject c = myClass(u.id, classTypeId);
        return ok(calendar(c == null ? 0 : i(c, "OrderID"), items, items.size()));
    }

    /** {ClassTypeId (a stage id), parentId (0 = subjects), level} → the courseware under parentId. */
    static JsonObject courseware(Req r) {
        int classTypeId = classOfStage(r.num("ClassTypeId"));
        if (classTypeId == 0) {
            classTypeId = r.num("ClassTypeId");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cw : coursewares(classTypeId, r.num("parentId"))) {
            list.add(pick(cw, "CoursewareData_PKID", "CoursewareData_Name"));
        }
        return ok(obj("Count", list.size(), "List", arr(list)));
    }

    // ---- today's mission and the calendar

    /** The class types asked for: one, or (classtypeid <= 0) all of the user's. */
    static List<JsonObject> askedClasses(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : myClasses(r.user())) {
            if (r.num("classtypeid") <= 0 || i(c, "ClassId") == r.num("classtypeid")) {
                out.add(c);
            }
        }
        return out;
    }

    static JsonObject todayMission(Req r) {
        List<JsonObject> classes = askedClasses(r);
        if (classes.isEmpty()) {
            return fail("您尚未报名该班型");
        }
        JsonObject c = classes.get(0);
        int classTypeId = i(c, "ClassId");
        Db.User u = user(r.user());
        LocalDate today = LocalDate.now();
        List<JsonObject> items = planItems(u, classTypeId, today::equals);
        JsonObject body = calendar(i(c, "OrderID"), items, items.size());
        JsonObject data = planData(r).getAsJsonObject("Body");
        body.addProperty("ShouldFinishPercent", Integer.parseInt(s(data, "ShouldFinishPercent").replace("%", "")));
        body.addProperty("ActualFinishPercent", Integer.parseInt(s(data, "ActualFinishPercent").replace("%", "")));
        for (String k : new String[]{"NoFinishedCount", "CurrentWeekIndex", "TotalWeekCount", "OpenChildClassTypeId",
                "OpenChildClassTypeName", "OpenChildClassTypeDate"}) {
            body.add(k, data.get(k));
        }
        return ok(body);
    }

    /** {searchdate yyyy-MM-dd, classtypeid (-1 = every class)} → that day's tasks. */
    static JsonObject missionByDate(Req r) {
        LocalDate dayOf = date(r.str("searchdate"));
        if (dayOf == null) {
            return fail("日期格式错误");
        }
        List<JsonObject> classes = askedClasses(r);
        if (classes.isEmpty()) {
            return fail("您尚未报名该班型");
        }
        Db.User u = user(r.user());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : classes) {
            items.addAll(planItems(u, i(c, "ClassId"), dayOf::equals));
        }
        return ok(calendar(i(classes.get(0), "OrderID"), items, items.size()));
    }

    /** {classtypeid, PageIndex} → unfinished tasks of earlier days, oldest first, 10 a page. */
    static JsonObject notComplete(Req r) {
        List<JsonObject> classes = askedClasses(r);
        if (classes.isEmpty()) {
            return fail("您尚未报名该班型");
        }
        Db.User u = user(r.user());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : classes) {
            items.addAll(overdue(u, i(c, "ClassId")));
        }
        return ok(calendar(i(classes.get(0), "OrderID"), sortAndPage(items, "TaskDate", false, r, 10), items.size()));
    }

    /** {ChildTaskId} → the self-evaluation's check items. */
    static JsonObject selfEvaluation(Req r) {
        JsonObject[] tc = child(r.num("ChildTaskId"));
        JsonObject ev = tc == null || i(tc[1], "KeyType") != SELF ? null : Db.find("SelfEvaluations", "Id", i(tc[1], "KeyID"));
        if (ev == null) {
            return fail("自我测评不存在");
        }
        JsonArray items = ev.getAsJsonArray("Items");
        return ok(obj("Count", items.size(), "List", items.deepCopy()));
    }

    /** {ChildTaskId, Answers [{CheckId, Answer 1 yes / 0 no}]} → done; the score is the share of yes. */
    static JsonObject submitSelfEvaluation(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject[] tc = child(r.num("ChildTaskId"));
        JsonObject ev = tc == null || i(tc[1], "KeyType") != SELF ? null : Db.find("SelfEvaluations", "Id", i(tc[1], "KeyID"));
        if (ev == null) {
            return fail("自我测评不存在");
        }
        JsonElement answers = r.get("Answers");
        Map<Integer, Integer> given = new LinkedHashMap<>();
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement e : answers.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("Answer")) {
                    given.put(i(a, "CheckId"), i(a, "Answer"));
                }
            }
        }
        int yes = 0;
        JsonArray items = ev.getAsJsonArray("Items");
        for (JsonElement e : items) {
            Integer a = given.get(i(e.getAsJsonObject(), "Check_PKID"));
            if (a == null) {
                return fail("您还有未完成的测评项");
            }
            yes += a == 1 ? 1 : 0;
        }
        Db.User u = user(r.user());
        u.marks.put("E" + i(tc[1], "TCKID"), answers.deepCopy());
        JsonObject st = state(u, i(tc[1], "TCKID"));
        st.addProperty("TC_State", 2);
        st.addProperty("UserScore", yes * 100 / items.size());
        return ok(null);
    }

    static JsonObject course(Db.User u, JsonObject task, JsonObject c) {
        JsonObject item = childItem(u, task, c);
        return pick(item, "TC_State", "KeyType", "KeyID", "Level_StudyTime", "TCKID", "Level_PKID", "Level_ShowName",
                "ClassTypeID", "ChildClassTypeID", "TaskID", "TotalCount", "DoneCount", "UserCount", "IsLiveBegin",
                "IsLiveEnd", "UserScore", "LiveHasPlayback", "StudyKey", "VideoID");
    }

    /** {taskid} → the task's children, and the child before and after it in the class type's order. */
    static JsonObject childTaskList(Req r) {
        JsonObject task = Db.find("StudyTasks", "TKID", r.num("taskid"));
        if (task == null) {
            return fail("任务不存在");
        }
        Db.User u = user(r.user());
        int classTypeId = classOfStage(i(task, "StageId"));
        List<JsonObject> all = tasks(classTypeId);
        int at = all.indexOf(task);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : children(task)) {
            list.add(course(u, task, c));
        }
        JsonObject prev = null, next = null;
        if (at > 0) {
            List<JsonObject> cs = children(all.get(at - 1));
            prev = course(u, all.get(at - 1), cs.get(cs.size() - 1));
        }
        if (at + 1 < all.size()) {
            next = course(u, all.get(at + 1), children(all.get(at + 1)).get(0));
        }
        JsonObject c = Db.find("Products", "Product_PKID", classTypeId);
        JsonObject st = Db.find("StudyStages", "S_PKID", i(task, "StageId"));
        return ok(obj("ClassTypeId", classTypeId, "ClassTypeName", c == null ? "" : s(c, "Product_Name"),
                "ChildClassTypeId", i(st, "S_PKID"), "ChildClassTypeName", s(st, "StageName"),
                "TaskName", s(task, "Level_ShowName"), "NextCourse", next, "PrevCourse", prev,
                "Count", list.size(), "CoursewareList", arr(list)));
    }

    /** {coursewareid (TCKID), state 1 begun / 2 done, studytime seconds}: a state never goes back. */
    static JsonObject updateTask(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject[] tc = child(r.num("coursewareid"));
        if (tc == null) {
            return fail("任务不存在");
        }
        JsonObject st = state(user(r.user()), i(tc[1], "TCKID"));
        int to = Math.max(i(st, "TC_State"), Math.min(2, r.num("state")));
        st.addProperty("TC_State", to);
        st.addProperty("StudyTime", i(st, "StudyTime") + Math.max(0, r.num("studytime")));
        int type = i(tc[1], "KeyType");
        if (to == 2 && (type == VIDEO || type == LIVE)) {
            st.addProperty("UserScore", 100);
        }
        return ok(null);
    }

    // ---- analysis

    static JsonObject studentAnalysis(Req r) {
        int classTypeId = r.num("classtypeid");
        if (myClass(r.user(), classTypeId) == null) {
            return fail("您尚未报名该班型");
        }
        Db.User u = user(r.user());
        Map<Integer, LocalDate> days = schedule(u, classTypeId);
        List<JsonObject> subjects = new ArrayList<>();
        int done = 0, all = 0, tests = 0;
        for (JsonObject subject : coursewares(classTypeId, 0)) {
            int sid = i(subject, "CoursewareData_PKID");
            List<JsonObject> stageList = new ArrayList<>();
            int subjectDone = 0, subjectAll = 0;
            for (JsonObject st : stages(classTypeId)) {
                List<JsonObject> list = new ArrayList<>();
                int stageDone = 0;
                for (JsonObject t : tasks(classTypeId)) {
                    if (i(t, "SubjectId") != sid || i(t, "StageId") != i(st, "S_PKID")) {
                        continue;
                    }
                    JsonObject item = taskItem(u, t, days.get(i(t, "TKID")));
                    stageDone += finished(item) ? 1 : 0;
                    for (JsonObject c : children(t)) {
                        tests += i(c, "KeyType") == TEST && i(state(u, i(c, "TCKID")), "TC_State") == 2 ? 1 : 0;
                    }
                    list.add(obj("TaskID", i(t, "TKID"), "FirstCourseware", i(children(t).get(0), "TCKID"),
                            "Level_ShowName", s(t, "Level_ShowName"), "Task_State", i(item, "Task_State"),
                            "ChildClassTypeId", i(st, "S_PKID"), "SubjectId", sid, "Score", i(item, "Score"),
                            "CoursewareData_PKID", i(t, "ChapterId"), "IsLock", lock(u, classTypeId)));
                }
                if (!list.isEmpty()) {
                    stageList.add(obj("ChildClassTypeId", i(st, "S_PKID"), "ChildClassTypeName", s(st, "StageName"),
                            "FinishRatio", stageDone * 100 / list.size(), "TaskList", arr(list)));
                }
                subjectDone += stageDone;
                subjectAll += list.size();
            }
            done += subjectDone;
            all += subjectAll;
            subjects.add(obj("SubjectId", sid, "SubjectName", s(subject, "CoursewareData_Name"),
                    "FinishRatio", subjectAll == 0 ? 0 : subjectDone * 100 / subjectAll, "ChildClassTypeList", arr(stageList)));
        }
        return ok(obj("LearnRatio", String.valueOf(all == 0 ? 0 : done * 100 / all), "QuesCount", tests,
                "LearnTime", minutes(studyTime(u, tasks(classTypeId))), "SubjectList", arr(subjects)));
    }

    /** {classtypeid, SubjectId (0 = every subject)} → each subject's chapters and how well they are mastered. */
    static JsonObject dominoes(Req r) {
        int classTypeId = r.num("classtypeid");
        if (myClass(r.user(), classTypeId) == null) {
            return fail("您尚未报名该班型");
        }
        Db.User u = user(r.user());
        List<JsonObject> subjects = new ArrayList<>();
        int doneAll = 0, countAll = 0;
        List<JsonObject> all = coursewares(classTypeId, 0);
        int classTasks = tasks(classTypeId).size();
        for (JsonObject subject : all) {
            int sid = i(subject, "CoursewareData_PKID");
            List<JsonObject> knowledge = new ArrayList<>();
            int points = 0, quesCount = 0, done = 0, count = 0;
            for (JsonObject ch : coursewares(classTypeId, sid)) {
                int cid = i(ch, "CoursewareData_PKID");
                points += coursewares(classTypeId, cid).size();
                int video = 0, live = 0, paper = 0, score = 0, tests = 0;
                for (JsonObject t : tasks(classTypeId)) {
                    if (i(t, "ChapterId") != cid) {
                        continue;
                    }
                    count++;
                    done += finished(taskItem(u, t, null)) ? 1 : 0;
                    for (JsonObject c : children(t)) {
                        int type = i(c, "KeyType");
                        video = type == VIDEO && video == 0 ? i(c, "TCKID") : video;
                        live = type == LIVE && live == 0 ? i(c, "TCKID") : live;
                        if (type == TEST) {
                            paper = paper == 0 ? i(c, "KeyID") : paper;
                            quesCount += i(c, "QuesCount");
                            JsonObject st = state(u, i(c, "TCKID"));
                            if (i(st, "TC_State") == 2) {
                                tests++;
                                score += i(st, "UserScore");
                            }
                        }
                    }
                }
                knowledge.add(obj("CoursewareData_PKID", cid, "CoursewareData_Name", s(ch, "CoursewareData_Name"),
                        "ParentCourseware_Name", s(subject, "CoursewareData_Name"), "RightRatio", tests == 0 ? 0 : score / tests,
                        "LiveTCKID", live, "VideoTCKID", video, "TestPaper_PKID", paper));
            }
            doneAll += done;
            countAll += count;
            if (r.num("SubjectId") == 0 || r.num("SubjectId") == sid) {
                subjects.add(obj("SubjectId", sid, "SubjectName", s(subject, "CoursewareData_Name"),
                        "ProjectRatio", String.format(java.util.Locale.ROOT, "%.2f", classTasks == 0 ? 0 : (double) count / classTasks),
                        "FinishRatio", count == 0 ? 0 : done * 100 / count, "ZhangCount", knowledge.size(),
                        "KnowledgeCount", points, "TotalQuesCount", quesCount, "KnowlegeList", arr(knowledge)));
            }
        }
        return ok(obj("FinishedRatio", countAll == 0 ? 0 : doneAll * 100 / countAll, "SubjectList", arr(subjects)));
    }

    /** {classtypeid, subjectId} → the subject's tasks by stage. */
    static JsonObject dominoesDetails(Req r) {
        int classTypeId = r.num("classtypeid");
        if (myClass(r.user(), classTypeId) == null) {
            return fail("您尚未报名该班型");
        }
        Db.User u = user(r.user());
        Map<Integer, LocalDate> days = schedule(u, classTypeId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : stages(classTypeId)) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject t : tasks(classTypeId)) {
                if (i(t, "SubjectId") == r.num("subjectId") && i(t, "StageId") == i(st, "S_PKID")) {
                    items.add(taskItem(u, t, days.get(i(t, "TKID"))));
                }
            }
            if (!items.isEmpty()) {
                list.add(obj("ChildClassTypeId", i(st, "S_PKID"), "ChildClassTypeName", s(st, "StageName"),
                        "TaskCount", items.size(), "TaskList", arr(items)));
            }
        }
        return ok(obj("StageCount", list.size(), "StageList", arr(list)));
    }

    /** {ClassTypeId, childClassTypeId (0 or absent = every stage)} → the class type's downloads. */
    static JsonObject downloads(Req r) {
        int stage = r.num("childClassTypeId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject dl : Db.list("Downloads")) {
            if (i(dl, "ClassTypeId") == r.num("ClassTypeId") && (stage == 0 || i(dl, "StageId") == stage)) {
                list.add(pick(dl, "Information_PKID", "CSS_Name", "Information_Code", "Information_File",
                        "Information_FileSize", "Information_IsUse", "Information_FileType", "DownKey"));
            }
        }
        return ok(obj("Count", list.size(), "Download", arr(list)));
    }

    static JsonObject interestProjects(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : Db.list("Projects")) {
            if (i(p, "CT_Belong_CT_ID") == 0) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingInt(p -> i(p, "CT_Order")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list) {
            out.add(pick(p, "CT_ID", "CT_Name"));
        }
        return ok(obj("ProjectList", arr(out)));
    }

    // ---- assessment

    static JsonObject questionnaire(Req r) {
        return ok(obj("QuestionnaireList", arr(Db.list("Questionnaire"))));
    }

    /** {questionnaireanswer {"<question Kid>": option Kid, ...}}: every question answered with one of its options. */
    static JsonObject submitQuestionnaire(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonElement e = r.get("questionnaireanswer");
        JsonObject answers = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        for (JsonObject q : Db.list("Questionnaire")) {
            JsonElement a = answers.get(String.valueOf(i(q, "Kid")));
            boolean known = false;
            for (JsonElement o : q.getAsJsonArray("Options")) {
                known |= a != null && !a.isJsonNull() && i(o.getAsJsonObject(), "Kid") == (int) Double.parseDouble(a.getAsString());
            }
            if (!known) {
                return fail("您还有未答完的题哦");
            }
        }
        user(r.user()).marks.put("Q", answers.deepCopy());
        return ok(null);
    }

    static JsonObject assessmentOf(int tpaperId) {
        for (JsonObject a : Db.list("Assessments")) {
            if (i(a, "ChTpaperId") == tpaperId || i(a, "EnTpaperId") == tpaperId) {
                return a;
            }
        }
        return null;
    }

    /** The user's right ratio per subject of an assessment paper, or null when not done. */
    static List<JsonObject> ratios(Db.User u, int tpaperId) {
        JsonElement ratios = u.marks.get("A" + tpaperId);
        if (ratios == null) {
            return null;
        }
        List<JsonObject> ratioList = new ArrayList<>();
        for (JsonElement e : ratios.getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            int total = i(x, "RightCount") + i(x, "WrongCount");
            int ratio = total == 0 ? 0 : i(x, "RightCount") * 100 / total;
            JsonObject o = pick(x, "SubjectId", "SubjectName", "RightCount", "WrongCount");
            o.addProperty("TotalCount", total);
            o.addProperty("RightRatio", ratio + "%");
            o.addProperty("RightRatioNum", ratio);
            ratioList.add(o);
        }
        return ratioList;
    }

    /** GET h5/assessment/report/{TpaperId}?userId= (its own context of the server): the report's scores per subject. */
    static void assessmentReportH5(HttpExchange ex) throws IOException {
        String page = null;
        try {
            int id = Integer.parseInt(ex.getRequestURI().getPath().replaceAll(".*/", ""));
            String query = ex.getRequestURI().getQuery();
            int userId = query == null ? 0 : Integer.parseInt(query.replaceAll("(^|.*&)userId=([0-9]+).*", "$2"));
            synchronized (Db.class) {
                JsonObject a = assessmentOf(id);
                List<JsonObject> list = a == null ? null : ratios(user(userId), id);
                if (list != null) {
                    StringBuilder rows = new StringBuilder();
                    for (JsonObject x : list) {
                        rows.append("<tr><td>").append(esc(s(x, "SubjectName"))).append("</td><td>").append(i(x, "RightCount"))
                                .append("/").append(i(x, "TotalCount")).append("</td><td>").append(s(x, "RightRatio")).append("</td></tr>");
                    }
                    page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>能力报告</title></head><body>"
                            + "<h3>" + esc(s(a, "TpaperName")) + "</h3><table><tr><th>科目</th><th>答对</th><th>正确率</th></tr>"
                            + rows + "</table><p>" + esc(s(a, "Notice1")) + "</p></body></html>";
                }
            }
        } catch (NumberFormatException ignored) {
            // no paper or user: not found
        }
        ExamApi.send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                (page == null ? "测评报告不存在" : page).getBytes(StandardCharsets.UTF_8));
    }

    /** {TpaperId} → the user's result of that assessment paper. */
    static JsonObject assessmentReport(Req r) {
        int id = r.num("TpaperId");
        JsonObject a = assessmentOf(id);
        if (a == null) {
            return fail("测评试卷不存在");
        }
        Db.User u = user(r.user());
        List<JsonObject> ratioList = ratios(u, id);
        if (ratioList == null) {
            return fail("您尚未完成该测评");
        }
        // The user's questionnaire answers: each chosen option under its question.
        List<JsonObject> answered = new ArrayList<>();
        JsonElement q = u.marks.get("Q");
        for (JsonObject question : Db.list("Questionnaire")) {
            JsonElement chosen = q == null ? null : q.getAsJsonObject().get(String.valueOf(i(question, "Kid")));
            for (JsonElement o : question.getAsJsonArray("Options")) {
                JsonObject opt = o.getAsJsonObject();
                if (chosen != null && i(opt, "Kid") == (int) Double.parseDouble(chosen.getAsString())) {
                    answered.add(obj("Kid", i(opt, "Kid"), "AAContent", s(opt, "AAContent"), "EnAAContent", s(opt, "EnAAContent"),
                            "ParentId", i(question, "Kid"), "AAClassify", s(question, "AAContent"), "EnClassify", s(question, "EnAAContent")));
                }
            }
        }
        int classTypeId = i(a, "ClassTypeId");
        JsonObject product = Db.find("Products", "Product_PKID", classTypeId);
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : Db.list("Products")) {
            JsonObject project = Db.find("Projects", "CT_ID", i(p, "Project"));
            if (i(p, "Project") == i(a, "ProjectId") || project != null && i(project, "CT_Belong_CT_ID") == i(a, "ProjectId")) {
                products.add(obj("ProductId", i(p, "Product_PKID"), "ProductName", s(p, "Product_Name"),
                        "ProductModule", i(p, "ProductModule")));
            }
        }
        return ok(obj("ClassType", obj("ClassType_PKID", classTypeId, "ClassType_Name", product == null ? "" : s(product, "Product_Name")),
                "ChineseTpaperId", i(a, "ChTpaperId"), "EnglishTpaperId", i(a, "EnTpaperId"), "Notice1", s(a, "Notice1"),
                "Questionnaire", arr(answered), "HasGeneral", u.plans.containsKey(classTypeId) ? 1 : 0,
                "TpaperName", s(a, "TpaperName"), "H5Link", "stub://h5/assessment/report/" + id + "?userId=" + u.id,
                "SubjectIntro", s(a, "SubjectIntro"), "RatioList", arr(ratioList), "ProductList", arr(products)));
    }

    /** {projectid, language 501 Chinese / 502 English} → that assessment paper's id. */
    static JsonObject evaluationPaper(Req r) {
        for (JsonObject a : Db.list("Assessments")) {
            if (i(a, "ProjectId") == r.num("projectid")) {
                int lang = r.num("language");
                if (lang != 501 && lang != 502) {
                    return fail("请选择测评语言");
                }
                return ok(obj("TpaperId", i(a, lang == 501 ? "ChTpaperId" : "EnTpaperId")));
            }
        }
        return fail("该项目暂无测评");
    }

    /** The assessments, with whether the user answered the questionnaire and has done each paper. */
    static JsonObject userAssessmentPapers(Req r) {
        Db.User u = user(r.user());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Db.list("Assessments")) {
            JsonObject o = pick(a, "ProjectId", "Name", "UserCount", "ChTpaperId", "EnTpaperId");
            o.addProperty("ImgURL", "stub://img/assessment-" + i(a, "ProjectId") + ".jpg");
            o.addProperty("ChTpaperStatus", u.marks.containsKey("A" + i(a, "ChTpaperId")) ? 1 : 0);
            o.addProperty("EnTpaperStatus", u.marks.containsKey("A" + i(a, "EnTpaperId")) ? 1 : 0);
            list.add(o);
        }
        return ok(obj("HasSetInfo", u.marks.containsKey("Q") ? 1 : 0, "List", arr(list)));
    }

    // ---- live rooms

    /** Whether the user may enter the live: in its class, or the class is free (sold as no product). */
    static boolean inClass(int userId, JsonObject live) {
        return myClass(userId, i(live, "ClassId")) != null || StoreApi.product(i(live, "ClassId"), false) == null;
    }

    static List<JsonObject> schedules(int classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lv : Db.list("LiveSchedules")) {
            if (i(lv, "ClassId") == classId) {
                out.add(lv);
            }
        }
        out.sort(Comparator.comparing(lv -> liveTime(lv, "Begin")));
        return out;
    }

    /** A live class's next schedule, or its last one when all are over. */
    static JsonObject nextSchedule(int classId) {
        List<JsonObject> all = schedules(classId);
        for (JsonObject lv : all) {
            if (LocalDateTime.now().isBefore(liveTime(lv, "End"))) {
                return lv;
            }
        }
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    static String price(JsonObject liveClass) {
        JsonObject p = StoreApi.product(i(liveClass, "Class_PKID"), false);
        return p == null ? "￥0" : "￥" + s(StoreApi.productItem(p), "Product_PriceSaleRegion");
    }

    /**
     * {projectId (0 = all; a top project takes its sub-projects), ClassForm (0 all / 1 series / 2 single),
     * OrderType (0 time / 1 popularity / 2 free first), Direction (0 desc / 1 asc), PageIndex, PageSize}.
     */
    static JsonObject liveList(Req r) {
        int projectId = r.num("projectId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Db.list("LiveClasses")) {
            JsonObject project = Db.find("Projects", "CT_ID", i(c, "ProjectId"));
            boolean inProject = projectId == 0 || i(c, "ProjectId") == projectId
                    || project != null && i(project, "CT_Belong_CT_ID") == projectId;
            JsonObject next = nextSchedule(i(c, "Class_PKID"));
            if (!inProject || next == null || r.num("ClassForm") != 0 && r.num("ClassForm") != i(c, "Class_Form")) {
                continue;
            }
            JsonObject o = pick(c, "Class_PKID", "Class_Name", "Class_Form");
            o.addProperty("Class_MobileImage", "stub://img/class-" + i(c, "Class_PKID") + ".jpg");
            o.addProperty("Class_PriceSaleRegion", price(c));
            o.addProperty("CS_DateShort", day(i(next, "DayOffset")).substring(5));
            o.addProperty("CS_StartTime", s(next, "Begin").substring(0, 5));
            o.addProperty("CS_EndTime", s(next, "End").substring(0, 5));
            // Sort keys, dropped before the reply.
            o.addProperty("Time", liveTime(next, "Begin").toString());
            o.addProperty("Hot", i(c, "UserCount"));
            o.addProperty("Free", "￥0".equals(price(c)) ? 1 : 0);
            list.add(o);
        }
        int type = r.num("OrderType");
        List<JsonObject> page = sortAndPage(list, type == 1 ? "Hot" : type == 2 ? "Free" : "Time", r.num("Direction") == 0, r, 10);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : page) {
            JsonObject x = o.deepCopy();
            x.remove("Time");
            x.remove("Hot");
            x.remove("Free");
            out.add(x);
        }
        return ok(obj("Count", list.size(), "List", arr(out)));
    }

    /** {classId: a live class, or the TCKID of a task's live} → the class and its schedule. */
    static JsonObject liveClassDetail(Req r) {
        JsonObject c = Db.find("LiveClasses", "Class_PKID", r.num("classId"));
        JsonObject[] tc = child(r.num("classId"));
        if (c == null && tc != null && i(tc[1], "KeyType") == LIVE) {
            c = Db.find("LiveClasses", "Class_PKID", i(live(i(tc[1], "KeyID")), "ClassId"));
        }
        if (c == null) {
            return fail("直播课程不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject lv : schedules(i(c, "Class_PKID"))) {
            list.add(obj("CS_PKID", i(lv, "ScheduleId"), "CS_Name", s(lv, "Title"),
                    "CS_DateShort", day(i(lv, "DayOffset")).substring(5), "CS_StartTime", s(lv, "Begin").substring(0, 5),
                    "CS_EndTime", s(lv, "End").substring(0, 5), "IsLiveBegin", now.isBefore(liveTime(lv, "Begin")) ? 0 : 1,
                    "IsLiveEnd", now.isBefore(liveTime(lv, "End")) ? 0 : 1,
                    "LiveHasPlayback", lv.getAsJsonArray("Playbacks").size() > 0 ? 1 : 0));
        }
        return ok(obj("Class_PKID", i(c, "Class_PKID"), "Class_Name", s(c, "Class_Name"),
                "Class_MobileImage", "stub://img/class-" + i(c, "Class_PKID") + ".jpg", "ScheduleList", arr(list)));
    }

    /** {scheduleId} → the room and this user, until the live ends. */
    static JsonObject liveRequest(Req r) {
        JsonObject lv = live(r.num("scheduleId"));
        if (lv == null) {
            return fail("直播不存在");
        }
        if (!inClass(r.user(), lv)) {
            return fail("您尚未报名该直播");
        }
        if (!LocalDateTime.now().isBefore(liveTime(lv, "End"))) {
            return fail("直播已结束");
        }
        JsonObject profile = Db.find("StudyProfiles", "UserId", r.user());
        JsonElement saved = user(r.user()).marks.get("Name");
        String name = saved != null ? saved.getAsString() : profile == null ? "学员" + r.user() : s(profile, "RealName");
        return ok(obj("room_id", s(lv, "RoomId"), "sign", Integer.toHexString((s(lv, "RoomId") + ":" + r.user()).hashCode()),
                "user_name", name, "user_avatar", "", "user_number", String.valueOf(r.user()), "user_role", "0"));
    }

    /** {classid: the live's class or the TCKID of a task's live (the calendars send that), scheduleId} → the playbacks of an ended live. */
    static JsonObject vodRequest(Req r) {
        JsonObject lv = live(r.num("scheduleId"));
        JsonObject[] tc = child(r.num("classid"));
        boolean taskLive = tc != null && i(tc[1], "KeyType") == LIVE && i(tc[1], "KeyID") == r.num("scheduleId");
        if (lv == null || r.num("classid") != 0 && r.num("classid") != i(lv, "ClassId") && !taskLive) {
            return fail("直播不存在");
        }
        if (!inClass(r.user(), lv)) {
            return fail("您尚未报名该直播");
        }
        if (LocalDateTime.now().isBefore(liveTime(lv, "End")) || lv.getAsJsonArray("Playbacks").size() == 0) {
            return fail("暂无回放");
        }
        return ok(obj("List", lv.get("Playbacks").deepCopy()));
    }

    private StudyApi() {
    }
}
