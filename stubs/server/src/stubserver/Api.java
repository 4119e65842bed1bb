// Stand-in for the clinic server, which can't be had: what each ApiService endpoint answers, from data.json and the state.
package stubserver;

import com.google.gson.*;
import stubserver.Plan.Ref;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.Store.Patient;
import stubserver.Store.Rec;
import stubserver.Store.Run;

import java.util.*;

import static stubserver.StubServer.*;

final class Api {
    final Store store;
    final Plan plan;
    final JsonObject data;

    Api(Store store, Plan plan, JsonObject data) { this.store = store; this.plan = plan; this.data = data; }

    JsonObject app() { return data.getAsJsonObject("app"); }
    JsonArray list(String key) { return data.getAsJsonArray(key); }

    JsonObject find(String listKey, String field, String id) {
        for (JsonElement e : list(listKey)) if (Objects.equals(id, s(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    Run run(Req q, String idKey) { return plan.ref(q.p, q.str(idKey)).run(); }

    /** The run named by the request, or null when there is none (yet). */
    Run runOrNull(Req q, String idKey) {
        try { return run(q, idKey); } catch (Fail e) { return null; }
    }

    // ---- login and session ----
    Object checkCode(Req q) {
        String phone = q.req("phoneNumber", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String code = String.format("%06d", Store.RND.nextInt(1_000_000));
        store.codes.put(phone, code);
        System.out.println("code for " + phone + ": " + code);
        return obj("checkCode", "");
    }

    Object login(Req q) {
        String phone = q.req("phoneNumber", "请输入手机号"), code = q.req("checkCode", "请输入验证码");
        if (!code.equals(store.codes.get(phone))) throw fail("验证码错误");
        store.codes.remove(phone);
        Patient p = store.patient(phone);
        String[] t = store.issue(phone);
        String name = s(p.basic, "name");
        return obj("initializeTreatment", p.initializeTreatment, "checkedNumber", p.checkedNumber, "token", token(p, t),
                "user", obj("mobilePhone", phone, "password", "", "tenantId", s(app(), "tenantId"), "userId", p.patientId,
                        "userName", name != null ? name : phone),
                "userInfo", basic(p));
    }

    JsonObject token(Patient p, String[] t) {
        return obj("access_token", t[0], "app_id", s(app(), "appId"), "app_name", s(app(), "appName"), "core_tenant_flag", "0",
                "expires_in", store.ttl(p), "jti", UUID.randomUUID().toString(), "refresh_token", t[1], "scope", "app",
                "tenant_id", s(app(), "tenantId"), "tenant_name", s(app(), "tenantName"), "token_type", "bearer", "user_id", p.patientId);
    }

    Object refreshToken(Req q) {
        String phone = store.refresh.remove(q.req("refreshToken", "缺少刷新令牌"));
        if (phone == null) throw new Fail(401, "登录信息过期");
        return token(store.patient(phone), store.issue(phone));
    }

    Object loginTokenCheck(Req q) { throw fail("验证失败"); }  // the product licence check: never passes here

    Object createDeviceId(Req q) {
        q.p.deviceId = q.str("deviceId");
        return obj("deviceId", q.p.deviceId, "actionType", q.integer("actionType"));
    }

    Object deleteAllData(Req q) {
        Patient fresh = new Patient();
        fresh.phone = q.p.phone;
        fresh.checkedNumber = q.p.checkedNumber;   // the licence stays; the data goes
        store.revoke(q.p.phone);
        store.put(fresh);
        return true;
    }

    // ---- account ----
    JsonObject basic(Patient p) {
        JsonObject b = p.basic;
        String g = s(b, "gender");
        String gender = g == null ? null : switch (g) { case "1" -> "男"; case "2" -> "女"; case "3" -> "未知"; default -> g; };
        return obj("area", s(b, "area"), "birthday", s(b, "birthday"), "gender", gender, "name", s(b, "name"), "patientId", p.patientId,
                "phone", p.phone, "height", s(b, "height"), "weight", s(b, "weight"), "fixedPhone", s(b, "fixedPhone"),
                "education", s(b, "education"), "industry", s(b, "industry"));
    }

    Object getBasicInfo(Req q) { return basic(q.p); }

    Object personalInfo(Req q) {
        String name = q.req("name", "请输入姓名");
        if (name.length() > 20) throw fail("姓名不能超过20个字");
        Integer gender = q.integer("gender");
        if (gender != null && (gender < 1 || gender > 3)) throw fail("性别不正确");
        String wake = q.str("weakUpTime");
        if (wake != null && Plan.minutes(wake) == null) throw fail("起床时间格式不正确");
        for (String k : List.of("name", "gender", "birthday", "area", "education", "industry", "height", "weight", "fixedPhone"))
            if (q.str(k) != null) q.p.basic.addProperty(k, q.str(k));
        if (wake != null) q.p.weakUpTime = Plan.hms(Plan.minutes(wake));
        return basic(q.p);
    }

    /** The health file's fields: the name addHealthFle posts, the name stored and read back, the options' enum list. */
    static final String[][] HEALTH_FIELDS = {{"recentHealth", "recentHealth", "recentHealth"}, {"medicationName", "medication", "medication"},
            {"insomniaYear", "insomniaYear", "insomniaYear"}, {"typesOfInsomnia", "typesOfInsomnia", "insomniaType"},
            {"historyOfDrugAllergy", "drugHistory", "historyDrug"}, {"healthHabit", "healthHabit", "healthHabit"}};

    Object getHealthFile(Req q) {
        // Read back with the options' texts for their codes ("A\\B" for several): the app looks the codes up by text.
        if (q.p.healthFile == null) return new JsonObject();   // no file yet: one with no field filled (the app's type is non-null)
        JsonObject f = q.p.healthFile.deepCopy();
        for (String[] k : HEALTH_FIELDS) {
            String v = s(f, k[1]);
            if (v == null) continue;
            List<String> texts = new ArrayList<>();
            for (String code : v.split(",")) if (!code.isBlank()) texts.add(enumDesc(k[2], code.trim()));
            f.addProperty(k[1], String.join("\\", texts));
        }
        return f;
    }

    Object addHealthFle(Req q) {
        // A field posted null or empty (str gives null) keeps its stored value: the screen sends only the fields picked in this visit.
        JsonObject f = q.p.healthFile == null ? new JsonObject() : q.p.healthFile.deepCopy();
        for (String[] k : HEALTH_FIELDS) {
            String v = q.str(k[0]);
            if (v == null) continue;
            for (String code : v.split(","))
                if (!code.isBlank() && enumDesc(k[2], code.trim()) == null) throw fail("健康档案选项无效：" + code);
            f.addProperty(k[1], v);
        }
        if (q.str("otherCase") != null) f.addProperty("otherCase", q.str("otherCase"));
        q.p.healthFile = f;
        return true;
    }

    String enumDesc(String list, String code) {
        for (JsonElement e : data.getAsJsonObject("enums").getAsJsonArray(list))
            if (code.equals(s(e.getAsJsonObject(), "code"))) return s(e.getAsJsonObject(), "desc");
        return null;
    }

    JsonArray enums(String list) {
        JsonArray a = new JsonArray();
        data.getAsJsonObject("enums").getAsJsonArray(list).forEach(e -> {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("ischeck", false);
            a.add(o);
        });
        return a;
    }

    Object getEducationlist(Req q) { return enums("education"); }
    Object getIndustrylist(Req q) { return enums("industry"); }

    Object getEnumlist(Req q) {
        return obj("recentHealthEnumList", enums("recentHealth"), "medicationEnumList", enums("medication"),
                "insomniaYearEnumList", enums("insomniaYear"), "insomniaTypeEnumList", enums("insomniaType"),
                "historyDrugEnumList", enums("historyDrug"), "healthHabitEnumList", enums("healthHabit"));
    }

    Object getHospitallist(Req q) { return list("hospitals"); }

    Object getDoctorllist(Req q) {
        String tenant = q.str("tenantId");
        JsonArray a = new JsonArray();
        for (JsonElement e : list("doctors"))
            if (tenant == null || tenant.equals(s(e.getAsJsonObject(), "tenantId"))) a.add(e);
        return a;
    }

    Object getDoctor(Req q) {
        JsonObject d = find("doctors", "doctorId", q.p.doctorId != null ? q.p.doctorId : s(app(), "defaultDoctorId"));
        if (d == null) throw fail("暂无主治医生");
        JsonObject h = find("hospitals", "tenantId", s(d, "tenantId"));
        return obj("name", s(d, "name"), "jobTitle", s(d, "jobTitle"), "department", s(d, "department"), "hospital", s(h, "tenantName"));
    }

    Object creatFeedback(Req q) {
        String title = q.req("title", "请输入反馈标题"), content = q.req("content", "请输入反馈内容");
        if (title.length() > 30) throw fail("标题不能超过30个字");
        if (content.length() > 500) throw fail("内容不能超过500个字");
        q.p.feedback.add(obj("title", title, "content", content, "phoneNumber", q.str("phoneNumber"), "time", Store.now()));
        return true;
    }

    // ---- reminders and the sleep window ----
    Object patientRemind(Req q) {
        Integer type = q.integer("remindType"), status = q.integer("status");
        if (type == null || (type != 1 && type != 2)) throw fail("提醒类型错误");
        if (status == null || (status != 0 && status != 1)) throw fail("提醒状态错误");
        q.p.reminders.put("" + type, status);
        return true;
    }

    Object getPatientRemind(Req q) {
        Patient p = q.p;
        Integer wake = Plan.minutes(p.weakUpTime), tib = plan.tib(p);
        int mask = (p.reminders.getOrDefault("1", 0) == 1 ? 1 : 0) + (p.reminders.getOrDefault("2", 0) == 1 ? 2 : 0);
        return obj("bedTime", wake != null && tib != null ? Plan.hms(wake - tib) : null, "patientId", p.patientId,
                "remindType", mask, "weakUpTime", p.weakUpTime);
    }

    Object getTib(Req q) {
        Patient p = q.p;
        return obj("tib", plan.tib(p), "bedTimeInterval", p.bedTimeInterval, "wakeUpInterval", p.wakeUpInterval, "weakUpTime", p.weakUpTime);
    }

    /** adjusttib and adjusttib_ share the path; only the long form carries the two intervals. */
    Object adjusttib(Req q) {
        Integer tib = q.integer("tib");
        if (tib == null || tib <= 0 || tib > 1440) throw fail("睡眠时长不正确");
        Integer wake = Plan.minutes(q.str("weakUpTime"));
        if (wake == null) throw fail("请选择起床时间");
        q.p.tib = tib;
        q.p.weakUpTime = Plan.hms(wake);
        if (q.body.has("bedTimeInterval")) q.p.bedTimeInterval = q.integer("bedTimeInterval");
        if (q.body.has("wakeUpInterval")) q.p.wakeUpInterval = q.integer("wakeUpInterval");
        return getTib(q);
    }

    Object adjustpatienttib(Req q) {
        Ref c = plan.course(q.p, q.str("courseId"));
        Integer type = q.integer("adjustType");
        if (type == null) throw fail("请选择调整方案");
        plan.adjust(q.p, c.run(), c.ci(), type);
        return getTib(q);
    }

    // ---- home and treatment ----
    Object getHomeInfo(Req q) {
        Patient p = q.p;
        Run r = p.current();
        return obj("patientId", p.patientId, "planId", r != null ? plan.tid(r) : plan.pendingTid(p), "tib", plan.tib(p), "weakUpTime", p.weakUpTime,
                "treatmentEnd", r != null && plan.ended(r), "initializeTreatment", r != null);
    }

    Object getHintList(Req q) { return list("tips"); }
    Object getTreatmentId(Req q) { return plan.pendingTid(q.p); }
    Object queryTreatmentCycle(Req q) { return plan.cycle(q.p, q.str("treatmentId")); }
    void activated(Patient p) { if (p.checkedNumber != 1) throw fail("产品未激活，请先激活产品"); }

    Object startTreatment(Req q) {
        activated(q.p);
        String id = q.req("treatmentId", "缺少治疗方案");
        if (!id.startsWith(plan.planId() + ".")) throw fail("治疗方案不存在");
        Run r = q.p.current();
        if (r != null && !plan.ended(r)) return plan.tid(r);   // already running
        return reOpenTreatment(q);
    }

    Object reOpenTreatment(Req q) {
        activated(q.p);
        Run r = q.p.current();
        if (r != null) r.archived = true;
        return plan.tid(store.newRun(q.p));
    }

    Object moveTreatmentByOffset(Req q) {
        Integer offset = q.integer("offset");
        if (offset == null) throw fail("请选择偏移天数");
        Run r = run(q, "treatmentId");
        r.offset += offset;
        return obj("treatmentId", plan.tid(r), "offset", r.offset);
    }

    Object queryDailyTaskByPatient(Req q) { Run r = runOrNull(q, "treatmentId"); return r == null ? new JsonArray() : plan.daily(r); }
    Object contentList(Req q) { return plan.tree(q.p, run(q, "treatmentId")); }
    Object queryById(Req q) { return plan.stage(run(q, "treatmentId")); }

    Object getDailyContent(Req q) {
        Ref c = plan.course(q.p, q.req("courseId", "缺少疗程"));
        Integer day = q.integer("executeOffset");
        if (day == null || day < 1 || day > plan.days(c.ci())) throw fail("执行天数不正确");
        return plan.dayTasks(c.run(), c.ci(), day);
    }

    Object isLastDay(Req q) { return plan.lastDay(run(q, "treatmentId")); }

    Object checkLastDayPopup(Req q) {
        Ref c = plan.ref(q.p, q.str("courseId"));
        return plan.lastDayPopup(c.run(), c.ci());
    }

    Object firstCourseTooFew(Req q) { return plan.firstCourseTooFew(run(q, "treatmentId")); }
    Object sleepDiaryFillTooFewPopup(Req q) { Ref c = plan.ref(q.p, q.str("courseId")); return plan.tooFew(c.run(), c.ci()); }
    Object warningPopup(Req q) {
        Run r = runOrNull(q, "treatmentId");
        return r == null ? Plan.report(false, null, null, null, null, null) : plan.warning(r);
    }

    // ---- materials and forms ----
    Object getMaterial(Req q) {
        String mid = q.str("materialId"), contentId = q.str("contentId");
        Ref ct = contentId != null ? plan.ref(q.p, contentId) : null;
        if (mid == null && ct != null && ct.key() != null) mid = plan.materialId(ct.key());
        JsonObject m = plan.material(mid).deepCopy();
        m.addProperty("materialId", mid);
        m.addProperty("appId", s(app(), "appId"));
        m.addProperty("tenantId", s(app(), "tenantId"));
        if (i(m, "type", 0) == 3) {
            m.addProperty("templateFormId", s(plan.tpl, "templateId"));
            m.addProperty("templateName", s(plan.tpl, "templateName"));
            m.addProperty("templateJsonValue", GSON.toJson(plan.tpl));
        }
        Integer day = q.integer("executeOffset");
        Rec x = ct != null && ct.ci() >= 0 && ct.key() != null && day != null ? plan.rec(ct.run(), ct.ci(), day, ct.key()) : null;
        m.addProperty("fromStr", x == null ? null : GSON.toJson(x.answers));
        return m;
    }

    /** form (a task of a day) and formfill (no contentId: a missed diary day of the course) share the path. */
    Object form(Req q) {
        JsonElement answers = Plan.decode(q.req("controlFieldAllStr", "表单内容不能为空"));
        Ref c = plan.course(q.p, q.req("phaseId", "缺少疗程"));
        Run r = c.run();
        int ci = c.ci(), day;
        String key;
        if (r.archived) throw fail("该治疗方案已结束");
        if (q.str("contentId") == null || Objects.equals(q.integer("type"), 2)) {
            key = plan.diaryKey(ci);
            int last = Math.min(plan.days(ci), plan.dayIn(r, ci));
            if (last < 1) throw fail("该疗程尚未开始");
            day = 0;
            for (int d = last; d >= 1; d--) if (plan.rec(r, ci, d, key) == null) day = d;
            if (day == 0) throw fail("该疗程的睡眠日记已全部填写");
        } else {
            Ref ct = plan.ref(q.p, q.str("contentId"));
            Integer d = q.integer("executeOffset");
            if (ct.ci() != ci || ct.run() != r || ct.key() == null) throw fail("内容不属于该疗程");
            if (d == null || d < 1 || d > plan.days(ci) || !plan.tasks(ci, d).contains(ct.key())) throw fail("该日没有此任务");
            if (plan.dayStatus(r, ci, d) == 1) throw fail("任务未开启");
            key = ct.key();
            day = d;
        }
        if (plan.isForm(key) && plan.metrics(answers, day) == null) throw fail("睡眠日记不完整：请填写上床时间和起床时间");
        r.recs.remove(plan.rec(r, ci, day, key));
        Rec x = new Rec();
        x.batch = store.nextBatch();
        x.course = plan.pcid(ci);
        x.key = key;
        x.day = day;
        x.answers = answers;
        x.time = Store.now();
        r.recs.add(x);
        return obj("formBatch", x.batch, "courseId", plan.cid(r, ci), "executeOffset", day);
    }

    Object queryFormHistoryList(Req q) {
        Ref ct = plan.ref(q.p, q.req("contentId", "缺少内容"));
        JsonArray a = new JsonArray();
        List<Rec> recs = new ArrayList<>(ct.run().recs);
        recs.sort(Comparator.comparing((Rec x) -> plan.courseIndex(x.course)).thenComparing(x -> x.day).reversed());
        for (Rec x : recs)
            if (x.key.equals(ct.key()) && (ct.ci() < 0 || x.course.equals(plan.pcid(ct.ci())))) {
                int ci = plan.courseIndex(x.course);
                a.add(obj("contentId", plan.contentId(ct.run(), ci, x.key), "contentName", s(plan.content(x.key), "contentName"),
                        "executeDate", plan.date(ct.run(), ci, x.day).toString(), "formBatch", x.batch));
            }
        return a;
    }

    Object batch(Req q) {
        String b = q.req("formBatch", "缺少表单批次");
        for (Run r : q.p.runs)
            for (Rec x : r.recs)
                if (x.batch.equals(b)) {
                    int type = i(plan.materialOf(x.key), "type", 3);
                    return obj("formStr", GSON.toJson(x.answers), "templateName", s(plan.tpl, "templateName"), "type", type,
                            "templateDesignResponseDTO", obj("createName", s(app(), "appName"), "createTimeStr", x.time,
                                    "createUserId", null, "templateId", s(plan.tpl, "templateId"),
                                    "templateJsonValue", GSON.toJson(plan.tpl), "templateName", s(plan.tpl, "templateName"), "type", type));
                }
        throw fail("表单记录不存在");
    }

    // ---- reports ----
    Object sleepEfficiencyReport(Req q) {
        Ref c = plan.course(q.p, q.req("courseId", "缺少疗程"));
        JsonObject d = plan.dailyDto(c.run(), c.ci(), Optional.ofNullable(q.integer("executeOffset")).orElse(0));
        if (d == null) throw fail("当天没有睡眠日记，无法生成日报");
        return d;
    }

    Object getDailyReport(Req q) {
        Ref c = plan.course(q.p, q.req("courseId", "缺少疗程"));
        JsonObject d = plan.dailyDto(c.run(), c.ci(), Optional.ofNullable(q.integer("executeOffset")).orElse(0));
        return Plan.report(d == null, d == null ? plan.text("noDaily") : null, null, null, d, null);
    }

    Object courseAnalysisReport(Req q) {
        Ref c = plan.course(q.p, q.req("courseId", "缺少疗程"));
        JsonObject d = plan.courseDto(q.p, c.run(), c.ci());
        if (d == null) throw fail(plan.text("noCourse"));
        return d;
    }

    Object getcourseReport(Req q) {
        Ref c = plan.course(q.p, q.req("courseId", "缺少疗程"));
        JsonObject d = plan.courseDto(q.p, c.run(), c.ci());
        return Plan.report(d == null, d == null ? plan.text("noCourse") : null, null, d, null, null);
    }

    Object finalAnalysisReport(Req q) {
        JsonObject d = plan.finalDto(run(q, "treatmentId"));
        if (d == null) throw fail(plan.text("noFinal"));
        return d;
    }

    Object gettreatmentReport(Req q) {
        JsonObject d = plan.finalDto(run(q, "treatmentId"));
        return Plan.report(d == null, d == null ? plan.text("noFinal") : null, null, null, null, d);
    }

    Object queryEfficiencyAnalysis(Req q) {
        Ref c = plan.ref(q.p, q.str("courseId") != null ? q.str("courseId") : q.str("treatmentId"));
        return plan.efficiency(c.run(), c.ci() >= 0 ? c.ci() : plan.current(c.run()));
    }

    Object currentanalysisList(Req q) {
        Run r = q.p.current();
        return r == null ? new JsonArray() : plan.reportTree(r, false);
    }

    Object historyAnalysisList(Req q) { return plan.history(q.p); }

    // ---- content pages, sleep aids, help, messages ----
    Object getPit(Req q) {
        String key = q.req("nameKey", "缺少页面标识");
        JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(key);
        if (page == null) throw fail("页面不存在");
        JsonObject o = page.deepCopy();
        o.addProperty("nameKey", key);
        return o;
    }

    Object getInstructions(Req q) { return data.getAsJsonObject("instructions"); }
    Object getAfterSalesInstructions(Req q) { return data.getAsJsonObject("afterSales"); }

    JsonObject aid(JsonObject item) {
        JsonObject o = item.deepCopy();
        String id = s(o, "id");
        o.addProperty("readTheNumber", i(o, "readTheNumber", 0) + store.reads.getOrDefault(id, 0));
        o.addProperty("appId", s(app(), "appId"));
        o.addProperty("appName", s(app(), "appName"));
        return o;
    }

    List<JsonObject> aids(int type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : list("sleepAid")) if (i(e.getAsJsonObject(), "type", 0) == type) l.add(aid(e.getAsJsonObject()));
        return l;
    }

    Object aggregationList(Req q) {
        int n = i(app(), "aggregationSize", 6);
        return obj("sleepAidVideoList", aids(2).stream().limit(n).toList(), "sleepAidMusicList", aids(1).stream().limit(n).toList(),
                "sleepAidArticleList", aids(3).stream().limit(n).toList());
    }

    Object sleepAidMusicpage(Req q) {
        Integer type = q.integer("type");
        if (type == null || type < 1 || type > 3) throw fail("类型不正确");
        return page(aids(type), Optional.ofNullable(q.integer("pageIndex")).orElse(1), Optional.ofNullable(q.integer("pageSize")).orElse(10));
    }

    Object sleepAiddetail(Req q) {
        String id = q.req("id", "缺少内容");
        if (find("sleepAid", "id", id) == null) throw fail("内容不存在");
        store.reads.merge(id, 1, Integer::sum);
        return aid(find("sleepAid", "id", id));
    }

    Object getsleepAidMusiclist(Req q) { return data.getAsJsonObject("relaxingMusic"); }
    Object guideSleep(Req q) { return list("guideSleep"); }

    Object helpQueryByType(Req q) {
        Integer terminal = q.integer("terminalType");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("helpTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray titles = new JsonArray();
            for (JsonElement h : list("helps"))
                if (Objects.equals(s(h.getAsJsonObject(), "helpTypeId"), s(t, "helpTypeId"))
                        && (terminal == null || i(h.getAsJsonObject(), "terminalType", terminal) == terminal))
                    titles.add(obj("helpId", s(h.getAsJsonObject(), "helpId"), "helpTitle", s(h.getAsJsonObject(), "helpTitle")));
            if (!titles.isEmpty()) out.add(obj("helpTypeId", s(t, "helpTypeId"), "helpTypeName", s(t, "helpTypeName"),
                    "helpTypeOrder", i(t, "helpTypeOrder", 0), "titleList", titles));
        }
        return out;
    }

    Object helpQueryById(Req q) {
        JsonObject h = find("helps", "helpId", q.req("helpId", "缺少问题"));
        if (h == null) throw fail("问题不存在");
        JsonObject o = h.deepCopy();
        o.addProperty("helpTypeName", s(find("helpTypes", "helpTypeId", s(h, "helpTypeId")), "helpTypeName"));
        o.addProperty("appId", s(app(), "appId"));
        o.addProperty("appName", s(app(), "appName"));
        return o;
    }

    JsonObject message(Patient p, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("readStatus", p.readMessages.contains(s(m, "messageId")) ? "1" : "0");
        o.addProperty("receiveUserId", p.patientId);
        o.addProperty("receiveUserName", s(p.basic, "name"));
        o.addProperty("appId", s(app(), "appId"));
        o.addProperty("appName", s(app(), "appName"));
        return o;
    }

    Object getMessageNum(Req q) {
        int n = 0;
        for (JsonElement e : list("messages")) if (!q.p.readMessages.contains(s(e.getAsJsonObject(), "messageId"))) n++;
        return n;
    }

    Object getMessageList(Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : list("messages")) l.add(message(q.p, e.getAsJsonObject()));
        l.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        return page(l, Optional.ofNullable(q.integer("pageIndex")).orElse(1), Optional.ofNullable(q.integer("pageSize")).orElse(20));
    }

    Object getMessage(Req q) {
        JsonObject m = find("messages", "messageId", q.req("messageId", "缺少消息"));
        if (m == null) throw fail("消息不存在");
        q.p.readMessages.add(s(m, "messageId"));
        return message(q.p, m);
    }
}
