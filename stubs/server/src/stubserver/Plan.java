// Stand-in for the clinic server, which can't be had: the treatment plan of data.json worked out against a patient's state.
package stubserver;

import com.google.gson.*;
import stubserver.Store.Patient;
import stubserver.Store.Rec;
import stubserver.Store.Run;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

import static java.time.temporal.ChronoUnit.DAYS;
import static stubserver.StubServer.*;

/**
 * Ids: treatment "<planId>.<run>", course "<courseId>.<run>", content "<courseId>.<key>.<run>".
 * Days: day 1 of a run is its start date minus its offset; course ci covers treatment days starts[ci]..starts[ci+1]-1.
 * Status of a course or a day: 1 not started, 2 current (today), 3 ended.
 */
final class Plan {
    static final DateTimeFormatter CN = DateTimeFormatter.ofPattern("yyyy年MM月dd日"), MD = DateTimeFormatter.ofPattern("MM-dd");
    final JsonObject data, plan, rules, texts, contents, materials, tpl;
    final List<JsonObject> courses = new ArrayList<>();
    final int[] starts;
    final int total;

    Plan(JsonObject data) {
        this.data = data;
        plan = data.getAsJsonObject("plan");
        rules = plan.getAsJsonObject("rules");
        texts = plan.getAsJsonObject("texts");
        contents = plan.getAsJsonObject("contents");
        materials = data.getAsJsonObject("materials");
        tpl = data.getAsJsonObject("diaryTemplate");
        plan.getAsJsonArray("courses").forEach(e -> courses.add(e.getAsJsonObject()));
        starts = new int[courses.size() + 1];
        for (int i = 0; i < courses.size(); i++) starts[i + 1] = starts[i] + days(i);
        total = starts[courses.size()];
    }

    // ---- plan data ----
    int n() { return courses.size(); }
    int days(int ci) { return courses.get(ci).get("days").getAsInt(); }
    String pcid(int ci) { return s(courses.get(ci), "courseId"); }
    String name(int ci) { return s(courses.get(ci), "courseName"); }
    String planId() { return s(plan, "treatmentId"); }
    int rule(String k) { return rules.get(k).getAsInt(); }

    int courseIndex(String pcid) {
        for (int i = 0; i < n(); i++) if (pcid(i).equals(pcid)) return i;
        return -1;
    }

    String text(String key, Object... kv) {
        String t = s(texts, key);
        for (int i = 0; i < kv.length; i += 2) t = t.replace("{" + kv[i] + "}", String.valueOf(kv[i + 1]));
        return t;
    }

    /** Content keys of one day: the course's daily tasks, then that day's extras. */
    List<String> tasks(int ci, int day) {
        List<String> l = new ArrayList<>();
        JsonObject c = courses.get(ci);
        if (c.has("daily")) c.getAsJsonArray("daily").forEach(e -> l.add(e.getAsString()));
        JsonObject extra = c.getAsJsonObject("extra");
        if (extra != null && extra.has("" + day)) extra.getAsJsonArray("" + day).forEach(e -> l.add(e.getAsString()));
        return l;
    }

    JsonObject content(String key) {
        JsonObject c = key == null ? null : contents.getAsJsonObject(key);
        if (c == null) throw fail("内容不存在");
        return c;
    }

    JsonObject material(String id) {
        JsonObject m = id == null ? null : materials.getAsJsonObject(id);
        if (m == null) throw fail("素材不存在");
        return m;
    }

    String materialId(String key) { return s(content(key), "materialId"); }
    JsonObject materialOf(String key) { return material(materialId(key)); }
    boolean isForm(String key) { return i(materialOf(key), "type", 0) == 3; }

    String diaryKey(int ci) {
        for (String k : tasks(ci < 0 ? 0 : ci, 1)) if (isForm(k)) return k;
        throw fail("该疗程没有睡眠日记");
    }

    // ---- ids ----
    String tid(Run r) { return planId() + "." + r.no; }
    String cid(Run r, int ci) { return pcid(ci) + "." + r.no; }
    String contentId(Run r, int ci, String key) { return pcid(ci) + "." + key + "." + r.no; }
    String pendingTid(Patient p) {
        Run r = p.current();
        return r != null && !ended(r) ? tid(r) : planId() + "." + (p.runs.size() + 1);
    }

    record Ref(Run run, int ci, String key) {}

    /** Reads a treatment, course or content id; the run falls back to the open one. Fails when there is no run. */
    Ref ref(Patient p, String id) {
        Run run = null;
        int ci = -1;
        String key = null;
        if (id != null && !id.isBlank()) {
            String[] s = id.split("\\.");
            if (s.length >= 2 && s[s.length - 1].matches("\\d{1,6}")) {
                run = p.run(Integer.parseInt(s[s.length - 1]));
                if (run == null) throw fail("治疗方案不存在");
            }
            ci = courseIndex(s[0]);
            if (ci >= 0 && s.length == 3) key = s[1];
        }
        if (run == null) run = p.current();
        if (run == null) throw fail("尚未开启治疗方案");
        return new Ref(run, ci, key);
    }

    Ref course(Patient p, String courseId) {
        Ref r = ref(p, courseId);
        if (r.ci < 0) throw fail("疗程不存在");
        return r;
    }

    // ---- days ----
    LocalDate day1(Run r) { return LocalDate.parse(r.start).minusDays(r.offset); }
    /** Today's 0-based treatment day; an archived run counts as over. */
    int index(Run r) { return r.archived ? total : (int) DAYS.between(day1(r), LocalDate.now()); }
    LocalDate date(Run r, int ci, int day) { return day1(r).plusDays(starts[ci] + day - 1); }
    int dayIn(Run r, int ci) { return index(r) - starts[ci] + 1; }
    boolean ended(Run r) { return index(r) >= total; }
    int status(Run r, int ci) { int d = dayIn(r, ci); return d < 1 ? 1 : d > days(ci) ? 3 : 2; }
    int dayStatus(Run r, int ci, int day) { int g = starts[ci] + day - 1, i = index(r); return g < i ? 3 : g == i ? 2 : 1; }

    int current(Run r) {
        int i = index(r);
        for (int ci = 0; ci < n(); ci++) if (i < starts[ci + 1]) return ci;
        return n() - 1;
    }

    // ---- records and diary metrics ----
    Rec rec(Run r, int ci, int day, String key) {
        for (Rec x : r.recs) if (x.course.equals(pcid(ci)) && x.day == day && x.key.equals(key)) return x;
        return null;
    }

    record M(int day, double tib, double tst, double eff, double awake, double latency, Integer mood, List<String> factors) {}

    /** Metrics of the course's diary entries, by day. */
    List<M> metrics(Run r, int ci) {
        List<M> l = new ArrayList<>();
        for (Rec x : r.recs)
            if (x.course.equals(pcid(ci)) && isForm(x.key)) {
                M m = metrics(x.answers, x.day);
                if (m != null) l.add(m);
            }
        l.sort(Comparator.comparingInt(M::day));
        return l;
    }

    JsonObject field(String role) {
        for (JsonElement e : tpl.getAsJsonArray("fields"))
            if (role.equals(s(e.getAsJsonObject(), "role"))) return e.getAsJsonObject();
        return null;
    }

    private JsonElement value(JsonObject a, String role) {
        JsonObject f = field(role);
        JsonElement v = f == null ? null : a.get(s(f, "key"));
        return v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().isBlank()) ? null : v;
    }

    private Double num(JsonObject a, String role) {
        JsonElement v = value(a, role);
        try { return v == null ? null : Double.parseDouble(v.getAsString().trim()); } catch (Exception e) { return null; }
    }

    private Integer clock(JsonObject a, String role) { JsonElement v = value(a, role); return v == null ? null : minutes(v.getAsString()); }

    /** Minutes of the day of "HH:mm" or "HH:mm:ss", or null. */
    static Integer minutes(String t) {
        if (t == null || !t.trim().matches("\\d{1,2}:\\d{2}(:\\d{2})?")) return null;
        String[] s = t.trim().split(":");
        int h = Integer.parseInt(s[0]), m = Integer.parseInt(s[1]);
        return h < 24 && m < 60 ? h * 60 + m : null;
    }

    static String hms(int minutes) { int m = Math.floorMod(minutes, 1440); return String.format("%02d:%02d:00", m / 60, m % 60); }

    /** A select answer as its 1-based level: a number, or an option's label. */
    private Integer level(JsonObject a, String role) {
        JsonElement v = value(a, role);
        if (v == null) return null;
        String s = v.getAsString().trim();
        if (s.matches("\\d+")) return Integer.parseInt(s);
        List<String> opts = options(field(role));
        return opts.contains(s) ? opts.indexOf(s) + 1 : null;
    }

    private static List<String> options(JsonObject f) {
        List<String> l = new ArrayList<>();
        if (f != null && f.has("options")) f.getAsJsonArray("options").forEach(e -> l.add(e.getAsString()));
        return l;
    }

    /** The diary's numbers from its answers, by the template's roles; null when time in bed can't be had. */
    M metrics(JsonElement answers, int day) {
        if (answers == null || !answers.isJsonObject()) return null;
        JsonObject a = answers.getAsJsonObject();
        Integer bed = clock(a, "bedTime"), up = clock(a, "getUpTime"), wake = clock(a, "finalWakeTime");
        Double tib = num(a, "timeInBed"), tst = num(a, "timeAsleep");
        double lat = Optional.ofNullable(num(a, "latency")).orElse(0.0), awake = Optional.ofNullable(num(a, "awake")).orElse(0.0);
        if (tib == null && bed != null && up != null) tib = (double) Math.floorMod(up - bed, 1440);
        if (tib == null || tib <= 0) return null;
        if (tst == null) tst = (bed != null && wake != null ? Math.floorMod(wake - bed, 1440) : tib) - lat - awake;
        tst = Math.max(0, Math.min(tst, tib));
        List<String> factors = new ArrayList<>();
        JsonElement f = value(a, "factors");
        if (f != null) {
            List<String> opts = options(field("factors"));
            List<String> raw = new ArrayList<>();
            if (f.isJsonArray()) f.getAsJsonArray().forEach(e -> raw.add(e.getAsString()));
            else raw.addAll(Arrays.asList(f.getAsString().split("[,，]")));
            for (String x : raw) {
                x = x.trim();
                if (x.matches("\\d+") && Integer.parseInt(x) >= 1 && Integer.parseInt(x) <= opts.size()) x = opts.get(Integer.parseInt(x) - 1);
                if (!x.isEmpty()) factors.add(x);
            }
        }
        return new M(day, tib, tst, tst * 100 / tib, awake, lat, level(a, "mood"), factors);
    }

    static double avg(List<M> l, java.util.function.ToDoubleFunction<M> f) { return l.stream().mapToDouble(f).average().orElse(0); }
    static double r1(double v) { return Math.round(v * 10) / 10.0; }
    static int r0(double v) { return (int) Math.round(v); }

    static List<String> topFactors(List<M> l) {
        Map<String, Long> c = l.stream().flatMap(m -> m.factors().stream()).collect(Collectors.groupingBy(x -> x, LinkedHashMap::new, Collectors.counting()));
        return c.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(3).map(Map.Entry::getKey).toList();
    }

    /** 1 good (>= efficiencyHigh), 2 fair, 3 low (< efficiencyLow). */
    int band(double eff) { return eff >= rule("efficiencyHigh") ? 1 : eff >= rule("efficiencyLow") ? 2 : 3; }

    int clampTib(double v) { return (int) Math.max(rule("minTib"), Math.min(rule("maxTib"), Math.round(v / 15.0) * 15)); }

    /** Time in bed suggested after course ci: the baseline course gives average time asleep, later ones move by one step. */
    Integer suggestTib(Patient p, Run r, int ci) {
        List<M> ms = metrics(r, ci);
        if (ms.isEmpty()) return p.tib;
        if (ci == 0 || p.tib == null) return clampTib(avg(ms, M::tst));
        int b = band(avg(ms, M::eff)), step = rule("tibStep");
        return clampTib(p.tib + (b == 1 ? step : b == 3 ? -step : 0));
    }

    /** The patient's time in bed: set, or suggested from the baseline course once it is over. */
    Integer tib(Patient p) {
        Run r = p.current();
        return p.tib != null || r == null || current(r) == 0 ? p.tib : suggestTib(p, r, 0);
    }

    // ---- tasks and the course tree ----
    JsonObject task(Run r, int ci, int day, String key) {
        JsonObject c = content(key), m = materialOf(key);
        int ds = dayStatus(r, ci, day), done = rec(r, ci, day, key) != null ? 1 : 0;
        String date = date(r, ci, day).toString();
        return obj("courseId", cid(r, ci), "executeOffset", day, "contentId", contentId(r, ci, key), "contentName", s(c, "contentName"),
                "contentStatus", done, "dailyStatus", done, "isEnabled", ds == 1 ? 0 : 1, "isEdiary", isForm(key) ? 1 : 0,
                "materialId", materialId(key), "materialName", s(m, "name"), "materialTypeId", s(m, "materialTypeId"),
                "materialTypeName", s(m, "materialTypeName"), "executeTime", date, "executableDay", date,
                "isCurrentContent", ds == 2, "dayEnd", ds);
    }

    JsonArray dayTasks(Run r, int ci, int day) {
        JsonArray a = new JsonArray();
        if (ci >= 0 && day >= 1 && day <= days(ci)) for (String k : tasks(ci, day)) a.add(task(r, ci, day, k));
        return a;
    }

    /** Today's tasks, in the home screen's form. */
    JsonArray daily(Run r) {
        JsonArray a = new JsonArray();
        if (ended(r) || index(r) < 0) return a;
        int ci = current(r), day = dayIn(r, ci);
        for (String k : tasks(ci, day))
            a.add(obj("contentId", contentId(r, ci, k), "contentName", s(content(k), "contentName"),
                    "contentStatus", rec(r, ci, day, k) != null ? 1 : 0, "courseDuration", n(), "courseId", cid(r, ci),
                    "courseName", name(ci), "currentCourse", ci + 1, "executeDay", days(ci), "executeOffset", day,
                    "materialId", materialId(k), "materialTypeId", s(materialOf(k), "materialTypeId"), "treatmentId", tid(r),
                    "treatmentName", s(plan, "treatmentName"), "previousCourseName", ci > 0 ? name(ci - 1) : null,
                    "previousCourseId", ci > 0 ? cid(r, ci - 1) : null));
        return a;
    }

    JsonObject tree(Patient p, Run r) {
        JsonArray list = new JsonArray();
        int cur = current(r);
        for (int ci = 0; ci < n(); ci++) {
            int st = status(r, ci), all = 0, done = 0;
            JsonArray days = new JsonArray();
            for (int d = 1; d <= days(ci); d++) {
                JsonArray t = dayTasks(r, ci, d);
                all += t.size();
                for (JsonElement e : t) done += e.getAsJsonObject().get("dailyStatus").getAsInt();
                days.add(obj("courseId", cid(r, ci), "executeOffset", d, "executeDay", "第" + d + "天 " + date(r, ci, d).format(MD),
                        "dayEnd", dayStatus(r, ci, d), "contentList", t));
            }
            list.add(obj("courseId", cid(r, ci), "courseName", name(ci), "courseDuration", days(ci), "courseDurationType", 1,
                    "courseDurationDisplay", days(ci), "courseOrder", ci + 1, "courseStatus", st - 1,
                    "completedPercent", all == 0 ? 0 : done * 100 / all, "isCurrentCourse", ci == cur, "courseEnd", st,
                    "isEnabled", st == 1 ? 0 : 1, "dateOffset", starts[ci], "treatmentDayDTOList", days,
                    "contentList", ci == cur ? dayTasks(r, ci, dayIn(r, ci)) : new JsonArray()));
        }
        return obj("courseList", list, "doctorId", p.doctorId, "patientId", p.patientId, "remark", s(plan, "remark"),
                "treatmentId", tid(r), "treatmentName", s(plan, "treatmentName"), "treatmentStatus", ended(r) ? 2 : 1,
                "treatmentType", i(plan, "treatmentType", 2));
    }

    /** The courses with their dates, for the efficiency screen. */
    JsonObject stage(Run r) {
        JsonArray list = new JsonArray();
        for (int ci = 0; ci < n(); ci++)
            list.add(obj("courseDuration", days(ci), "courseDurationDisplay", days(ci), "courseDurationType", 1,
                    "courseStartDate", date(r, ci, 1) + " 00:00:00", "courseEndDate", date(r, ci, days(ci)) + " 23:59:59",
                    "courseId", cid(r, ci), "courseName", name(ci), "courseOrder", ci + 1, "courseStatus", status(r, ci) - 1));
        int cur = current(r);
        return obj("courseList", list, "currentCourseId", cid(r, cur), "currentCourseOrder", cur + 1, "remark", s(plan, "remark"),
                "treatmentId", tid(r), "treatmentName", s(plan, "treatmentName"), "treatmentStatus", ended(r) ? 2 : 1,
                "treatmentType", i(plan, "treatmentType", 2));
    }

    JsonObject cycle(Patient p, String treatmentId) {
        JsonObject c = plan.getAsJsonObject("cycle").deepCopy();
        Run r = p.current();
        boolean pending = r == null || ended(r) || !tid(r).equals(treatmentId);
        LocalDate d1 = pending ? LocalDate.now() : day1(r);
        c.addProperty("startTime", d1.format(CN));
        c.addProperty("endTime", d1.plusDays(total - 1).format(CN));
        return c;
    }

    // ---- popups ----
    int required(Run r, int ci) { return Math.min(rule("minDiaryPerCourse"), Math.max(0, Math.min(days(ci), dayIn(r, ci)))); }

    JsonObject firstCourseTooFew(Run r) {
        int n = metrics(r, 0).size();
        boolean pop = current(r) > 0 && n < rule("minDiaryPerCourse");
        return obj("popup", pop, "popupText", pop ? text("firstCourseTooFew", "course", name(0), "n", n, "min", rule("minDiaryPerCourse")) : null);
    }

    JsonObject tooFew(Run r, int ci) {
        int n = ci < 0 ? 0 : metrics(r, ci).size();
        boolean pop = ci >= 0 && status(r, ci) != 1 && n < required(r, ci);
        return report(pop, pop ? text("tooFew", "course", name(ci), "n", n, "min", required(r, ci)) : null,
                pop ? materialId(diaryKey(ci)) : null, null, null, null);
    }

    /** Warns when no diary was written on any of the last few days. */
    JsonObject warning(Run r) {
        int days = rule("warningMissedDays"), i = Math.min(index(r), total);
        boolean pop = i >= days && !ended(r);
        for (int g = i - days; pop && g < i; g++) {
            int ci = 0;
            while (g >= starts[ci + 1]) ci++;
            if (rec(r, ci, g - starts[ci] + 1, diaryKey(ci)) != null) pop = false;
        }
        return report(pop, pop ? text("warning", "days", days) : null, null, null, null, null);
    }

    boolean lastDay(Run r) { return !ended(r) && dayIn(r, current(r)) == days(current(r)); }

    /** On the last day of a sleep-restriction course (not the baseline, not the last), offers the next course's window change. */
    JsonObject lastDayPopup(Run r, int ci) {
        List<M> ms = ci < 0 ? List.of() : metrics(r, ci);
        boolean pop = ci >= 1 && ci < n() - 1 && lastDay(r) && ci == current(r) && !r.adjusted.contains(pcid(ci)) && !ms.isEmpty();
        int type = pop ? band(avg(ms, M::eff)) : 0;
        return obj("isPopup", pop, "popupText", pop ? text("lastDay" + type, "eff", r0(avg(ms, M::eff)), "step", rule("tibStep")) : "", "popupType", type);
    }

    /** adjustType: 1 wake later, 4 bed earlier (+step); 2 bed later, 3 wake earlier (-step); 5 keep. */
    void adjust(Patient p, Run r, int ci, int type) {
        Integer base = p.tib != null ? p.tib : suggestTib(p, r, ci);
        if (base == null) throw fail("暂无睡眠日记数据，无法调整睡眠时间");
        int step = rule("tibStep"), tib = base;
        Integer wake = minutes(p.weakUpTime);
        switch (type) {
            case 1 -> { tib += step; if (wake != null) wake += step; }
            case 4 -> tib += step;
            case 2 -> tib -= step;
            case 3 -> { tib -= step; if (wake != null) wake -= step; }
            case 5 -> { }
            default -> throw fail("调整类型错误");
        }
        p.tib = clampTib(tib);
        if (wake != null) p.weakUpTime = hms(wake);
        r.adjusted.add(pcid(ci));
    }

    // ---- reports ----
    static JsonObject report(boolean popup, String text, String materialId, JsonObject course, JsonObject daily, JsonObject fin) {
        return obj("popup", popup, "popupText", text, "materialId", materialId, "sleepEfficiencyCourseAnalysisResponseDTO", course,
                "sleepEfficiencyDailyAnalysisResponseDTO", daily, "statisticalAnalysisPatientSleepResponseDTO", fin);
    }

    static String hm(double minutes) { int m = r0(minutes); return m / 60 + "小时" + (m % 60 == 0 ? "" : m % 60 + "分钟"); }

    JsonObject dailyDto(Run r, int ci, int day) {
        Rec x = ci < 0 ? null : rec(r, ci, day, diaryKey(ci));
        M m = x == null ? null : metrics(x.answers, day);
        if (m == null) return null;
        return obj("popupText", text("daily" + band(m.eff()), "eff", r0(m.eff()), "tst", hm(m.tst()), "tib", hm(m.tib())),
                "sleepEfficiency", r0(m.eff()), "sleepEfficiencyTime", date(r, ci, day).toString());
    }

    JsonObject courseDto(Patient p, Run r, int ci) {
        List<M> ms = ci < 0 ? List.of() : metrics(r, ci);
        if (ms.isEmpty()) return null;
        double eff = avg(ms, M::eff);
        LocalDate end = date(r, ci, days(ci));
        JsonArray summary = new JsonArray();
        ms.forEach(m -> summary.add(obj("day", "第" + m.day() + "天", "sleepEfficiency", r0(m.eff()))));
        Integer tib = suggestTib(p, r, ci);
        return obj("avgSleepEfficiency", r1(eff), "courseSleepEfficiencyTime", (end.isBefore(LocalDate.now()) ? end : LocalDate.now()).toString(),
                "factorsAffectingSleep", topFactors(ms), "popupText", text("course" + band(eff), "course", name(ci), "n", ms.size(),
                        "eff", r0(eff), "tst", hm(avg(ms, M::tst)), "tib", tib == null ? "--" : hm(tib)),
                "summaryList", summary, "tib", tib == null ? null : tib.doubleValue());
    }

    JsonObject finalDto(Run r) {
        JsonArray diary = new JsonArray(), cond = new JsonArray(), mood = new JsonArray();
        List<M> all = new ArrayList<>();
        double first = -1, last = -1;
        for (int ci = 0; ci < n(); ci++) {
            List<M> ms = metrics(r, ci);
            if (ms.isEmpty()) continue;
            all.addAll(ms);
            double eff = avg(ms, M::eff);
            if (first < 0) first = eff;
            last = eff;
            diary.add(obj("course", name(ci), "dailySleepTime", r0(avg(ms, M::tst)), "sleepEfficiency", r0(eff)));
            cond.add(obj("course", name(ci), "weakUpTotalTimeAtNight", r0(avg(ms, M::awake)), "estTimeKey", r0(avg(ms, M::latency))));
            List<M> moods = ms.stream().filter(m -> m.mood() != null).toList();
            if (!moods.isEmpty()) mood.add(obj("course", name(ci), "series", r0(avg(moods, m -> m.mood()))));
        }
        if (all.isEmpty()) return null;
        String changes = diary.size() == 1 ? text("finalOne", "eff", r0(first))
                : text("finalChange", "first", r0(first), "last", r0(last), "delta", r0(last - first));
        LocalDate end = day1(r).plusDays(total - 1);
        return obj("factorsAffectingSleep", topFactors(all), "moodChangesAnalysisReports", mood,
                "repurchaseLink", s(data.getAsJsonObject("app"), "repurchaseLink"), "sleepChanges", changes,
                "sleepConditionAnalysisReports", cond, "sleepDiaryAnalysisReports", diary,
                "statisticalAnalysisTime", (end.isBefore(LocalDate.now()) ? end : LocalDate.now()).toString());
    }

    JsonObject efficiency(Run r, int ci) {
        List<M> ms = metrics(r, ci), prev = ci > 0 ? metrics(r, ci - 1) : List.of();
        JsonArray list = new JsonArray();
        ms.forEach(m -> list.add(obj("date", date(r, ci, m.day()).format(MD), "value", String.valueOf(r0(m.eff())))));
        Double avg = ms.isEmpty() ? null : r1(avg(ms, M::eff));
        Double rate = avg == null ? null : prev.isEmpty() ? 0.0 : r1(avg - avg(prev, M::eff));
        return obj("avgEfficiency", avg, "efficiencyList", list, "promotionRate", rate);
    }

    /** Report entries of a run: per course its day reports and, once over, the course report; then the final one. */
    JsonArray reportTree(Run r, boolean history) {
        JsonArray out = new JsonArray();
        boolean any = false;
        for (int ci = 0; ci < n(); ci++) {
            List<M> ms = metrics(r, ci);
            if (ms.isEmpty()) continue;
            any = true;
            JsonArray kids = new JsonArray();
            for (M m : ms) kids.add(obj("executeOffset", m.day(), "executeOffsetStr", text("dayReport", "day", m.day()), "courseAnalysisReport", null));
            if (status(r, ci) == 3 || (lastDay(r) && current(r) == ci && ms.get(ms.size() - 1).day() == days(ci)))
                kids.add(obj("executeOffset", null, "executeOffsetStr", null, "courseAnalysisReport", text("courseReport")));
            out.add(obj("courseId", cid(r, ci), "treatmentId", tid(r), "courseName", name(ci), "treatmentAnalysisReport", null, "executeOffsets", kids));
        }
        if (any && (history || ended(r)))
            out.add(obj("courseId", null, "treatmentId", tid(r), "courseName", null, "treatmentAnalysisReport", text("finalReport"), "executeOffsets", null));
        return out;
    }

    JsonArray history(Patient p) {
        JsonArray out = new JsonArray();
        for (int i = p.runs.size() - 1; i >= 0; i--) {
            Run r = p.runs.get(i);
            if (!r.archived) continue;
            JsonArray tree = reportTree(r, true);
            if (tree.isEmpty()) continue;
            out.add(obj("treatmentId", tid(r), "treatmentName", s(plan, "treatmentName") + "（" + day1(r) + "）", "courseHistoryResponseList", tree));
        }
        return out;
    }

    /** A posted form's page JSON: base64 of JSON (or of plain text, kept as {"value": text}). */
    static JsonElement decode(String b64) {
        String text;
        try { text = new String(Base64.getMimeDecoder().decode(b64), java.nio.charset.StandardCharsets.UTF_8).trim(); }
        catch (IllegalArgumentException e) { throw fail("表单内容不是有效的 base64"); }
        JsonElement e;
        try { e = JsonParser.parseString(text); } catch (Exception ex) { e = null; }
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {  // a JSON string holding JSON
            try { e = JsonParser.parseString(e.getAsString()); } catch (Exception ex) { /* keep it */ }
        }
        return e != null && (e.isJsonObject() || e.isJsonArray()) ? answers(e) : obj("value", text);
    }

    /** The answers object of a page's JSON: {key: value}, [{key|field|name, value}], or either nested under data/formData/answers/values. */
    static JsonObject answers(JsonElement e) {
        if (e.isJsonArray()) {
            JsonObject o = new JsonObject();
            for (JsonElement x : e.getAsJsonArray())
                if (x.isJsonObject()) {
                    JsonObject xo = x.getAsJsonObject();
                    String k = Optional.ofNullable(s(xo, "key")).or(() -> Optional.ofNullable(s(xo, "field"))).orElse(s(xo, "name"));
                    if (k != null && xo.has("value")) o.add(k, xo.get("value"));
                }
            return o;
        }
        JsonObject o = e.getAsJsonObject();
        for (String k : List.of("data", "formData", "answers", "values"))
            if (o.has(k) && (o.get(k).isJsonObject() || o.get(k).isJsonArray())) return answers(o.get(k));
        return o;
    }
}
