// Stand-in for the app's own backend, which can't be had: test papers, hand-ins and results, the question bank's
// knowledge tree and projects, the video lesson's info and study log, notes and class questions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Api.*;

final class ExamApi {

    /** QuesStatus of a class question: 1 未解答, 2 已解答. */
    static final int UNANSWERED = 1, ANSWERED = 2;

    static void register(Map<String, Route> routes) {
        routes.put("api/tiku/getpaperquestions/v500", ExamApi::paperQuestions);
        routes.put("api/tiku/submitpaper/v500", ExamApi::submitPaper);
        routes.put("api/tiku/collectquestion/v500", ExamApi::collectQuestion);
        routes.put("api/tiku/getpaperresult/v500", ExamApi::paperResult);
        routes.put("api/tiku/examchoseledge/v500", ExamApi::knowledgeTree);
        routes.put("api/tiku/getexamclass/v500", ExamApi::examClass);
        routes.put("api/tiku/getprojectkind/v500", ExamApi::projectKind);
        routes.put("api/class/getonlineinfo/v500", ExamApi::onlineInfo);
        routes.put("api/class/studyend/v500", ExamApi::studyEnd);
        routes.put("api/class/addvideostudylog/v500", ExamApi::addStudyLog);
        routes.put("api/notes/getnoteslist/v500", ExamApi::notesList);
        routes.put("api/notes/getnotedetail/v500", ExamApi::noteDetail);
        routes.put("api/notes/notepraise/v500", ExamApi::notePraise);
        routes.put("api/notes/setnotepublic/v500", ExamApi::setNotePublic);
        routes.put("api/notes/delnote/v500", ExamApi::delNote);
        routes.put("api/classques/getqueslist/v500", ExamApi::quesList);
        routes.put("api/classques/getquesdetail/v500", ExamApi::quesDetail);
    }

    /**
     * Addresses that take a multipart form with a screenshot (OkHttpUtil.postFile), and the screenshots themselves:
     * the plain handler reads bodies as text, which would spoil the image.
     */
    static void contexts(HttpServer server) {
        server.createContext("/api/notes/addnote/v500", ex -> form(ex, ExamApi::addNote));
        server.createContext("/api/classques/addques/v500", ex -> form(ex, ExamApi::addQues));
        server.createContext("/stub/shot/", ExamApi::screenshot);
    }

    /** The text fields of the form, and the file part (if any) as Screenshot in base64, go to the route. */
    static void form(HttpExchange ex, Route route) throws IOException {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) {
            in.write(buf, 0, n);
        }
        // Latin-1 keeps every byte as one char, so the parts can be cut as text and turned back into bytes.
        String body = new String(in.toByteArray(), StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        int eol = body.indexOf("\r\n");
        for (String part : eol < 0 ? new String[0] : body.split(Pattern.quote(body.substring(0, eol)))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (name.find()) {
                byte[] value = part.substring(end + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, end).contains("filename=")) {
                    fields.addProperty("Screenshot", Base64.getEncoder().encodeToString(value));
                } else {
                    fields.addProperty(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
        }
        JsonObject out;
        synchronized (Db.class) {
            out = (JsonObject) route.handle(new Req(fields));
        }
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** GET stub/shot/{note or question id}: its screenshot. */
    static void screenshot(HttpExchange ex) throws IOException {
        String data = "";
        try {
            int id = Integer.parseInt(ex.getRequestURI().getPath().replaceAll(".*/", "").replace(".jpg", ""));
            synchronized (Db.class) {
                JsonObject o = note(id) != null ? note(id) : ques(id);
                data = o == null ? "" : s(o, "Screenshot");
            }
        } catch (NumberFormatException ignored) {
            // not an id: not found
        }
        if (data.isEmpty()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "image/jpeg", Base64.getDecoder().decode(data));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The screenshot of a new note or question (id): kept on it and listed by its address. */
    static JsonArray screenshot(Req r, JsonObject o, int id) {
        JsonArray urls = new JsonArray();
        if (r.has("Screenshot")) {
            o.addProperty("Screenshot", r.str("Screenshot"));
            urls.add("stub://stub/shot/" + id + ".jpg");
        }
        return urls;
    }

    // ---- papers

    static JsonObject paper(int id) {
        return Db.find("ExamPapers", "PaperId", id);
    }

    static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : paper.getAsJsonArray("Questions")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** An HTML page with the stem and lettered options, as a data URL (the app loads it in a WebView). */
    static String quesUrl(JsonObject q) {
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><p>")
                .append(s(q, "Stem")).append("</p>");
        JsonArray options = q.getAsJsonArray("Options");
        for (int k = 0; k < options.size(); k++) {
            h.append("<p>").append((char) ('A' + k)).append(". ").append(options.get(k).getAsString()).append("</p>");
        }
        h.append("</body></html>");
        return "data:text/html;charset=utf-8;base64,"
                + Base64.getEncoder().encodeToString(h.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** "ca" → "AC": letters upper-cased, sorted, each once. */
    static String normalize(String answer) {
        Set<Character> seen = new java.util.TreeSet<>();
        for (char c : answer.toUpperCase().toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                seen.add(c);
            }
        }
        StringBuilder b = new StringBuilder();
        for (char c : seen) {
            b.append(c);
        }
        return b.toString();
    }

    /** paperId → the questions with the user's draft answers, where to resume and the time already spent. */
    static JsonObject paperQuestions(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject p = paper(r.num("paperId"));
        if (p == null) {
            return fail("试卷不存在");
        }
        Db.User u = Db.user(r.user());
        JsonObject draft = u.paperDrafts.get(i(p, "PaperId"));
        JsonObject answers = draft == null ? new JsonObject() : draft.getAsJsonObject("Answers");
        List<JsonObject> cards = new ArrayList<>();
        int no = 0;
        for (JsonObject q : questions(p)) {
            int id = i(q, "QuesId");
            cards.add(obj("QuesNo", ++no, "QuesId", id, "QuesType", i(q, "QuesType"),
                    "QuesOptionCount", q.getAsJsonArray("Options").size(), "QuesUrl", quesUrl(q),
                    "QuesUserAnswer", answers.has("" + id) ? answers.get("" + id).getAsString() : "",
                    "HasCollect", u.collectedQues.contains(id) ? 1 : 0));
        }
        return ok(obj("PaperId", i(p, "PaperId"), "TpaperName", s(p, "TpaperName"),
                "LastDoNo", draft == null ? 0 : i(draft, "LastDoNo"), "LastDoTime", draft == null ? 0 : i(draft, "LastDoTime"),
                "PaperQuesCount", cards.size(), "TpaperTime", i(p, "TpaperTime"), "PaperQuesCardList", arr(cards)));
    }

    /** answers [{QuesId, Answer}] as a JSON array or its text; → QuesId to normalized answer. */
    static Map<Integer, String> answers(Req r) {
        Map<Integer, String> out = new LinkedHashMap<>();
        JsonElement e = r.get("answers");
        if (e != null && e.isJsonPrimitive()) {
            e = e.getAsString().trim().isEmpty() ? null : new JsonParser().parse(e.getAsString());
        }
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject a = x.getAsJsonObject();
                out.put(i(a, "QuesId"), normalize(s(a, "Answer")));
            }
        }
        return out;
    }

    /**
     * isSubmit 0 keeps the answers, lastDoNo and doTime as the paper's draft; isSubmit 1 grades the answers against
     * the seed's key and keeps the result under a new TestPPKID (with the coursewareid and goodsid it came with).
     */
    static JsonObject submitPaper(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject p = paper(r.num("paperId"));
        if (p == null) {
            return fail("试卷不存在");
        }
        Db.User u = Db.user(r.user());
        int paperId = i(p, "PaperId");
        Map<Integer, String> given = answers(r);
        if (r.num("isSubmit") != 1) {
            JsonObject answers = new JsonObject();
            for (Map.Entry<Integer, String> a : given.entrySet()) {
                answers.addProperty("" + a.getKey(), a.getValue());
            }
            u.paperDrafts.put(paperId, obj("Answers", answers, "LastDoNo", r.num("lastDoNo"),
                    "LastDoTime", r.num("doTime")));
            StudyApi.paperStatus(r.user(), paperId, 0);
            return ok(obj("TestPPKID", 0));
        }
        JsonObject result = grade(u, p, given, r.num("doTime"), r.num("coursewareid"), r.num("goodsid"));
        int id = i(result, "TestPPKID");
        u.paperDrafts.remove(paperId);
        StudyApi.paperStatus(r.user(), paperId, 1);
        if (r.num("coursewareid") > 0) {
            StudyApi.finishChild(r.user(), r.num("coursewareid"), Integer.parseInt(s(result, "Score")));
        }
        if (r.has("Language")) {
            StudyApi.assessmentDone(r.user(), paperId, result.getAsJsonArray("SubjectRatios"));
        }
        return ok(obj("TestPPKID", id));
    }

    /** Grades the answers against the seed's key and keeps the result under a new TestPPKID. */
    static JsonObject grade(Db.User u, JsonObject p, Map<Integer, String> given, int doTime, int coursewareid, int goodsid) {
        int paperId = i(p, "PaperId");
        List<JsonObject> list = new ArrayList<>();
        int right = 0, done = 0, no = 0;
        for (JsonObject q : questions(p)) {
            String answer = given.containsKey(i(q, "QuesId")) ? given.get(i(q, "QuesId")) : "";
            boolean isRight = answer.equals(s(q, "Right"));
            right += isRight ? 1 : 0;
            done += answer.isEmpty() ? 0 : 1;
            list.add(obj("QuesNo", ++no, "QuesId", i(q, "QuesId"), "QuesType", i(q, "QuesType"),
                    "KnowledgeId", i(q, "KnowledgeId"), "QuesUrl", quesUrl(q), "QuesUserAnswer", answer, "QuesRightAnswer", s(q, "Right"),
                    "IsRight", isRight ? 1 : 0, "QuesAnalysis", s(q, "Analysis")));
        }
        int id = Db.nextId();
        int count = list.size();
        JsonObject result = obj("TestPPKID", id, "PaperId", paperId, "TpaperName", s(p, "TpaperName"),
                "Score", "" + (count == 0 ? 0 : Math.round(100f * right / count)), "TotalScore", "100",
                "QuesCount", count, "RightCount", right, "DoCount", done, "DoTime", doTime,
                "SubmitTime", now(), "CoursewareId", coursewareid, "GoodsId", goodsid,
                "SubjectRatios", subjectRatios(list), "QuesList", arr(list));
        u.results.put(id, result);
        return result;
    }

    /**
     * The seed's past hand-ins of a user (Users[].PaperResults: PaperId, Answers {QuesId: answer}, DoTime, CoursewareId);
     * an assessment paper's also gives its report's ratios, as a hand-in with its Language does.
     */
    static void seedResults(Db.User u, JsonObject seedUser) {
        if (!seedUser.has("PaperResults")) {
            return;
        }
        for (JsonElement e : seedUser.getAsJsonArray("PaperResults")) {
            JsonObject h = e.getAsJsonObject();
            Map<Integer, String> given = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> a : h.getAsJsonObject("Answers").entrySet()) {
                given.put(Integer.parseInt(a.getKey()), a.getValue().getAsString());
            }
            JsonObject p = paper(i(h, "PaperId"));
            JsonObject result = grade(u, p, given, i(h, "DoTime"), i(h, "CoursewareId"), 0);
            if ("assessment".equals(s(p, "Kind"))) {
                u.marks.put("A" + i(p, "PaperId"), result.get("SubjectRatios"));
            }
        }
    }

    /** Right and wrong counts per subject (the top knowledge point of each question): [{SubjectId, SubjectName, RightCount, WrongCount}]. */
    static JsonArray subjectRatios(List<JsonObject> graded) {
        Map<Integer, JsonObject> subjects = new LinkedHashMap<>();
        for (JsonObject q : graded) {
            for (JsonObject tree : Db.list("ExamKnowledges")) {
                for (JsonElement e : tree.getAsJsonArray("Knowledges")) {
                    JsonObject top = e.getAsJsonObject();
                    Set<Integer> ids = new HashSet<>();
                    knowledgeIds(top, ids);
                    if (ids.contains(i(q, "KnowledgeId"))) {
                        JsonObject r = subjects.computeIfAbsent(i(top, "Id"), k -> obj("SubjectId", k,
                                "SubjectName", s(top, "Name"), "RightCount", 0, "WrongCount", 0));
                        String key = i(q, "IsRight") == 1 ? "RightCount" : "WrongCount";
                        r.addProperty(key, i(r, key) + 1);
                    }
                }
            }
        }
        return arr(subjects.values());
    }

    /** A result by its TestPPKID, or by paper id (the task calendars pass the paper id): the latest hand-in. */
    static JsonObject result(Db.User u, int id) {
        JsonObject found = u.results.get(id);
        if (found == null) {
            for (JsonObject res : u.results.values()) {
                if (i(res, "PaperId") == id && (found == null || i(res, "TestPPKID") > i(found, "TestPPKID"))) {
                    found = res;
                }
            }
        }
        return found;
    }

    /** TestPPKID (a hand-in, or a paper id for its latest hand-in) → the graded paper. */
    static JsonObject paperResult(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject res = result(Db.user(r.user()), r.num("TestPPKID"));
        if (res == null) {
            return fail(paper(r.num("TestPPKID")) == null ? "试卷不存在" : "还没有交卷");
        }
        return ok(res);
    }

    /** paperId, quesId, type 1 collect / 0 cancel. */
    static JsonObject collectQuestion(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject p = paper(r.num("paperId"));
        int quesId = r.num("quesId");
        boolean known = false;
        if (p != null) {
            for (JsonObject q : questions(p)) {
                known |= i(q, "QuesId") == quesId;
            }
        }
        if (!known) {
            return fail("试题不存在");
        }
        Set<Integer> collected = Db.user(r.user()).collectedQues;
        if (r.num("type") == 1 ? !collected.add(quesId) : !collected.remove(quesId)) {
            return fail(r.num("type") == 1 ? "已收藏" : "尚未收藏");
        }
        return ok(null);
    }

    // ---- question bank

    /** ChildClassTypeId (a project) → its knowledge tree with question counts and the user's done count and right ratio. */
    static JsonObject knowledgeTree(Req r) {
        JsonObject tree = Db.find("ExamKnowledges", "ProjectId", r.num("ChildClassTypeId"));
        // The user's latest answer to each question, over all hand-ins (later results have larger ids).
        Map<Integer, Boolean> latest = new LinkedHashMap<>();
        if (r.user() != 0) {
            List<JsonObject> results = new ArrayList<>(Db.user(r.user()).results.values());
            results.sort((a, b) -> i(a, "TestPPKID") - i(b, "TestPPKID"));
            for (JsonObject res : results) {
                for (JsonElement e : res.getAsJsonArray("QuesList")) {
                    JsonObject q = e.getAsJsonObject();
                    if (!s(q, "QuesUserAnswer").isEmpty()) {
                        latest.put(i(q, "QuesId"), i(q, "IsRight") == 1);
                    }
                }
            }
        }
        return ok(obj("Knowledges", tree == null ? new JsonArray()
                : nodes(tree.getAsJsonArray("Knowledges"), i(tree, "ProjectId"), latest)));
    }

    private static JsonArray nodes(JsonArray items, int project, Map<Integer, Boolean> latest) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject k = e.getAsJsonObject();
            Set<Integer> ids = new HashSet<>();
            knowledgeIds(k, ids);
            int count = 0, done = 0, right = 0;
            for (JsonObject p : Db.list("ExamPapers")) {
                for (JsonObject q : questions(p)) {
                    if (i(p, "ProjectId") == project && ids.contains(i(q, "KnowledgeId"))) {
                        count++;
                        Boolean isRight = latest.get(i(q, "QuesId"));
                        done += isRight == null ? 0 : 1;
                        right += isRight != null && isRight ? 1 : 0;
                    }
                }
            }
            JsonArray children = nodes(k.getAsJsonArray("List"), project, latest);
            out.add(obj("Data", obj("CoursewareData_PKID", i(k, "Id"), "CoursewareData_Name", s(k, "Name"),
                    "QuesCount", count, "DoCount", done, "RightRatio", done == 0 ? "0%" : Math.round(100f * right / done) + "%",
                    "Selected", false), "IsFree", i(k, "IsFree"), "Count", children.size(), "List", children));
        }
        return out;
    }

    private static void knowledgeIds(JsonObject k, Set<Integer> out) {
        out.add(i(k, "Id"));
        for (JsonElement e : k.getAsJsonArray("List")) {
            knowledgeIds(e.getAsJsonObject(), out);
        }
    }

    /** ChildClassTypeId (a project) → the classes sold in it or under it, which unlock its question bank. */
    static JsonObject examClass(Req r) {
        int project = r.num("ChildClassTypeId");
        if (Db.find("Projects", "CT_ID", project) == null) {
            return fail("项目不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : StoreApi.courses(StoreApi.ids(project), new ArrayList<>(), "")) {
            if (StoreApi.product(i(p, "Product_PKID"), false) != null) {
                JsonObject o = pick(StoreApi.productItem(p), "Product_PKID", "Product_Name", "Product_MobileImage",
                        "Product_PriceSaleRegion", "Product_MinSalePrice", "Product_MaxSalePrice", "Type=ProductModule");
                list.add(o);
            }
        }
        if (list.isEmpty()) {
            return fail("该项目暂无可购买的课程");
        }
        return ok(obj("ProductList", arr(list)));
    }

    /** The projects without sub-projects, grouped by field (CT_Classify) in project order. */
    static JsonObject projectKind(Req r) {
        Map<String, JsonArray> fields = new LinkedHashMap<>();
        for (JsonObject top : StoreApi.sorted(Db.list("Projects"), "CT_Order", false)) {
            if (i(top, "CT_Belong_CT_ID") != 0) {
                continue;
            }
            JsonArray under = StoreApi.projectsUnder(i(top, "CT_ID")).getAsJsonArray("ProjectList");
            JsonArray field = fields.computeIfAbsent(s(top, "CT_Classify"), k -> new JsonArray());
            if (under.size() == 0) {
                field.add(pick(top, "CT_ID", "CT_Name"));
            }
            for (JsonElement e : under) {
                field.add(pick(e.getAsJsonObject(), "CT_ID", "CT_Name"));
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonArray> f : fields.entrySet()) {
            list.add(obj("Field", f.getKey(), "ProjectList", f.getValue()));
        }
        return ok(obj("List", arr(list)));
    }

    // ---- video lesson (the lessons are the task children of the study side's StudyTasks)

    /** {task, child} of the task child whose key equals id, or null. */
    static JsonObject[] taskChild(String key, int id) {
        for (JsonObject task : Db.list("StudyTasks")) {
            for (JsonElement e : task.getAsJsonArray("Children")) {
                if (i(e.getAsJsonObject(), key) == id) {
                    return new JsonObject[] {task, e.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The video with this VPKID (a task child's KeyID): {StageId, VideoName, ClassName}, or null. */
    static JsonObject videoInfo(int vpkid) {
        for (JsonObject task : Db.list("StudyTasks")) {
            for (JsonElement e : task.getAsJsonArray("Children")) {
                JsonObject c = e.getAsJsonObject();
                if (i(c, "KeyType") == 1 && i(c, "KeyID") == vpkid) {
                    JsonObject stage = Db.find("StudyStages", "S_PKID", i(task, "StageId"));
                    JsonObject cls = stage == null ? null : Db.find("StudyClasses", "ClassId", i(stage, "ClassTypeId"));
                    return obj("StageId", i(task, "StageId"), "VideoName", s(c, "Level_ShowName"),
                            "ClassName", cls == null ? "" : s(cls, "ClassName"));
                }
            }
        }
        return null;
    }

    /**
     * LevelId (the video's task child, TCKID) → the video, a new StudyKey, and the items before and after it in its
     * stage (Topinfo / Downinfo, null at either end).
     */
    static JsonObject onlineInfo(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject[] found = taskChild("TCKID", r.num("LevelId"));
        if (found == null || i(found[1], "KeyType") != 1) {
            return fail("课程不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject task : StoreApi.sorted(Db.list("StudyTasks"), "Sort", false)) {
            if (i(task, "StageId") == i(found[0], "StageId")) {
                for (JsonElement e : task.getAsJsonArray("Children")) {
                    if (i(e.getAsJsonObject(), "KeyType") == 1) { // the lessons before and after are videos
                        items.add(e.getAsJsonObject());
                    }
                }
            }
        }
        JsonObject v = found[1];
        int at = items.indexOf(v);
        // the child's own study key (the task lists hand it out too), so the study log finds its session
        String key = s(v, "StudyKey").isEmpty() ? "SK" + Db.nextId() : s(v, "StudyKey");
        Db.user(r.user()).studyLogs.put(key, obj("StudyKey", key, "VPKID", i(v, "KeyID"), "VID", s(v, "VideoID"),
                "Begin", now(), "End", ""));
        return ok(obj("Info", obj("VID", s(v, "VideoID"), "Level_ShowName", s(v, "Level_ShowName"),
                "VTime", i(v, "Level_StudyTime") + ":00", "StudyKey", key),
                "Topinfo", at > 0 ? near(items.get(at - 1)) : null,
                "Downinfo", at < items.size() - 1 ? near(items.get(at + 1)) : null));
    }

    private static JsonObject near(JsonObject c) {
        return obj("KeyType", "" + i(c, "KeyType"), "VID", s(c, "VideoID"), "VPKID", "" + i(c, "KeyID"),
                "Level_PKID", "" + i(c, "TCKID"));
    }


    /** StudyKey → that study session ends now. */
    static JsonObject studyEnd(Req r) {
        JsonObject log = r.user() == 0 ? null : Db.user(r.user()).studyLogs.get(r.str("StudyKey"));
        if (log == null) {
            return fail("学习记录不存在");
        }
        log.addProperty("End", now());
        return ok(null);
    }

    /** StudyKey, VID, VideoTime (seconds watched): the session and the user's furthest time in that video keep it. */
    static JsonObject addStudyLog(Req r) {
        Db.User u = r.user() == 0 ? null : Db.user(r.user());
        JsonObject log = u == null ? null : u.studyLogs.get(r.str("StudyKey"));
        if (log == null) {
            return fail("学习记录不存在");
        }
        log.addProperty("VideoTime", Math.max(i(log, "VideoTime"), r.num("VideoTime")));
        String vid = "VID:" + r.str("VID");
        JsonObject furthest = u.studyLogs.computeIfAbsent(vid, k -> obj("VID", r.str("VID"), "VideoTime", 0));
        furthest.addProperty("VideoTime", Math.max(i(furthest, "VideoTime"), r.num("VideoTime")));
        return ok(null);
    }

    /** Times as the note and question lists show them. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    // ---- notes

    static String nickName(int userId) {
        JsonObject n = Db.find("ExamNickNames", "UserId", userId);
        return n == null ? "学员" + userId : s(n, "NickName");
    }

    static JsonObject note(int id) {
        return Db.find("Notes", "NTBPkid", id);
    }

    /** Where a note or question belongs: its own fields, else those of its video. */
    static String place(JsonObject o, String key, String videoKey) {
        if (o.has(key)) {
            return s(o, key);
        }
        JsonObject v = videoInfo(i(o, "VPKID"));
        return v == null ? "" : s(v, videoKey);
    }

    /** The class type of a note or question: its own ClassId, else that of its stage or of its video's stage. */
    static int classOf(JsonObject o) {
        if (i(o, "ClassId") != 0) {
            return i(o, "ClassId");
        }
        JsonObject v = videoInfo(i(o, "VPKID"));
        return StudyApi.classOfStage(i(o, "StageId") != 0 ? i(o, "StageId") : v == null ? 0 : i(v, "StageId"));
    }

    /** How many of the user's notes ("Notes") or questions ("ClassQuestions") belong to the class type. */
    static int countOf(int user, String kind, int classTypeId) {
        int n = 0;
        for (JsonObject o : Db.list(kind)) {
            n += i(o, "UserId") == user && classOf(o) == classTypeId ? 1 : 0;
        }
        return n;
    }

    /**
     * VPKID (the video, SourceType 3) or ClassId (the class type): SearchType 1 my notes, 2 the others' public notes,
     * 0 both; newest first, PageIndex/PageSize.
     */
    static JsonObject notesList(Req r) {
        int user = r.user();
        int type = r.num("SearchType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : Db.list("Notes")) {
            boolean mine = user != 0 && i(n, "UserId") == user;
            boolean inPlace = r.has("VPKID") && r.num("VPKID") != 0 ? i(n, "VPKID") == r.num("VPKID")
                    : classOf(n) == r.num("ClassId");
            if (inPlace && (type == 1 ? mine : type == 2 ? !mine && i(n, "IsPublic") == 1 : mine || i(n, "IsPublic") == 1)) {
                list.add(n);
            }
        }
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject n : sortAndPage(list, "NTBAddTime", true, r, 10)) {
            page.add(obj("NTBPkid", i(n, "NTBPkid"), "IsUser", i(n, "UserId") == user ? 1 : 0,
                    "NTBContent", s(n, "NTBContent"), "NTBAddTime", s(n, "NTBAddTime"), "NickName", nickName(i(n, "UserId")),
                    "PraiseCount", n.getAsJsonArray("Praise").size(), "IsPublic", i(n, "IsPublic")));
        }
        return ok(obj("NotesList", arr(page)));
    }

    /** NoteId → the note; another user's note only when public. */
    static JsonObject noteDetail(Req r) {
        JsonObject n = note(r.num("NoteId"));
        if (n == null || i(n, "UserId") != r.user() && i(n, "IsPublic") != 1) {
            return fail("笔记不存在");
        }
        return ok(obj("NTBPkid", i(n, "NTBPkid"), "NTBContent", s(n, "NTBContent"), "NTBAddTime", s(n, "NTBAddTime"),
                "NickName", nickName(i(n, "UserId")), "IsUser", i(n, "UserId") == r.user() ? 1 : 0,
                "ClassName", place(n, "ClassName", "ClassName"), "SubjectName", s(n, "SubjectName"),
                "VideoName", place(n, "VideoName", "VideoName"), "NTBImageUrl", n.getAsJsonArray("NTBImageUrl"),
                "PraiseCount", n.getAsJsonArray("Praise").size(), "IsPraise", praised(n, r.user()) ? 1 : 0,
                "IsPublic", i(n, "IsPublic")));
    }

    static boolean praised(JsonObject o, int user) {
        for (JsonElement e : o.getAsJsonArray("Praise")) {
            if (e.getAsInt() == user) {
                return true;
            }
        }
        return false;
    }

    /** NoteId → the user likes it (once). */
    static JsonObject notePraise(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        JsonObject n = note(r.num("NoteId"));
        if (n == null || i(n, "UserId") != r.user() && i(n, "IsPublic") != 1) {
            return fail("笔记不存在");
        }
        if (praised(n, r.user())) {
            return fail("您已经赞过了");
        }
        n.getAsJsonArray("Praise").add(r.user());
        return ok(null);
    }

    /** NoteId, IsPublic 1/0: the user's own note only. */
    static JsonObject setNotePublic(Req r) {
        JsonObject n = ownNote(r);
        if (n == null) {
            return fail("只能修改自己的笔记");
        }
        n.addProperty("IsPublic", r.num("IsPublic") == 1 ? 1 : 0);
        return ok(null);
    }

    /** NoteId: the user's own note only. */
    static JsonObject delNote(Req r) {
        JsonObject n = ownNote(r);
        if (n == null) {
            return fail("只能删除自己的笔记");
        }
        JsonArray notes = Db.seed.getAsJsonArray("Notes");
        notes.remove(n);
        return ok(null);
    }

    private static JsonObject ownNote(Req r) {
        JsonObject n = note(r.num("NoteId"));
        return n == null || r.user() == 0 || i(n, "UserId") != r.user() ? null : n;
    }

    /** ClassId, StageId, VideoId (VPKID), VideoName, SourceType, SubjectId, SubjectName, Content, LevelId: a public note. */
    static JsonObject addNote(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        if (r.str("Content").isEmpty()) {
            return fail("请输入笔记内容");
        }
        int id = Db.nextId();
        JsonObject n = obj("NTBPkid", id, "UserId", r.user(), "VPKID", r.num("VideoId"), "StageId", r.num("StageId"),
                "ClassId", r.num("ClassId"), "LevelId", r.num("LevelId"), "SourceType", r.num("SourceType"),
                "SubjectId", r.str("SubjectId"), "SubjectName", r.str("SubjectName"), "NTBContent", r.str("Content"),
                "NTBAddTime", now(), "IsPublic", 1, "Praise", new JsonArray());
        n.add("NTBImageUrl", screenshot(r, n, id));
        JsonObject v = videoInfo(r.num("VideoId"));
        n.addProperty("VideoName", r.has("VideoName") ? r.str("VideoName") : v == null ? "" : s(v, "VideoName"));
        n.addProperty("ClassName", v == null ? "" : s(v, "ClassName"));
        Db.seed.getAsJsonArray("Notes").add(n);
        return ok(obj("NTBPkid", id));
    }

    // ---- class questions

    static JsonObject ques(int id) {
        return Db.find("ClassQuestions", "QuesId", id);
    }

    /** VPKID (SourceType 3) or ClassId (SourceType 1): SearchType 1 my questions, 2 all, 0 all; newest first. */
    static JsonObject quesList(Req r) {
        int user = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : Db.list("ClassQuestions")) {
            boolean inPlace = r.has("VPKID") && r.num("VPKID") != 0 ? i(q, "VPKID") == r.num("VPKID")
                    : classOf(q) == r.num("ClassId");
            if (inPlace && (r.num("SearchType") != 1 || i(q, "UserId") == user)) {
                list.add(q);
            }
        }
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject q : sortAndPage(list, "QuesAddTime", true, r, 10)) {
            JsonObject o = quesFields(q, user);
            o.addProperty("AnswerCount", q.getAsJsonArray("Answers").size());
            page.add(o);
        }
        return ok(obj("QuesList", arr(page)));
    }

    private static JsonObject quesFields(JsonObject q, int user) {
        return obj("QuesId", i(q, "QuesId"), "IsDelete", i(q, "IsDelete"), "MyQues", i(q, "UserId") == user ? 1 : 0,
                "QuesContent", s(q, "QuesContent"), "QuesAddTime", s(q, "QuesAddTime"), "NickName", nickName(i(q, "UserId")),
                "QuesImageUrl", q.getAsJsonArray("QuesImageUrl"), "QuesSubjectName", s(q, "QuesSubjectName"),
                "QuesStatus", q.getAsJsonArray("Answers").size() > 0 ? ANSWERED : UNANSWERED, "DeleteDetail", "",
                "HeadImg", "");
    }

    /** QuesId → the question with its answers. */
    static JsonObject quesDetail(Req r) {
        JsonObject q = ques(r.num("QuesId"));
        if (q == null) {
            return fail("问题不存在");
        }
        JsonObject o = quesFields(q, r.user());
        o.addProperty("ClassName", place(q, "ClassName", "ClassName"));
        o.addProperty("VideoName", place(q, "VideoName", "VideoName"));
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("Answers")) {
            JsonObject a = e.getAsJsonObject();
            answers.add(obj("AnswerContent", s(a, "AnswerContent"), "AnswerAddTime", s(a, "AnswerAddTime"),
                    "AnswerImageUrl", a.getAsJsonArray("AnswerImageUrl"), "AnswerStatus", i(a, "AnswerStatus"),
                    "AfterCount", 0, "CommentsCount", 0, "PraiseCount", a.getAsJsonArray("Praise").size(),
                    "UserPraiseStatus", praised(a, r.user()) ? 1 : 0));
        }
        o.add("AnswerList", arr(answers));
        return ok(o);
    }

    /** ClassId, StageId, VideoId (VPKID), VideoName, SourceType, SubjectId, SubjectName, Content, AfterType: a new question. */
    static JsonObject addQues(Req r) {
        if (r.user() == 0) {
            return needUser();
        }
        if (r.str("Content").isEmpty()) {
            return fail("请输入问题内容");
        }
        int id = Db.nextId();
        JsonObject q = obj("QuesId", id, "UserId", r.user(), "VPKID", r.num("VideoId"), "StageId", r.num("StageId"),
                "ClassId", r.num("ClassId"), "SourceType", r.num("SourceType"), "AfterType", r.num("AfterType"),
                "QuesSubjectName", r.str("SubjectName"), "QuesContent", r.str("Content"), "QuesAddTime", now(),
                "IsDelete", 0, "Answers", new JsonArray());
        q.add("QuesImageUrl", screenshot(r, q, id));
        JsonObject v = videoInfo(r.num("VideoId"));
        q.addProperty("VideoName", r.has("VideoName") ? r.str("VideoName") : v == null ? "" : s(v, "VideoName"));
        q.addProperty("ClassName", v == null ? "" : s(v, "ClassName"));
        Db.seed.getAsJsonArray("ClassQuestions").add(q);
        return ok(obj("QuesId", id));
    }

    private ExamApi() {
    }
}
