// Stand-in for the clinic server, which can't be had: answers every ApiService endpoint on 127.0.0.1 in the app's envelope.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers {"code": 200, "msg": ..., "data": ...} on success, another code with a Chinese msg on failure
 * (401 "登录信息过期" for a missing, unknown or expired token). Media under /media/ are made on request.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An error answer: the envelope's code and msg. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail(400, msg); }

    /** One request: its patient (null on open endpoints), JSON body and query parameters. */
    static final class Req {
        Store.Patient p;
        JsonObject body = new JsonObject();
        Map<String, String> query = new HashMap<>();

        String str(String k) {
            JsonElement e = body.get(k);
            String v = e != null && !e.isJsonNull() ? (e.isJsonPrimitive() ? e.getAsString() : e.toString()) : query.get(k);
            return v == null || v.isBlank() ? null : v.trim();
        }

        String req(String k, String msg) {
            String v = str(k);
            if (v == null) throw fail(msg);
            return v;
        }

        Integer integer(String k) {
            String v = str(k);
            try { return v == null ? null : (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw fail("参数格式错误：" + k); }
        }
    }

    interface Handler { Object handle(Req q) throws Exception; }

    record Route(String method, boolean open, Handler h) {}

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Integer> seconds = new HashMap<>();   // /media/x.wav -> its audioDuration
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final boolean verbose;

    private StubServer(int port, String stateFile, String dataFile, boolean verbose) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        Plan plan = new Plan(data);
        store = new Store(plan);
        if (stateFile != null) store.load(stateFile);
        this.verbose = verbose;
        durations(data);
        table(new Api(store, plan, data));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    /** The handler table: path -> method, open (no token needed) or not, and the answer. */
    private void table(Api a) {
        String p = "/api/dtx/v1/app/patient/", t = "/api/dtx/v1/app/treatment/", u = "/api/dtx/v1/app/popup/",
                n = "/api/dtx/v1/app/patient/analysis/", f = "/api/dtx/v1/app/form/template/form/v1/";
        open("GET", p + "getPhoneLoginCheckCode", a::checkCode);
        open("POST", p + "login", a::login);
        open("POST", p + "refreshToken", a::refreshToken);
        open("POST", p + "loginTokenCheck", a::loginTokenCheck);
        open("GET", p + "getPitByAppIdAndKey", a::getPit);
        on("POST", "/api/dtx/v1/app/doctor/createDeviceId", a::createDeviceId);
        on("DELETE", p + "deleteAllData", a::deleteAllData);
        on("GET", p + "get/patient/basic", a::getBasicInfo);
        on("POST", p + "complete/personalInfo", a::personalInfo);
        on("GET", p + "get/my/healthFile", a::getHealthFile);
        on("POST", p + "add/healthFle", a::addHealthFle);
        on("GET", p + "get/enum/list", a::getEnumlist);
        on("GET", p + "get/education/enum/list", a::getEducationlist);
        on("GET", p + "get/industry/enum/list", a::getIndustrylist);
        on("GET", p + "hospital/list", a::getHospitallist);
        on("GET", p + "get/by/tenantId", a::getDoctorllist);
        on("GET", p + "get/my/doctor", a::getDoctor);
        on("POST", p + "creatFeedback", a::creatFeedback);
        on("POST", p + "update/patientRemind", a::patientRemind);
        on("GET", p + "get/patientRemind", a::getPatientRemind);
        on("GET", p + "get/tib", a::getTib);
        on("POST", p + "adjust/patient/tib", a::adjusttib);            // adjusttib and adjusttib_
        on("POST", p + "adjust/tib", a::adjustpatienttib);
        on("GET", p + "get/patient/home/info", a::getHomeInfo);
        on("GET", p + "list", a::getHintList);
        on("GET", p + "getTreatmentId", a::getTreatmentId);
        on("POST", t + "queryTreatmentCycle", a::queryTreatmentCycle);
        on("POST", p + "task/startTreatment", a::startTreatment);
        on("GET", p + "reOpenTreatment", a::reOpenTreatment);
        on("POST", t + "moveTreatmentByOffset", a::moveTreatmentByOffset);
        on("POST", p + "task/queryDailyTaskByPatient", a::queryDailyTaskByPatient);
        on("POST", p + "task/getContentListByPatient", a::contentList);  // newGetContentListByPatient and getContentListByPatient
        on("GET", t + "queryDailyContentByCourseIdAndExecuteOffset", a::getDailyContent);
        on("POST", t + "queryById", a::queryById);
        on("GET", t + "isLastDay", a::isLastDay);
        on("GET", t + "checkLastDayPopup", a::checkLastDayPopup);
        on("GET", u + "firstCourseSleepDiaryFillTooFewPopup", a::firstCourseTooFew);
        on("POST", u + "sleepDiaryFillTooFewPopup", a::sleepDiaryFillTooFewPopup);
        on("POST", u + "warningPopup", a::warningPopup);
        on("POST", u + "dailyReport", a::getDailyReport);
        on("POST", u + "courseReport", a::getcourseReport);
        on("POST", u + "treatmentReport", a::gettreatmentReport);
        on("POST", p + "task/getMaterial", a::getMaterial);
        on("POST", f + "form", a::form);                                // form and formfill
        on("POST", f + "batch", a::batch);
        on("POST", t + "content/queryFormHistoryList", a::queryFormHistoryList);
        on("POST", n + "daily/sleepEfficiencyReport", a::sleepEfficiencyReport);
        on("POST", n + "course/courseAnalysisReport", a::courseAnalysisReport);
        on("POST", n + "finalAnalysisReport", a::finalAnalysisReport);
        on("POST", n + "queryEfficiencyAnalysis", a::queryEfficiencyAnalysis);
        on("POST", n + "current/analysisList", a::currentanalysisList);
        on("POST", n + "history/analysisList", a::historyAnalysisList);  // historyanalysisList and historyAnalysisList
        on("GET", p + "getInstructions", a::getInstructions);
        on("GET", p + "afterSalesInstructions", a::getAfterSalesInstructions);
        on("POST", p + "sleepAidMusic/aggregationList", a::aggregationList);
        on("POST", p + "sleepAidMusic/page", a::sleepAidMusicpage);
        on("GET", p + "sleepAidMusic/detail", a::sleepAiddetail);
        on("GET", p + "sleepAidMusic/list", a::getsleepAidMusiclist);
        on("POST", p + "guideSleep/page", a::guideSleep);
        open("POST", p + "help/queryByType", a::helpQueryByType);   // common problems open from the login screen
        open("POST", p + "help/queryById", a::helpQueryById);
        on("POST", "/api/dtx/v1/getMessageNum", a::getMessageNum);
        on("POST", "/api/dtx/v1/getAppMessageList", a::getMessageList);
        on("POST", "/api/dtx/v1/getMessage", a::getMessage);
    }

    private void open(String method, String path, Handler h) { routes.put(path, new Route(method, true, h)); }
    private void on(String method, String path, Handler h) { routes.put(path, new Route(method, false, h)); }

    // ---- HTTP ----
    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) { media(ex, path.substring(7)); return; }
            JsonObject env;
            try { env = obj("code", 200, "msg", "操作成功", "data", call(ex, path)); }
            catch (Fail e) { env = obj("code", e.code, "msg", e.getMessage(), "data", null); }
            catch (Exception e) { e.printStackTrace(); env = obj("code", 500, "msg", "服务器内部错误", "data", null); }
            if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " -> " + env.get("code") + " " + env.get("msg").getAsString());
            String json = GSON.toJson(env).replace("\"/media/", "\"" + baseUrl() + "/media/");  // media paths become URLs
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(UTF_8));
        }
    }

    private Object call(HttpExchange ex, String path) throws Exception {
        Route r = routes.get(path);
        if (r == null) throw new Fail(404, "接口不存在：" + path);
        if (!r.method().equals(ex.getRequestMethod())) throw new Fail(405, "请求方式不支持：" + ex.getRequestMethod());
        Req q = new Req();
        q.query = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        if (!body.isEmpty()) {
            try { q.body = JsonParser.parseString(body).getAsJsonObject(); }
            catch (RuntimeException e) { throw fail("请求体不是有效的 JSON 对象"); }
        }
        synchronized (store) {
            if (!r.open()) {
                String phone = store.phoneOf(token(ex.getRequestHeaders()));
                if (phone == null) throw new Fail(401, "登录信息过期");
                q.p = store.patient(phone);
                String pid = q.str("patientId");
                if (pid != null && !pid.equals(q.p.patientId)) throw new Fail(403, "无权访问该患者的信息");
            }
            return r.h().handle(q);
        }
    }

    /** The access token: header Authorization (an optional "Bearer " prefix is dropped), else token, else access_token. */
    static String token(Headers h) {
        for (String k : List.of("Authorization", "token", "access_token")) {
            String v = h.getFirst(k);
            if (v != null && !v.isBlank()) {
                v = v.trim();
                return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
            }
        }
        return null;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", "" + b.length);
        ex.sendResponseHeaders(status, head || b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { if (!head) o.write(b); }
    }

    // ---- media: placeholder files made here, nothing binary in the repo ----
    private void durations(JsonElement e) {   // each .wav named in data.json gets the length its item states
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::durations);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        String url = s(o, "attachmentKey"), d = s(o, "audioDuration");
        if (url != null && d != null && url.startsWith("/media/") && d.matches("\\d+:\\d{2}(:\\d{2})?")) {
            int sec = 0;
            for (String part : d.split(":")) sec = sec * 60 + Integer.parseInt(part);
            seconds.put(url.substring(7), sec);
        }
        o.entrySet().forEach(x -> durations(x.getValue()));
    }

    private void media(HttpExchange ex, String name) throws IOException {
        if (name.endsWith(".png")) send(ex, 200, "image/png", png(name));
        else if (name.endsWith(".wav")) send(ex, 200, "audio/wav", wav(Math.min(seconds.getOrDefault(name, 10), 600)));
        else send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
    }

    /** A plain picture in a colour of its own name: 360x640 for splash and backgrounds, else 160x160. */
    static byte[] png(String name) throws IOException {
        boolean big = name.startsWith("splash") || name.startsWith("bg");
        BufferedImage img = new BufferedImage(big ? 360 : 160, big ? 640 : 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        float hue = (name.hashCode() & 0xffff) / 65536f;
        g.setColor(Color.getHSBColor(hue, 0.35f, 0.9f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.getHSBColor(hue, 0.5f, 0.7f));
        g.fillOval(img.getWidth() / 4, img.getHeight() / 2 - img.getWidth() / 4, img.getWidth() / 2, img.getWidth() / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Silence: 8 kHz, 8-bit mono PCM. */
    static byte[] wav(int sec) {
        int n = 8000 * Math.max(1, sec);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(UTF_8)).putInt(36 + n).put("WAVEfmt ".getBytes(UTF_8)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes(UTF_8)).putInt(n);
        Arrays.fill(b.array(), 44, 44 + n, (byte) 0x80);
        return b.array();
    }

    // ---- JSON helpers ----
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE
                : kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k, int def) {
        try { String v = s(o, k); return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    /** A page of a list, 1-based, in the form of the app's ApiPagerResponse. */
    static JsonObject page(List<JsonObject> all, int pageNo, int size) {
        pageNo = Math.max(1, pageNo);
        size = Math.max(1, size);
        int from = Math.min(all.size(), (pageNo - 1) * size), to = Math.min(all.size(), from + size);
        return obj("dataList", all.subList(from, to), "pageIndex", pageNo, "pageNo", pageNo, "pageSize", size, "total", all.size(),
                "pages", (all.size() + size - 1) / size, "current", pageNo, "size", to - from);
    }

    // ---- API for tests and main ----
    /** Starts on 127.0.0.1 (port 0 = a free port) with stubs/server/data.json of the working directory. */
    public static StubServer start(int port, String stateFile) throws IOException { return start(port, stateFile, "stubs/server/data.json"); }

    public static StubServer start(int port, String stateFile, String dataFile) throws IOException {
        return new StubServer(port, stateFile, dataFile, false);
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Sets one key of a patient's state, as the state file would: e.g. ("13800000000", "checkedNumber", 1),
     * ("initializeTreatment", true), ("day", 8) = today is treatment day 8, ("tib", 420), ("weakUpTime", "07:00:00").
     */
    public void setState(String phone, String key, Object value) {
        synchronized (store) {
            Store.Patient p = store.patient(phone);
            if ("initializeTreatment".equals(key) && Boolean.FALSE.equals(value)) p.runs.forEach(r -> r.archived = true);
            JsonObject o = Store.GSON.toJsonTree(p).getAsJsonObject();
            if (value == null) o.remove(key);
            else o.add(key, Store.GSON.toJsonTree(value));
            store.put(Store.GSON.fromJson(o, Store.Patient.class));
        }
    }

    /** A copy of a patient's state, in the state file's form. */
    public JsonObject state(String phone) {
        synchronized (store) { return Store.GSON.toJsonTree(store.patient(phone)).getAsJsonObject(); }
    }

    /** The last SMS code made for the phone (also printed to stdout), or null. */
    public String lastCode(String phone) { synchronized (store) { return store.codes.get(phone); } }

    /** Logs the phone in without a code: returns a fresh access token. */
    public String issueToken(String phone) { synchronized (store) { store.patient(phone); return store.issue(phone)[0]; } }

    /** Makes the phone's access tokens expire (refresh tokens stay good). */
    public void expireTokens(String phone) { synchronized (store) { store.expire(phone); } }

    public static void main(String[] args) throws IOException {
        int port = 0;
        String state = null, data = "stubs/server/data.json";
        boolean verbose = false;
        for (int k = 0; k < args.length; k++) {
            switch (args[k]) {
                case "--port" -> port = Integer.parseInt(args[++k]);
                case "--state" -> state = args[++k];
                case "--data" -> data = args[++k];
                case "--verbose" -> verbose = true;
                default -> {
                    System.err.println("usage: StubServer [--port N] [--state FILE] [--data FILE] [--verbose]");
                    System.exit(2);
                }
            }
        }
        StubServer s = new StubServer(port, state, data, verbose);
        System.out.println("stub server listening on " + s.baseUrl());
    }
}
