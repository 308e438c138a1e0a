// In-memory state and rules of the stand-in backend written for this project; one public method per API route.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

public class State {
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final long DAY = 86400;

    /** A request the rules refuse; its message is shown to the user. */
    public static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    /** A list reply whose paging object goes at the top level of the envelope. */
    public record Paged(Map<String, Object> data, Map<String, Object> paginated) {}

    public static class Account {
        public String userId, phone, password, token;
        public String nickName = "", avatar = "", sex = "", birthday = "0", grade = "", subject = "", provinces = "", city = "", mark = "";
        public boolean audition;
        public int credits, signDays;
        public LocalDate lastSign;
        public final Set<String> tasks = new HashSet<>(), usedCodes = new HashSet<>();
        public final List<Pkg> packages = new ArrayList<>();
        public final List<Msg> messages = new ArrayList<>();
        public final List<Map<String, Object>> beanRecords = new ArrayList<>();
        public final List<Exchange> exchanges = new ArrayList<>();
    }

    public static class Pkg {
        public String id, name, subject;
        public int type, num;
        public long insertTime, endTime;
        public final List<Usage> usage = new ArrayList<>();
    }

    public record Usage(String sppType, long time) {}

    public record Exchange(int hours, long time, Pkg pkg) {}

    public record Evaluation(List<String> labels, String content, double pronun, double classStatus, double comp, long time) {}

    public static class Lesson {
        public String id, userId, packageId, teacherId, timeId, knowledgeId, knowledgeName, knowledgeEn, gradename, teacherComment;
        public long start, commentTime;
        public boolean cancelled;
        public List<String> liveUrl = new ArrayList<>();
        public Evaluation evaluation;
    }

    public static class Msg {
        public String id, type, title, text, operaId;
        public long time;
        public boolean read, deleted;
    }

    public final SmsGateway sms = new SmsGateway(this::now);
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Lesson> lessons = new ArrayList<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>(), buyRequests = new ArrayList<>();
    public int versionCode;
    public final JsonObject seed;
    private final Map<String, JsonObject> teachers = new LinkedHashMap<>(), levels = new HashMap<>(), courses = new HashMap<>(),
            slots = new LinkedHashMap<>(), codes = new HashMap<>(), tasks = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The pictures that the seed names ({base}/files/img/...), in the order they first appear. */
    private final List<String> pictures = new ArrayList<>();
    private final int classMinutes;
    private long clockShift;
    private int ids = 100;

    static State load() {
        try (Reader r = new InputStreamReader(State.class.getResourceAsStream("/server-data.json"), StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private State(JsonObject seed) {
        this.seed = seed;
        Matcher picture = Pattern.compile("\\{base}(/files/img/[^\"]+)").matcher(seed.toString());
        while (picture.find()) {
            if (!pictures.contains(picture.group(1))) {
                pictures.add(picture.group(1));
            }
        }
        versionCode = seed.getAsJsonObject("version").get("versionCode").getAsInt();
        classMinutes = seed.get("class_minutes").getAsInt();
        objects(seed, "teachers").forEach(t -> teachers.put(s(t, "teacher_id"), t));
        objects(seed, "slot_times").forEach(t -> slots.put(s(t, "time_id"), t));
        objects(seed, "exchange_codes").forEach(c -> codes.put(s(c, "code"), c));
        objects(seed, "tasks").forEach(t -> tasks.put(s(t, "key"), t));
        seed.getAsJsonObject("materials").entrySet().forEach(e -> index(e.getValue().getAsJsonArray()));
        seedDemo(seed.getAsJsonObject("demo"));
    }

    private void index(JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            levels.put(s(n, "id"), n);
            objects(n, "courses").forEach(c -> courses.put(s(c, "id"), c));
            if (n.has("levels")) {
                index(n.getAsJsonArray("levels"));
            }
        }
    }

    private void seedDemo(JsonObject d) {
        Account a = newAccount(s(d, "phone"), s(d, "password"));
        a.nickName = s(d, "nick_name");
        a.sex = s(d, "sex");
        a.birthday = String.valueOf(epochDay(s(d, "birthday")));
        a.mark = s(d, "mark");
        String[] g = gradeSubject(s(d, "grade"), s(d, "subject")), r = region(s(d, "provinces"), s(d, "city"));
        a.grade = g[0];
        a.subject = g[1];
        a.provinces = r[0];
        a.city = r[1];
        objects(d, "bean_records").forEach(b -> addBeans(a, s(b, "name"), b.get("number").getAsInt()));
        for (JsonObject k : objects(d, "packages")) {
            Pkg p = addPackage(a, s(k, "prod_name"), k.get("typeSerialNumber").getAsInt(), k.get("num").getAsInt(), s(k, "subjectname"), 0);
            p.id = s(k, "prod_id");
            p.insertTime = now() - k.get("days_ago").getAsInt() * DAY;
            p.endTime = now() + k.get("days_left").getAsInt() * DAY;
        }
        for (JsonObject c : objects(d, "classes")) {
            String timeId = s(c, "time_id");
            long start = slotStart(today().plusDays(c.get("day").getAsInt()), timeId);
            Lesson l = book(a, s(c, "appoint_id"), pkg(a, s(c, "package_id")), s(c, "teacher_id"), timeId, start, courses.get(s(c, "knowledge_id")),
                    Math.min(now(), start - DAY));
            l.liveUrl.addAll(strings(c, "live_url"));
            long end = start + classMinutes * 60L;
            if (c.has("teacher_comment")) {
                l.teacherComment = s(c, "teacher_comment");
                l.commentTime = Math.min(now(), end + 3600);
            }
            if (c.has("evaluation")) {
                JsonObject e = c.getAsJsonObject("evaluation");
                double stars = e.get("comp_evaluate").getAsDouble();
                l.evaluation = new Evaluation(labels(s(e, "labelIds")), s(e, "content"), stars, stars, stars, Math.min(now(), end + 7200));
                a.tasks.add("comment");
            }
        }
    }

    // ---- test-facing

    public Account account(String phone) {
        return accounts.values().stream().filter(a -> a.phone.equals(phone)).findFirst().orElse(null);
    }

    /** Moves this state's clock (SMS expiry, class times, sign-in days) the given seconds forward. */
    public void advance(long seconds) {
        clockShift += seconds;
    }

    public long now() {
        return System.currentTimeMillis() / 1000 + clockShift;
    }

    Account session(String userId, String token) {
        Account a = userId == null ? null : accounts.get(userId);
        return a != null && a.token != null && a.token.equals(token) ? a : null;
    }

    // ---- accounts

    public Object sendSmsCode(Account u, JsonObject p) {
        String phone = phone(p), type = s(p, "type");
        check(md5(phone + "YOUR_API_SALT").equals(s(p, "token")), "非法请求");
        Account a = account(phone);
        switch (type) {
            case "register" -> check(a == null, "该手机号已注册");
            case "forget", "login" -> check(a != null, "该手机号未注册");
            default -> throw new Refused("未知的验证码类型");
        }
        sms.send(phone, type);
        return null;
    }

    public Object register(Account u, JsonObject p) {
        String phone = phone(p), password = password(p, "password");
        check(account(phone) == null, "该手机号已注册");
        code(phone, "register", p);
        return session(newAccount(phone, password));
    }

    public Object login(Account u, JsonObject p) {
        Account a = account(s(p, "phone"));
        check(a == null || a.password != null, "请先设置密码");
        check(a != null && a.password.equals(s(p, "password")), "账号或密码错误");
        return session(a);
    }

    public Object login01(Account u, JsonObject p) {
        Account a = account(phone(p));
        check(a != null, "该手机号未注册");
        code(a.phone, "login", p);
        return session(a);
    }

    public Object oneClickLogin(Account u, JsonObject p) {
        String token = s(p, "token");
        check(token.matches("onekey-\\d{11}"), "一键登录失败，请使用其他方式登录");
        Account a = account(token.substring(7));
        return session(a != null ? a : newAccount(token.substring(7), null));
    }

    public Object setPassword(Account u, JsonObject p) {
        u.password = password(p, "password");
        return loginBean(u);
    }

    public Object resetPassword(Account u, JsonObject p) {
        String phone = phone(p), password = password(p, "password");
        Account a = account(phone);
        check(a != null, "该手机号未注册");
        code(phone, "forget", p);
        a.password = password;
        return null;
    }

    public Object changePassword(Account u, JsonObject p) {
        check(s(p, "old_password").equals(u.password), "原密码错误");
        u.password = password(p, "new_password");
        return null;
    }

    public Object getUserInformation(Account u, JsonObject p) {
        return userInfo(u);
    }

    public Object modifyPersonalData(Account u, JsonObject p) {
        if (p.has("nick_name")) {
            setName(u, name(s(p, "nick_name")));
        } else if (p.has("mark")) {
            check(s(p, "mark").length() <= 100, "自我评价不能超过100字");
            u.mark = s(p, "mark");
        } else if (p.has("provinces")) {
            String[] r = region(s(p, "provinces"), s(p, "city"));
            u.provinces = r[0];
            u.city = r[1];
        } else if (p.has("grade")) {
            String[] g = gradeSubject(s(p, "grade"), s(p, "subject"));
            u.grade = g[0];
            u.subject = g[1];
        } else if (p.has("sex")) {
            check(s(p, "sex").matches("[01]"), "请选择性别");
            u.sex = s(p, "sex");
        } else if (p.has("birthday")) {
            u.birthday = String.valueOf(epochDay(s(p, "birthday")));
        } else if (p.has("avatar")) {
            setAvatar(u, s(p, "avatar"));
        } else {
            throw new Refused("没有要修改的资料");
        }
        return userInfo(u);
    }

    /** Stores the uploaded image (StubServer hands it over as base64 in "file") and makes it the avatar. */
    public Object upLoadFileOne(Account u, JsonObject p) {
        check(p.has("file"), "请选择图片");
        String name = s(p, "filename"), ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "png";
        String path = "/files/upload/" + (ids++) + "." + ext;
        files.put(path, Base64.getDecoder().decode(s(p, "file")));
        setAvatar(u, "{base}" + path);
        return u.avatar;
    }

    public Object getFreePackage(Account u, JsonObject p) {
        check(!u.audition, "您已领取过免费体验课");
        String name = name(s(p, "nick_name"));
        String[] r = region(s(p, "provinces"), s(p, "city")), g = gradeSubject(s(p, "grade"), s(p, "subject"));
        setName(u, name);
        u.provinces = r[0];
        u.city = r[1];
        u.grade = g[0];
        u.subject = g[1];
        u.audition = true;
        Pkg k = addPackage(u, "免费体验课", 4, 2, u.subject, 30);
        message(u, "M01", "领取成功", "您已领取免费体验课，共2课时，请在30天内预约上课。", k.id);
        return null;
    }

    // ---- packages

    public Object getUserPackage(Account u, JsonObject p) {
        return Map.of("list", ongoing(u).stream().map(this::pkgJson).toList());
    }

    public Object getOngoingPackage(Account u, JsonObject p) {
        return paged(ongoing(u), this::pkgJson, p);
    }

    public Object getExpiredPackage(Account u, JsonObject p) {
        return paged(newest(u.packages).stream().filter(k -> k.endTime <= now()).toList(), this::pkgJson, p);
    }

    public Object packageUsageDetails(Account u, JsonObject p) {
        String month = s(p, "month");
        List<Usage> list = newest(pkg(u, s(p, "package_id")).usage).stream().filter(x -> fmt(x.time, "yyyy-MM").equals(month)).toList();
        return paged(list, x -> m("spp_type", x.sppType, "app_time", String.valueOf(x.time)), p);
    }

    public Object sengBuyRequest(Account u, JsonObject p) {
        buyRequests.add(m("user_id", u.userId, "phone", u.phone, "time", now()));
        return null;
    }

    // ---- teachers and materials

    public Object getOptimizTeacherList(Account u, JsonObject p) {
        return m("list", featured());
    }

    private List<Map<String, Object>> featured() {
        return teachers.values().stream().filter(t -> t.get("featured").getAsBoolean()).map(this::teacherJson).toList();
    }

    public Object getTearcherList(Account u, JsonObject p) {
        return m("list", teachersOf(pkg(u, s(p, "package_id")).subject).map(this::teacherJson).toList());
    }

    public Object getTeacherDetails(Account u, JsonObject p) {
        JsonObject t = teacher(s(p, "teacher_id"));
        String id = s(t, "teacher_id");
        Map<String, Object> d = teacherJson(t);
        List<Object> evaluate = new ArrayList<>();
        for (JsonObject tag : objects(seed, "evaluation_tags")) {
            long n = lessons.stream().filter(l -> l.teacherId.equals(id) && l.evaluation != null && l.evaluation.labels.contains(s(tag, "value"))).count();
            if (n > 0) {
                evaluate.add(m("evaluate", s(tag, "value_label"), "eval_num", String.valueOf(n)));
            }
        }
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            LocalDate day = today().plusDays(i);
            List<Object> exp = new ArrayList<>();
            for (String timeId : strings(t, "time_ids")) {
                long start = slotStart(day, timeId);
                exp.add(m("time_id", timeId, "value_label", label(timeId),
                        "time_status", start <= now() || taken(id, start) ? "1" : "0", "time_stamp", String.valueOf(start),
                        "date_time", fmt(start, "yyyy-MM-dd HH:mm")));
            }
            boolean booked = u != null && lessonsOf(u).anyMatch(l -> !l.cancelled && date(l.start).equals(day));
            days.add(m("data", day.toString(), "lessonAboutState", booked ? 1 : 0, "exp", exp));
        }
        d.put("evaluate_list", evaluate);
        d.put("course_playback", t.get("playback"));
        d.put("appoint_time_list", days);
        return d;
    }

    public Object getTeacherEvaluate(Account u, JsonObject p) {
        String id = s(teacher(s(p, "teacher_id")), "teacher_id");
        List<Lesson> list = lessons.stream().filter(l -> l.teacherId.equals(id) && l.evaluation != null)
                .sorted(Comparator.comparingLong((Lesson l) -> l.evaluation.time).reversed()).toList();
        return inside(paged(list, l -> {
            Account a = accounts.get(l.userId);
            return m("avatar", a.avatar, "nick_name", a.nickName, "phone", a.phone, "evaluate", l.evaluation.content,
                    "comp_evaluate", l.evaluation.comp, "insert_time", String.valueOf(l.evaluation.time));
        }, p), "paginated");
    }

    public Object getTeachingMaterialsList(Account u, JsonObject p) {
        String level = s(p, "level_id");
        JsonArray nodes = level.isEmpty() ? materials(s(teacher(s(p, "teacher_id")), "subjectname")) : array(level(level), "levels");
        return m("list", objects(nodes).stream().map(n -> m("knowledge_level_id", s(n, "id"), "knowledge_level_name", s(n, "name"),
                "is_level", n.has("levels") ? "1" : "0")).toList());
    }

    public Object getChooseCourseList(Account u, JsonObject p) {
        JsonObject node = level(s(p, "knowledge_level_id"));
        List<Object> list = new ArrayList<>();
        objects(node, "levels").forEach(n -> list.add(m("knowledge_level_id", s(n, "id"), "knowledge_name", s(n, "name"), "is_level", "1", "status", 1)));
        objects(node, "courses").forEach(c -> list.add(m("knowledge_id", s(c, "id"), "knowledge_name", s(c, "name"),
                "knowledge_level_id", s(node, "id"), "is_level", "0",
                "status", lessonsOf(u).anyMatch(l -> !l.cancelled && l.knowledgeId.equals(s(c, "id"))) ? 0 : 1)));
        return m("list", list);
    }

    // ---- booking and classes

    public Object appointCourse(Account u, JsonObject p) {
        Pkg k = pkg(u, s(p, "package_id"));
        check(k.endTime > now(), "课包已过期");
        JsonObject t = teacher(s(p, "teacher_id"));
        List<JsonObject> slotList = p.has("list") ? objects(p.getAsJsonArray("list")) : List.of();
        check(!slotList.isEmpty(), "请选择上课时间");
        check(k.num >= slotList.size(), "课时不足");
        List<Long> starts = new ArrayList<>();
        for (JsonObject slot : slotList) {
            long start = Long.parseLong(s(slot, "data_id"));
            String timeId = s(slot, "time_id");
            check(strings(t, "time_ids").contains(timeId) && slotStart(date(start), timeId) == start, "该时间不可预约");
            check(start > now() && !taken(s(t, "teacher_id"), start) && !starts.contains(start), "该时间已被预约");
            check(courses.containsKey(s(slot, "knowledge_id")), "请选择课程");
            starts.add(start);
        }
        for (JsonObject slot : slotList) {
            book(u, "a" + (ids++), k, s(t, "teacher_id"), s(slot, "time_id"), Long.parseLong(s(slot, "data_id")), courses.get(s(slot, "knowledge_id")), now());
        }
        return null;
    }

    public Object lockTime(Account u, JsonObject p) {
        String teacherId = s(p, "teacher_id");
        for (String start : s(p, "exp_timestamp").split(",")) {
            check(lessonsOf(u).anyMatch(l -> !l.cancelled && l.teacherId.equals(teacherId) && String.valueOf(l.start).equals(start)), "请先预约该时间");
        }
        return null;
    }

    public Object getWaitAppoint(Account u, JsonObject p) {
        return paged(lessonsOf(u).filter(l -> !l.cancelled && end(l) > now()).sorted(Comparator.comparingLong(l -> l.start)).toList(), this::lessonJson, p);
    }

    public Object getHistoryCourse(Account u, JsonObject p) {
        return paged(lessonsOf(u).filter(l -> l.cancelled || end(l) <= now()).sorted(Comparator.comparingLong((Lesson l) -> l.start).reversed()).toList(),
                this::lessonJson, p);
    }

    public Object courseDetails(Account u, JsonObject p) {
        return lessonJson(own(u, s(p, "appoint_id")));
    }

    public Object cancelCourse(Account u, JsonObject p) {
        Lesson l = own(u, s(p, "appoint_id"));
        check(status(l).equals("1"), "该课程已开始或已取消，不能取消");
        l.cancelled = true;
        u.packages.stream().filter(k -> k.id.equals(l.packageId)).forEach(k -> {
            k.num++;
            k.usage.add(new Usage("1", now()));
        });
        message(u, "M04", "取消预约", "您已取消" + fmt(l.start, "yyyy-MM-dd") + " " + label(l.timeId) + "的课程，课时已退回课包。", l.id);
        return null;
    }

    public Object getEvaluationTag(Account u, JsonObject p) {
        return seed.get("evaluation_tags");
    }

    public Object submitEvaluate(Account u, JsonObject p) {
        Lesson l = own(u, s(p, "appoint_id"));
        check(status(l).equals("9"), "课程结束后才能评价");
        check(l.evaluation == null, "您已评价过该课程");
        check(s(p, "content").trim().length() >= 10, "评价内容不能少于10个字");
        l.evaluation = new Evaluation(labels(s(p, "labelIds")), s(p, "content").trim(), number(p, "pronun"), number(p, "class_status"), number(p, "comp_evaluate"), now());
        credit(u, "comment");
        return null;
    }

    public Object getTeacherComments(Account u, JsonObject p) {
        String appointId = s(p, "appoint_id");
        List<Lesson> list = lessonsOf(u).filter(l -> l.teacherComment != null && (appointId.isEmpty() || l.id.equals(appointId)))
                .sorted(Comparator.comparingLong((Lesson l) -> l.commentTime).reversed()).toList();
        return paged(list, l -> {
            Map<String, Object> c = lessonJson(l);
            c.put("evaluate", l.teacherComment);
            c.put("material_name_ch", l.knowledgeName);
            c.put("material_name_en", l.knowledgeEn);
            c.put("insert_time", String.valueOf(l.commentTime));
            return c;
        }, p);
    }

    // ---- home, texts and settings

    public Object getHomeInfo(Account u, JsonObject p) {
        return m("shuffling", objects(seed, "announcements").stream().map(a -> m("notic_id", s(a, "id"), "pic", s(a, "pic"))).toList(),
                "course_play_back", u == null ? List.of() : playback(u).stream().map(this::lessonJson).toList(),
                "curriculum", seed.get("curriculum"),
                "experience", strings(seed, "experience").stream().map(pic -> m("pic", pic)).toList(),
                "criteria", seed.get("criteria"),
                "teacher", featured(),
                "intro", objects(seed, "company_intro").stream().map(i -> m("id", s(i, "id"), "name", s(i, "name"), "pic", s(i, "pic"))).toList());
    }

    public Object getMoreCoursePlayback(Account u, JsonObject p) {
        return inside(paged(playback(u), this::lessonJson, p), "paginated");
    }

    public Object getAnnounceMentDetail(Account u, JsonObject p) {
        JsonObject a = find(seed.getAsJsonArray("announcements"), "id", s(p, "notic_id"));
        check(a != null, "公告不存在");
        return m("list", m("main_title", s(a, "main_title"), "content", s(a, "content")));
    }

    public Object getCompanyPofileDetail(Account u, JsonObject p) {
        JsonObject i = find(seed.getAsJsonArray("company_intro"), "id", s(p, "id"));
        check(i != null, "内容不存在");
        return m("intro_desc", s(i, "intro_desc"));
    }

    public Object getCustomerService(Account u, JsonObject p) {
        return seed.get("customer_service");
    }

    public Object getPlacesAndDiscipline(Account u, JsonObject p) {
        return seed.get("places");
    }

    public Object checkUpdates(Account u, JsonObject p) {
        JsonObject v = seed.getAsJsonObject("version");
        return m("versionCode", versionCode, "versionName", versionCode + ".0", "description", s(v, "description"), "forces", s(v, "forces"), "url", s(v, "url"));
    }

    public Object getAboutUs(Account u, JsonObject p) {
        return m("content", s(seed, "about_us"));
    }

    public Object getDownloadCenter(Account u, JsonObject p) {
        return seed.get("download_center");
    }

    public Object getStudyGuide(Account u, JsonObject p) {
        return seed.get("study_guide");
    }

    public Object feedback(Account u, JsonObject p) {
        check(!s(p, "content").trim().isEmpty(), "请输入反馈内容");
        feedback.add(m("user_id", u.userId, "content", s(p, "content").trim(), "time", now()));
        return null;
    }

    // ---- messages

    public Object getMessages(Account u, JsonObject p) {
        List<Msg> list = newest(u.messages).stream().filter(x -> !x.deleted).sorted(Comparator.comparingLong((Msg x) -> x.time).reversed()).toList();
        return paged(list, x -> m("msg_id", x.id, "msg_type", x.type, "title", x.title, "msg", x.text, "insert_time", x.time,
                "status", x.read ? "1" : "0", "opera_id", x.operaId), p);
    }

    public Object setMessageRead(Account u, JsonObject p) {
        String id = s(p, "msg_id"), type = s(p, "type");
        List<Msg> hit = u.messages.stream().filter(x -> !x.deleted && (x.id.equals(id) || id.isEmpty() && type.equals("1"))).toList();
        check(type.equals("1") || type.equals("2"), "未知的操作");
        check(!hit.isEmpty() || id.isEmpty(), "消息不存在");
        hit.forEach(x -> {
            x.read = true;
            x.deleted = type.equals("2");
        });
        return null;
    }

    public Object getUnReadMessages(Account u, JsonObject p) {
        return m("count", u.messages.stream().filter(x -> !x.read && !x.deleted).count());
    }

    // ---- beans

    public Object earnBeansTask(Account u, JsonObject p) {
        List<Integer> everyday = everyday();
        Map<String, Object> d = m("credits", u.credits, "days", signedDays(u), "days_credit", everyday.get(signedDays(u) % 7),
                "is_sign", today().equals(u.lastSign), "shar_img", String.join(",", strings(seed, "share_images")),
                // the credits of the current run's signed days: the sign-in popup shows the last as the day's beans
                "everyday", everyday.subList(0, signedDays(u)).stream().map(c -> m("days_credit", c)).toList());
        for (String task : List.of("setAvatar", "setNickname", "setWeixin", "weixinShare", "qqShare", "comment")) {
            d.put(task, u.tasks.contains(task));
        }
        return d;
    }

    public Object signIn(Account u, JsonObject p) {
        check(!today().equals(u.lastSign), "今日已签到");
        int day = signedDays(u) % 7 + 1, credit = everyday().get(day - 1);
        u.lastSign = today();
        u.signDays = day;
        addBeans(u, "第" + day + "天签到", credit);
        return m("days", day, "credit", credit);
    }

    public Object shareGetBeans(Account u, JsonObject p) {
        check(List.of("weixinShare", "qqShare", "sinaShare").contains(s(p, "name")), "未知的分享类型");
        credit(u, s(p, "name"));
        return null;
    }

    public Object exchangeBeans(Account u, JsonObject p) {
        String code = s(p, "code").trim();
        JsonObject c = codes.get(code);
        check(c != null, "兑换码无效");
        check(!u.usedCodes.contains(code), "该兑换码已使用");
        int cost = c.get("cost").getAsInt(), hours = c.get("hours").getAsInt(), reward = c.get("reward").getAsInt();
        check(cost <= u.credits, "课豆不足");
        u.usedCodes.add(code);
        if (c.has("task")) {
            u.tasks.add(s(c, "task"));
        }
        if (cost > 0) {
            addBeans(u, s(c, "name"), -cost);
        }
        if (reward > 0) {
            addBeans(u, s(c, "name"), reward);
        }
        if (hours > 0) {
            u.exchanges.add(new Exchange(hours, now(), addPackage(u, "课豆兑换", 6, hours, u.subject, c.get("days").getAsInt())));
        }
        return null;
    }

    public Object getAccessBeansRecords(Account u, JsonObject p) {
        // the beans earned ("+N" on the screen); what an exchange takes shows in the exchange records
        return inside(paged(newest(u.beanRecords).stream().filter(r -> (int) r.get("number") > 0).toList(), r -> r, p), "pagination");
    }

    public Object getExchangeBeansRecords(Account u, JsonObject p) {
        return newest(u.exchanges).stream().map(x -> m("number", x.hours, "status", x.pkg.num == 0 ? 1 : 0, "create_time", x.time)).toList();
    }

    // ---- served pages and files

    String page(String type) {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(type);
        return page == null ? null : "<html><head><meta charset=\"utf-8\"><title>" + s(page, "title") + "</title></head><body><h3>"
                + s(page, "title") + "</h3>" + s(page, "body") + "</body></html>";
    }

    /** An uploaded file, a picture that the seed names, or the generated teaching material /files/material/<appoint_id or knowledge id>.pdf. */
    byte[] file(String path) {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        int picture = pictures.indexOf(path);
        if (picture >= 0) {
            return png(picture);
        }
        String id = path.startsWith("/files/material/") && path.endsWith(".pdf") ? path.substring(16, path.length() - 4) : "";
        Lesson l = lessons.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
        JsonObject c = courses.get(id);
        if (l == null && c == null) {
            return null;
        }
        return pdf("Teaching material: " + (l != null ? "class " + l.id + " - " + l.knowledgeEn : id + " - " + s(c, "en")));
    }

    /** A plain placeholder picture in one solid colour, each next in the seed a hue well apart from the last. */
    private static byte[] png(int index) {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(index * 0.38f % 1, 0.5f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] pdf(String text) {
        String body = "BT /F1 16 Tf 50 750 Td (" + text.replaceAll("[^ -~]|[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + body.length() + " >>\nstream\n" + body + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> sb.append(String.format("%010d 00000 n \n", o)));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- rules shared by the routes

    private Account newAccount(String phone, String password) {
        Account a = new Account();
        a.userId = String.valueOf(10001 + accounts.size());
        a.phone = phone;
        a.password = password;
        accounts.put(a.userId, a);
        objects(seed, "announcements").forEach(n -> message(a, "M06", s(n, "main_title"), s(n, "summary"), s(n, "id")));
        return a;
    }

    private Map<String, Object> session(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        return loginBean(a);
    }

    private Map<String, Object> loginBean(Account a) {
        return m("user_id", a.userId, "token", a.token, "phone", a.phone, "is_set_pwd", a.password == null ? "0" : "1");
    }

    private Map<String, Object> userInfo(Account a) {
        return m("nick_name", a.nickName, "avatar", a.avatar, "sex", a.sex, "birthday", a.birthday, "grade", a.grade, "subject", a.subject,
                "provinces", a.provinces, "city", a.city, "mark", a.mark, "is_buy", a.packages.stream().anyMatch(k -> k.type <= 3) ? 1 : 0,
                "is_audition", a.audition ? "1" : "0", "appoint_countnum", ongoing(a).stream().mapToInt(k -> k.num).sum(),
                "total_appoint_num", lessonsOf(a).filter(l -> !l.cancelled).count());
    }

    private void code(String phone, String type, JsonObject p) {
        check(sms.consume(phone, type, s(p, "code")), "验证码错误或已过期");
    }

    private static String phone(JsonObject p) {
        check(s(p, "phone").matches("\\d{11}"), "请输入正确的手机号");
        return s(p, "phone");
    }

    private static String password(JsonObject p, String key) {
        check(s(p, key).length() >= 6, "密码不能少于6位");
        return s(p, key);
    }

    private static String name(String name) {
        check(!name.trim().isEmpty() && name.trim().length() <= 5, "昵称为1-5个字");
        return name.trim();
    }

    private void setName(Account a, String name) {
        a.nickName = name;
        credit(a, "setNickname");
    }

    private void setAvatar(Account a, String url) {
        a.avatar = url;
        credit(a, "setAvatar");
    }

    private String[] region(String provinceId, String cityId) {
        JsonObject province = find(seed.getAsJsonObject("places").getAsJsonArray("province"), "id", provinceId);
        JsonObject city = province == null ? null : find(province.getAsJsonArray("city"), "id", cityId);
        check(city != null, "请选择所在地区");
        return new String[]{s(province, "cname"), s(city, "cname")};
    }

    private String[] gradeSubject(String gradeId, String subjectId) {
        JsonObject grade = find(seed.getAsJsonObject("places").getAsJsonArray("grade"), "id", gradeId);
        JsonObject subject = grade == null ? null : find(grade.getAsJsonArray("subject"), "sid", subjectId);
        check(subject != null, "请选择年级和科目");
        return new String[]{s(grade, "gradename"), s(subject, "subjectname")};
    }

    private static long epochDay(String date) {
        try {
            String[] d = date.split("-");
            return LocalDate.of(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2])).atStartOfDay(ZONE).toEpochSecond();
        } catch (RuntimeException e) {
            throw new Refused("日期格式不正确");
        }
    }

    private void addBeans(Account a, String name, int number) {
        a.credits += number;
        a.beanRecords.add(m("name", name, "number", number, "time", now()));
    }

    /** Credits a task's beans the first time it is done. */
    private void credit(Account a, String task) {
        JsonObject t = tasks.get(task);
        if (t != null && a.tasks.add(task)) {
            addBeans(a, s(t, "name"), t.get("reward").getAsInt());
        }
    }

    private List<Integer> everyday() {
        return strings(seed, "everyday").stream().map(Integer::valueOf).toList();
    }

    private int signedDays(Account a) {
        return a.lastSign != null && !a.lastSign.isBefore(today().minusDays(1)) ? a.signDays : 0;
    }

    private Pkg addPackage(Account a, String name, int type, int hours, String subject, int days) {
        Pkg k = new Pkg();
        k.id = "p" + (ids++);
        k.name = name;
        k.type = type;
        k.num = hours;
        k.subject = subject;
        k.insertTime = now();
        k.endTime = now() + days * DAY;
        a.packages.add(k);
        return k;
    }

    private Pkg pkg(Account a, String id) {
        return a.packages.stream().filter(k -> k.id.equals(id)).findFirst().orElseThrow(() -> new Refused("课包不存在"));
    }

    private List<Pkg> ongoing(Account a) {
        return newest(a.packages).stream().filter(k -> k.endTime > now()).toList();
    }

    private Map<String, Object> pkgJson(Pkg k) {
        return m("prod_id", k.id, "prod_name", k.name, "typeSerialNumber", k.type, "num", k.num, "teacher_count", teachersOf(k.subject).count(),
                "insert_time", String.valueOf(k.insertTime), "endTime", String.valueOf(k.endTime));
    }

    private Lesson book(Account a, String id, Pkg k, String teacherId, String timeId, long start, JsonObject course, long at) {
        Lesson l = new Lesson();
        l.id = id;
        l.userId = a.userId;
        l.packageId = k.id;
        l.teacherId = teacherId;
        l.timeId = timeId;
        l.start = start;
        l.knowledgeId = s(course, "id");
        l.knowledgeName = s(course, "name");
        l.knowledgeEn = s(course, "en");
        l.gradename = a.grade;
        lessons.add(l);
        k.num--;
        k.usage.add(new Usage("0", at));
        message(a, "M02", "预约成功", "您已预约" + s(teacher(teacherId), "nick_name") + "老师" + fmt(start, "yyyy-MM-dd") + " " + label(timeId)
                + "的课程：" + l.knowledgeName, l.id).time = at;
        return l;
    }

    private Lesson own(Account a, String appointId) {
        return lessonsOf(a).filter(l -> l.id.equals(appointId)).findFirst().orElseThrow(() -> new Refused("课程不存在"));
    }

    private Stream<Lesson> lessonsOf(Account a) {
        return lessons.stream().filter(l -> l.userId.equals(a.userId));
    }

    private List<Lesson> playback(Account a) {
        return lessonsOf(a).filter(l -> status(l).equals("9") && !l.liveUrl.isEmpty()).sorted(Comparator.comparingLong((Lesson l) -> l.start).reversed()).toList();
    }

    private boolean taken(String teacherId, long start) {
        return lessons.stream().anyMatch(l -> !l.cancelled && l.teacherId.equals(teacherId) && l.start == start);
    }

    private long end(Lesson l) {
        return l.start + classMinutes * 60L;
    }

    private String status(Lesson l) {
        return l.cancelled ? "0" : now() < l.start ? "1" : now() < end(l) ? "8" : "9";
    }

    private Map<String, Object> lessonJson(Lesson l) {
        JsonObject t = teacher(l.teacherId);
        String status = status(l);
        return m("appoint_id", l.id, "teacher_id", l.teacherId, "pic", s(t, "pic"), "nick_name", s(t, "nick_name"), "tags", String.join("\r\n", strings(t, "tags")),
                "gradename", l.gradename, "subjectname", s(t, "subjectname"), "knowledge_name", l.knowledgeName, "exp_date", fmt(l.start, "yyyy-MM-dd"),
                "value_label", label(l.timeId), "exp_timestamp", String.valueOf(l.start), "appoint_status", status, "material_status", "1",
                "material_url", "{base}/files/material/" + l.id + ".pdf", "is_user_evaluat", l.evaluation == null ? "0" : "1",
                "is_teacher_evaluat", l.teacherComment == null ? "0" : "1",
                "live_url", status.equals("9") ? l.liveUrl.stream().map(url -> m("url", url)).toList() : List.of());
    }

    private Msg message(Account a, String type, String title, String text, String operaId) {
        Msg x = new Msg();
        x.id = String.valueOf(ids++);
        x.type = type;
        x.title = title;
        x.text = text;
        x.operaId = operaId;
        x.time = now();
        a.messages.add(x);
        return x;
    }

    private JsonObject teacher(String id) {
        JsonObject t = teachers.get(id);
        check(t != null, "老师不存在");
        return t;
    }

    private Stream<JsonObject> teachersOf(String subject) {
        return teachers.values().stream().filter(t -> subject.isEmpty() || s(t, "subjectname").equals(subject));
    }

    private Map<String, Object> teacherJson(JsonObject t) {
        return m("teacher_id", s(t, "teacher_id"), "pic", s(t, "pic"), "nick_name", s(t, "nick_name"), "title", s(t, "title"),
                "subjectname", s(t, "subjectname"), "tags", String.join("\r\n", strings(t, "tags")), "introduce_cn", s(t, "introduce_cn"),
                "introduce_sys", s(t, "introduce_sys"), "cert_img", String.join(",", strings(t, "cert_img")));
    }

    private JsonArray materials(String subject) {
        JsonArray a = seed.getAsJsonObject("materials").getAsJsonArray(subject);
        return a == null ? new JsonArray() : a;
    }

    private JsonObject level(String id) {
        JsonObject n = levels.get(id);
        check(n != null, "教材不存在");
        return n;
    }

    private long slotStart(LocalDate day, String timeId) {
        return day.atTime(LocalTime.parse(s(slots.get(timeId), "start"))).atZone(ZONE).toEpochSecond();
    }

    private String label(String timeId) {
        LocalTime start = LocalTime.parse(s(slots.get(timeId), "start"));
        return start + "-" + start.plusMinutes(classMinutes);
    }

    private LocalDate today() {
        return date(now());
    }

    private static LocalDate date(long epochSecond) {
        return Instant.ofEpochSecond(epochSecond).atZone(ZONE).toLocalDate();
    }

    private static String fmt(long epochSecond, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(epochSecond).atZone(ZONE));
    }

    private static List<String> labels(String ids) {
        return Stream.of(ids.split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
    }

    // ---- paging and JSON helpers

    private static <T> Paged paged(List<T> all, Function<T, ?> item, JsonObject p) {
        int page = Math.max(1, (int) number(p, "page")), size = p.has("pageSize") ? Math.max(1, (int) number(p, "pageSize")) : 20;
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return new Paged(m("list", all.subList(from, to).stream().map(item).toList()), m("page", page, "pageSize", size, "hasNextPage", to < all.size()));
    }

    /** The paged list with its paging object inside data under the given key. */
    private static Map<String, Object> inside(Paged paged, String key) {
        paged.data.put(key, paged.paginated);
        return paged.data;
    }

    private static <T> List<T> newest(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Refused(msg);
        }
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double number(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        return o.has(key) ? objects(o.getAsJsonArray(key)) : List.of();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        return objects(a).stream().filter(o -> s(o, key).equals(value)).findFirst().orElse(null);
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        array(o, key).forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
