// Stand-in for the clinic server, which can't be had: per-patient state (keyed by phone), tokens and SMS codes.
package stubserver;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

/** All state the stand-in keeps; callers hold its monitor while they read or change it. */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int TTL = 7200; // access-token lifetime, seconds
    static final SecureRandom RND = new SecureRandom();
    static final Gson GSON = new Gson();   // state in and out: absent keys keep their defaults

    /** One patient. This is also the form of a patient in the state file (keys not given keep their defaults). */
    static final class Patient {
        String phone, patientId, doctorId, deviceId;
        int checkedNumber;                 // 1 = product activated; only the state file or test code sets it
        boolean initializeTreatment;       // derived: a treatment run is open
        Integer tib, bedTimeInterval, wakeUpInterval;
        String weakUpTime;                 // "HH:mm:ss"
        JsonObject basic = new JsonObject(), healthFile;
        Map<String, Integer> reminders = new TreeMap<>();  // remindType ("1" wake, "2" bed) -> status 0/1
        List<JsonObject> feedback = new ArrayList<>();
        Set<String> readMessages = new TreeSet<>();
        List<Run> runs = new ArrayList<>();
        String token;                      // optional access token that never expires (state file / tests)
        Integer tokenTtl;                  // optional access-token lifetime in seconds (default TTL): a run sees one expire
        // Shorthands of the state file, applied to the open run and then cleared:
        String treatmentStart;             // "yyyy-MM-dd": day 1 of the open run
        Integer day, offset;               // today is day N of the treatment / the run's offset in days
        List<Rec> entries;                 // diary entries of the open run: {course:"C1", day:1, answers:{...}}

        Run current() {
            for (int i = runs.size() - 1; i >= 0; i--) if (!runs.get(i).archived) return runs.get(i);
            return null;
        }

        Run run(int no) {
            for (Run r : runs) if (r.no == no) return r;
            return null;
        }
    }

    /** One run of the treatment plan: started, possibly shifted by an offset, archived when reopened. */
    static final class Run {
        int no, offset;
        String start;                      // "yyyy-MM-dd"
        boolean archived;
        Set<String> adjusted = new TreeSet<>();   // plan course ids whose last-day TIB choice was made
        List<Rec> recs = new ArrayList<>();
    }

    /** One form posted for a task: a diary entry (answers = the page's JSON) or a material marked done. */
    static final class Rec {
        String batch, course, key, time;   // course = plan course id, key = plan content key
        int day;                           // day = executeOffset in the course
        JsonElement answers;
    }

    record Tok(String phone, long expires) {}

    final Plan plan;
    final Map<String, Patient> patients = new TreeMap<>();
    final Map<String, Tok> tokens = new HashMap<>();
    final Map<String, String> refresh = new HashMap<>();   // refresh token -> phone
    final Map<String, String> codes = new HashMap<>();     // phone -> last SMS code
    final Map<String, Integer> reads = new HashMap<>();    // sleep-aid item id -> reads counted here
    int batchSeq;

    Store(Plan plan) { this.plan = plan; }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String randomHex() {
        byte[] b = new byte[16];
        RND.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    void load(String file) throws IOException {
        JsonObject o = JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
        if (o.has("patients"))
            for (var e : o.getAsJsonObject("patients").entrySet()) {
                Patient p = GSON.fromJson(e.getValue(), Patient.class);
                p.phone = e.getKey();
                put(p);
            }
    }

    Patient patient(String phone) {
        Patient p = patients.get(phone);
        if (p == null) {
            p = new Patient();
            p.phone = phone;
            put(p);
        }
        return p;
    }

    /** Fills defaults, applies the shorthands and stores the patient. */
    void put(Patient p) {
        if (p.patientId == null) p.patientId = "P" + p.phone;
        if (p.basic == null) p.basic = new JsonObject();
        if (p.reminders == null) p.reminders = new TreeMap<>();
        if (p.feedback == null) p.feedback = new ArrayList<>();
        if (p.readMessages == null) p.readMessages = new TreeSet<>();
        if (p.runs == null) p.runs = new ArrayList<>();
        for (Run r : p.runs) {
            if (r.adjusted == null) r.adjusted = new TreeSet<>();
            if (r.recs == null) r.recs = new ArrayList<>();
            r.recs.forEach(this::fill);
        }
        Run cur = p.current();
        boolean wanted = p.initializeTreatment || p.treatmentStart != null || p.day != null || p.entries != null;
        if (cur == null && wanted) cur = newRun(p);
        if (cur != null) {
            if (p.treatmentStart != null) cur.start = p.treatmentStart;
            if (p.day != null) { cur.start = LocalDate.now().minusDays(p.day - 1).toString(); cur.offset = 0; }
            if (p.offset != null) cur.offset = p.offset;
            if (p.entries != null) for (Rec r : p.entries) { fill(r); cur.recs.add(r); }
        }
        p.treatmentStart = null;
        p.day = p.offset = null;
        p.entries = null;
        p.initializeTreatment = p.current() != null;
        if (p.token != null) tokens.put(p.token, new Tok(p.phone, Long.MAX_VALUE));
        patients.put(p.phone, p);
    }

    private void fill(Rec r) {
        if (r.batch == null) r.batch = nextBatch();
        r.course = r.course == null ? plan.pcid(0) : r.course.split("\\.")[0];
        if (r.key == null) r.key = plan.diaryKey(plan.courseIndex(r.course));
        if (r.time == null) r.time = now();
    }

    /** The patient's access-token lifetime in seconds. */
    int ttl(Patient p) { return p != null && p.tokenTtl != null ? p.tokenTtl : TTL; }

    String nextBatch() { return "B" + (++batchSeq); }

    Run newRun(Patient p) {
        Run r = new Run();
        r.no = p.runs.size() + 1;
        r.start = LocalDate.now().toString();
        p.runs.add(r);
        p.initializeTreatment = true;
        return r;
    }

    /** Issues an access and a refresh token for the phone: {access, refresh}. */
    String[] issue(String phone) {
        String a = randomHex(), r = randomHex();
        tokens.put(a, new Tok(phone, System.currentTimeMillis() + ttl(patients.get(phone)) * 1000L));
        refresh.put(r, phone);
        return new String[]{a, r};
    }

    /** The phone a live access token belongs to, or null. */
    String phoneOf(String token) {
        Tok t = token == null ? null : tokens.get(token);
        return t == null || t.expires() < System.currentTimeMillis() ? null : t.phone();
    }

    void expire(String phone) {
        tokens.replaceAll((k, t) -> t.phone().equals(phone) ? new Tok(phone, 0) : t);
    }

    void revoke(String phone) {
        tokens.values().removeIf(t -> t.phone().equals(phone));
        refresh.values().removeIf(phone::equals);
    }
}
