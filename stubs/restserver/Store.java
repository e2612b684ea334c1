// Stand-in for the app's REST back end: the server's state, seeded from seed.json,
// and the answer of every endpoint, computed from that state. Callers hold no lock: handle() is synchronized.
package restserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final Charset UTF8 = Charset.forName("UTF-8");

    /** One answer: status, body (null = none) and its content type. */
    static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    static final class User {
        int userId;
        int tid;
        long pid;
        int type;
        String role;
        String phone;
        String password;
        String name;
        String headPortrait;
        String card;
        String jhrPhone;
        String jhrName;
        String studentCard;
        String schoolName;
        String qualifications;
        String hobby;
        String mojar;
        int sex;
        int money;
        int balance;
        int commission;
        String createTime;

        boolean isTeacher() {
            return "teacher".equals(role);
        }
    }

    static final class Major {
        String majorName;
        String year;
        String zsdx;
        String remark;
    }

    static final class TwoType {
        String twoType;
        int money;
        List<Major> majors = new ArrayList<Major>();
    }

    static final class Subject {
        String subjectType;
        List<TwoType> twoTypes = new ArrayList<TwoType>();
    }

    static final class School {
        int schoolId;
        String name;
        String picture;
        String phone;
        String profile;
        int enrollCost;
        int probationDay;
        String province;
        String city;
        String address;
        String grade;
        double lng;
        double lat;
        List<Subject> majors = new ArrayList<Subject>();
        List<String> qualifications = new ArrayList<String>();
    }

    static final class MajorType {
        int id;
        int pid;
        String typeName;
        String imgUrl;
    }

    static final class Comment {
        int commentId;
        int schoolId;
        int userId;
        int score;
        String commentContent;
        String createTime;
    }

    static final class Follow {
        int followId;
        int userId;
        int schoolId;
    }

    static final class Recommend {
        int teacherId;
        int studentId;
        int schoolId;
        String createTime;
    }

    static final class Order {
        long orderId;
        int userId;
        long schoolId;
        int state;
        String orderNum;
        String schoolName;
        String subjectType;
        String twoType;
        String majorName;
        String remark;
        int money;
        int tution;
        int probationDay;
        int payWay;
        String createTime;
    }

    static final class PayOrder {
        String orderNum;
        int userId;
        int type;
        int money;
        int payWay;
        String createTime;
    }

    static final class Refund {
        long orderId;
        int payWay;
        String number;
        String createTime;
    }

    static final class Recharge {
        int userId;
        int payWay;
        int rechargeMoney;
        String createTime;
    }

    static final class Question {
        String content;
        String answer;
    }

    static final class Opinion {
        int userId;
        String content;
        String createTime;
    }

    static final class Platform {
        String title;
        String imgUrl;
        String htmlUrl;
    }

    /** The whole state; seed.json fills the seeded parts. */
    static final class Data {
        List<User> users = new ArrayList<User>();
        List<School> schools = new ArrayList<School>();
        List<MajorType> majorTypes = new ArrayList<MajorType>();
        List<Comment> comments = new ArrayList<Comment>();
        List<Follow> follows = new ArrayList<Follow>();
        List<Recommend> recommends = new ArrayList<Recommend>();
        List<int[]> classmates = new ArrayList<int[]>();
        List<Order> orders = new ArrayList<Order>();
        List<Recharge> recharges = new ArrayList<Recharge>();
        List<Question> questions = new ArrayList<Question>();
        List<String> banners = new ArrayList<String>();
        Platform platform;
        String wxAppId;
        String wxPartnerId;
        List<PayOrder> payOrders = new ArrayList<PayOrder>();
        List<Refund> refunds = new ArrayList<Refund>();
        List<Opinion> opinions = new ArrayList<Opinion>();
        Map<String, Integer> tokens = new HashMap<String, Integer>();
        Map<String, String> codes = new HashMap<String, String>();
        Map<String, byte[]> uploads = new HashMap<String, byte[]>();
    }

    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final String VER_CODE = "{\"ver_code\":\"591\"}";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Data data;

    Store() {
        load();
    }

    /** (Re)loads the seed, dropping every change, token and code; each image path of the seed serves placeholder.png. */
    synchronized void load() {
        Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), UTF8);
        data = gson.fromJson(in, Data.class);
        byte[] placeholder;
        try {
            placeholder = RestServer.readAll(Store.class.getResourceAsStream("placeholder.png"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<String> images = new ArrayList<String>(data.banners);
        images.add(data.platform.imgUrl);
        for (School s : data.schools) {
            Collections.addAll(images, s.picture.split(","));
            images.addAll(s.qualifications);
        }
        for (MajorType t : data.majorTypes) {
            images.add(t.imgUrl);
        }
        for (User u : data.users) {
            if (u.headPortrait != null) {
                images.add(u.headPortrait);
            }
        }
        for (String path : images) {
            data.uploads.put(path, placeholder);
        }
    }

    synchronized byte[] upload(String path) {
        return data.uploads.get(path);
    }

    /** Answers {@code method route} (route = act/op) with the request's parameters and optional uploaded file. */
    synchronized Reply handle(String method, String route, Map<String, String> p, String fileName, byte[] file) {
        switch (method + " " + route) {
            case "GET student/isUserRole": {
                User u = byPhone(p.get("phone"));
                return text(u == null ? "0" : u.isTeacher() ? "2" : "1");
            }
            case "POST student/studentLogin":
                return login(p, false);
            case "POST teacher/teacherLogin":
                return login(p, true);
            case "POST student/getAuthCode": {
                String code = String.valueOf(100000 + random.nextInt(900000));
                data.codes.put(p.get("uPhone"), code);
                System.out.println("SMS to " + p.get("uPhone") + ": " + code);   // the code reaches the phone only
                return text("");
            }
            case "POST student/registerStudent":
                return register(p);
            case "POST student/updatePassWordByPhone":
                return resetPassword(p, false);
            case "POST teacher/updatePassWordByPhone":
                return resetPassword(p, true);
            case "GET student/getStudentInfoByToken": {
                User u = student(p);
                return u == null ? status(403) : json(member(u));
            }
            case "GET teacher/getTeacherInfoByToken": {
                User u = teacher(p);
                return u == null ? status(403) : json(member(u));
            }
            case "POST student/updateStudentByToken":
                return updateStudent(p);
            case "POST user/userinform":
                return userInform(p);
            case "POST file/onefile":
                return storeFile(fileName, file);
            case "GET school/getLbt": {
                JsonObject o = new JsonObject();
                o.addProperty("lbtUrl", join(data.banners));
                return json(o);
            }
            case "GET platform/getPlatform":
                return json(data.platform);
            case "GET school/getSchoolByConditionByJl":
            case "GET school/getAllSchoolByJl":
            case "GET school/getSchoolByMajor":
                return json(schoolList(p, data.schools));
            case "GET school/getAllSchool":
                return page(schoolList(p, data.schools));
            case "GET student/getRecommendByStuId":
                return recommended(p);
            case "GET follow/getFollowInfo":
                return followed(p);
            case "GET major/type/getMajorTypeByPid": {
                List<MajorType> list = new ArrayList<MajorType>();
                int pid = num(p, "pid", 0);
                for (MajorType t : data.majorTypes) {
                    if (t.pid == pid) {
                        list.add(t);
                    }
                }
                return json(list);
            }
            case "GET school/major/getSchoolOneMajor":
            case "GET school/major/getSchoolTwoMajor":
            case "GET school/major/getSchoolMajorType":
            case "GET school/getSchoolMajorBySchoolId":
                return majors(route, p);
            case "GET school/getSchoolQualifiedBySchoolId": {
                School s = school(p);
                if (s == null) {
                    return status(404);
                }
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (String img : s.qualifications) {
                    rows.add(row("imgUrl", img));
                }
                return page(rows);
            }
            case "GET school/getCommentBySchoolId":
                return comments(p);
            case "GET follow/isFollow": {
                Follow f = follow(num(p, "studentId", -1), num(p, "schoolId", -1));
                return text(f == null ? "" : String.valueOf(f.followId));
            }
            case "POST follow/addFollowByToken":
                return addFollow(p);
            case "POST follow/delFollowById": {
                User u = user(p);
                if (u == null) {
                    return status(403);
                }
                data.follows.remove(follow(u.userId, num(p, "schoolId", -1)));
                return text("ok");
            }
            case "POST alipay/createOrder":
            case "POST wx/pay":
                return payOrder(route, p);
            case "POST school/order/addSchoolOrder":
            case "POST school/order/updateSchoolOrder":
                return saveOrder(p, route.endsWith("updateSchoolOrder"));
            case "GET school/order/getSchoolOrderByToken":
                return myOrders(p);
            case "POST school/order/postSchoolOrderState":
                return orderState(p);
            case "POST school/order/postRefund":
                return refund(p);
            case "POST student/recharge/postStudentRechargeByToken":
                return recharge(p);
            case "GET student/recharge/getStudentRechargeByToken": {
                User u = student(p);
                if (u == null) {
                    return text(VER_CODE);
                }
                List<Recharge> list = new ArrayList<Recharge>();
                for (Recharge r : data.recharges) {
                    if (r.userId == u.userId) {
                        list.add(0, r);
                    }
                }
                return page(slice(list, p));
            }
            case "POST comment/postAddCommentByToken":
                return addComment(p);
            case "GET student/getClassmate": {
                User u = student(p);
                if (u == null) {
                    return status(403);
                }
                List<JsonObject> list = new ArrayList<JsonObject>();
                for (int[] pair : data.classmates) {
                    if (pair[0] == u.userId || pair[1] == u.userId) {
                        list.add(member(userById(pair[0] == u.userId ? pair[1] : pair[0])));
                    }
                }
                return json(list);
            }
            case "GET student/getStudentByPhone": {
                List<JsonObject> list = new ArrayList<JsonObject>();
                User u = byPhone(p.get("phone"));
                if (u != null && !u.isTeacher()) {
                    list.add(member(u));
                }
                return json(list);
            }
            case "POST student/postAddTx":
                return addClassmate(p);
            case "POST teacher/postRecommendByT":
                return addRecommend(p);
            case "GET teacher/getStudentByTid":
            case "GET teacher/getEStudentByTid":
            case "GET teacher/getTeacherByPid":
                return teacherList(route, p);
            case "GET common/problem/getAllProblem":
                return json(data.questions);
            case "POST opinion/addOpinion": {
                Opinion o = new Opinion();
                o.userId = num(p, "userId", 0);
                o.content = p.get("content");
                o.createTime = now();
                data.opinions.add(o);
                return text(String.valueOf(data.opinions.size()));
            }
            default:
                return status(404);
        }
    }

    // ---- accounts

    private Reply login(Map<String, String> p, boolean teacher) {
        User u = byPhone(p.get("phone"));
        if (u == null || u.isTeacher() != teacher || u.password == null || !u.password.equals(p.get("password"))) {
            return status(410);
        }
        return text(newToken(u));
    }

    private Reply register(Map<String, String> p) {
        String phone = p.get("phone");
        if (byPhone(phone) != null) {
            return status(401);
        }
        if (!codeMatches(phone, p.get("code"))) {
            return status(204);
        }
        User u = new User();
        for (User x : data.users) {
            u.userId = Math.max(u.userId, x.userId);
        }
        u.userId++;
        u.role = "student";
        u.pid = num(p, "inviterId", 0);
        u.name = p.get("name");
        u.phone = phone;
        u.password = p.get("password");
        u.createTime = now();
        data.users.add(u);
        return text(newToken(u));
    }

    private Reply resetPassword(Map<String, String> p, boolean teacher) {
        User u = byPhone(p.get("phone"));
        if (u == null || u.isTeacher() != teacher) {
            return status(410);
        }
        if (!codeMatches(u.phone, p.get("code"))) {
            return status(204);
        }
        u.password = p.get("password");
        return text(newToken(u));
    }

    /** The latest code sent to phone, as its SMS shows it; null when none is open. */
    synchronized String sentCode(String phone) {
        return data.codes.get(phone);
    }

    /** True when code is the latest one sent to phone; a matching code is used up. */
    private boolean codeMatches(String phone, String code) {
        String sent = data.codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        data.codes.remove(phone);
        return true;
    }

    private String newToken(User u) {
        String token = randomText(32);
        data.tokens.put(token, u.userId);
        return token;
    }

    /** Letters and digits only, so that the text is safe in a URL. */
    private String randomText(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(ALNUM.charAt(random.nextInt(ALNUM.length())));
        }
        return sb.toString();
    }

    private Reply updateStudent(Map<String, String> p) {
        User u = student(p);
        if (u == null) {
            return status(403);
        }
        for (String k : new String[]{"name", "phone", "card", "jhrPhone", "jhrName", "studentCard", "schoolName",
                "qualifications", "hobby", "mojar", "headPortrait"}) {
            if (p.get(k) != null) {
                try {
                    User.class.getDeclaredField(k).set(u, p.get(k));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return text("ok");
    }

    private Reply userInform(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return status(403);
        }
        JsonObject o = new JsonObject();
        o.addProperty("error", 0);
        o.add("result", member(u));
        return json(o);
    }

    private Reply storeFile(String fileName, byte[] file) {
        if (file == null) {
            return status(400);
        }
        String ext = "";
        if (fileName != null && fileName.lastIndexOf('.') >= 0) {
            ext = fileName.substring(fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
        }
        String path = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                + randomText(16) + ext;
        data.uploads.put(path, file);
        return text(path);
    }

    // ---- schools

    /** Filters (keywords, grade, subjectType, province, city), sorts by px and pages a school list. */
    private List<JsonObject> schoolList(Map<String, String> p, List<School> from) {
        String keywords = p.get("keywords");
        String grade = p.get("grade");
        String subjectType = p.get("subjectType");
        String province = region(p.get("province"));
        String city = region(p.get("city"));
        List<School> list = new ArrayList<School>();
        for (School s : from) {
            if (keywords != null && !s.name.contains(keywords)
                    || grade != null && !grade.isEmpty() && !grade.equals(s.grade)
                    || subjectType != null && !subjectType.isEmpty() && !offers(s, subjectType)
                    || province != null && !province.equals(region(s.province))
                    || city != null && !city.equals(region(s.city))) {
                continue;
            }
            list.add(s);
        }
        final double lng = dbl(p, "lng");
        final double lat = dbl(p, "lat");
        final int px = num(p, "px", -1);
        Collections.sort(list, new Comparator<School>() {
            @Override
            public int compare(School a, School b) {
                int c = 0;
                if (px == 2 || px == 4) {
                    c = Double.compare(juli(a, lng, lat), juli(b, lng, lat));
                } else if (px == 3 || px == 1) {
                    c = Integer.compare(a.enrollCost, b.enrollCost);
                }
                if (px == 4 || px == 1) {
                    c = -c;
                }
                return c != 0 ? c : Integer.compare(a.schoolId, b.schoolId);
            }
        });
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (School s : slice(list, p)) {
            rows.add(schoolJson(s, lng, lat));
        }
        return rows;
    }

    /** A province or city name without its trailing 省 or 市; null for none. */
    private static String region(String name) {
        if (name == null || name.isEmpty() || name.equals("全部")) {
            return null;
        }
        return name.endsWith("省") || name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    private static boolean offers(School s, String subjectType) {
        for (Subject sub : s.majors) {
            if (sub.subjectType.equals(subjectType)) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in km (haversine), one decimal. */
    private static double juli(School s, double lng, double lat) {
        double dLat = Math.toRadians(s.lat - lat);
        double dLng = Math.toRadians(s.lng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(s.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return Math.round(km * 10) / 10.0;
    }

    private JsonObject schoolJson(School s, double lng, double lat) {
        JsonObject o = gson.toJsonTree(s).getAsJsonObject();
        o.remove("majors");
        o.remove("qualifications");
        o.remove("lng");
        o.remove("lat");
        int num = 0;
        for (Comment c : data.comments) {
            if (c.schoolId == s.schoolId) {
                num++;
            }
        }
        int followNum = 0;
        for (Follow f : data.follows) {
            if (f.schoolId == s.schoolId) {
                followNum++;
            }
        }
        o.addProperty("num", num);
        o.addProperty("followNum", followNum);
        o.addProperty("juli", juli(s, lng, lat));
        return o;
    }

    private Reply recommended(Map<String, String> p) {
        User u = student(p);
        if (u == null) {
            return status(403);
        }
        Set<Integer> ids = new LinkedHashSet<Integer>();
        for (Recommend r : data.recommends) {
            if (r.studentId == u.userId) {
                ids.add(r.schoolId);
            }
        }
        return json(schoolsById(ids, p));
    }

    private Reply followed(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return status(403);
        }
        Set<Integer> ids = new LinkedHashSet<Integer>();
        for (Follow f : data.follows) {
            if (f.userId == u.userId) {
                ids.add(f.schoolId);
            }
        }
        return json(schoolsById(ids, p));
    }

    private List<JsonObject> schoolsById(Set<Integer> ids, Map<String, String> p) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (int id : ids) {
            School s = schoolById(id);
            if (s != null) {
                list.add(schoolJson(s, dbl(p, "lng"), dbl(p, "lat")));
            }
        }
        return list;
    }

    /** The four views of a school's major tree: subjects, directions of a subject, majors of a direction, all rows. */
    private Reply majors(String route, Map<String, String> p) {
        School s = school(p);
        if (s == null) {
            return status(404);
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Subject sub : s.majors) {
            if (route.endsWith("getSchoolOneMajor")) {
                rows.add(row("subjectType", sub.subjectType));
                continue;
            }
            for (TwoType two : sub.twoTypes) {
                if (route.endsWith("getSchoolTwoMajor")) {
                    if (sub.subjectType.equals(p.get("subjectType"))) {
                        Map<String, Object> r = row("twoType", two.twoType);
                        r.put("money", two.money);
                        r.put("subjectType", sub.subjectType);
                        rows.add(r);
                    }
                    continue;
                }
                if (route.endsWith("getSchoolMajorType") && !two.twoType.equals(p.get("twoType"))) {
                    continue;
                }
                for (Major m : two.majors) {
                    Map<String, Object> r = row("majorName", m.majorName);
                    r.put("year", m.year);
                    r.put("money", two.money);
                    r.put("zsdx", m.zsdx);
                    r.put("remark", m.remark);
                    r.put("subjectType", sub.subjectType);
                    r.put("twoType", two.twoType);
                    rows.add(r);
                }
            }
        }
        return route.endsWith("getSchoolMajorBySchoolId") ? page(rows) : json(rows);
    }

    private Reply comments(Map<String, String> p) {
        School s = school(p);
        if (s == null) {
            return status(404);
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Comment c : data.comments) {
            if (c.schoolId == s.schoolId) {
                User u = userById(c.userId);
                Map<String, Object> r = row("headPortrait", u == null ? null : u.headPortrait);
                r.put("name", u == null ? null : u.name);
                r.put("score", c.score);
                r.put("commentContent", c.commentContent);
                r.put("createTime", c.createTime);
                rows.add(0, r);
            }
        }
        return page(rows);
    }

    private Reply addComment(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return status(403);
        }
        School s = school(p);
        if (s == null) {
            return status(404);
        }
        Comment c = new Comment();
        for (Comment x : data.comments) {
            c.commentId = Math.max(c.commentId, x.commentId);
        }
        c.commentId++;
        c.schoolId = s.schoolId;
        c.userId = u.userId;
        c.score = num(p, "score", 5);
        c.commentContent = p.get("commentContent");
        c.createTime = now();
        data.comments.add(c);
        return text(String.valueOf(c.commentId));
    }

    private Reply addFollow(Map<String, String> p) {
        User u = user(p);
        if (u == null) {
            return status(403);
        }
        School s = school(p);
        if (s == null) {
            return status(404);
        }
        Follow f = follow(u.userId, s.schoolId);
        if (f == null) {
            f = new Follow();
            for (Follow x : data.follows) {
                f.followId = Math.max(f.followId, x.followId);
            }
            f.followId++;
            f.userId = u.userId;
            f.schoolId = s.schoolId;
            data.follows.add(f);
        }
        return text(String.valueOf(f.followId));
    }

    private Follow follow(int userId, int schoolId) {
        for (Follow f : data.follows) {
            if (f.userId == userId && f.schoolId == schoolId) {
                return f;
            }
        }
        return null;
    }

    // ---- payment and enrolment orders

    /** alipay/createOrder (tradeMoney in yuan) or wx/pay (orderMoney in fen): records a payment order. */
    private Reply payOrder(String route, Map<String, String> p) {
        User u = student(p);
        if (u == null) {
            return status(403);
        }
        int type = num(p, "type", 1);
        if (type == 1 && !profileComplete(u)) {
            return status(412);
        }
        if (type == 1 && activeOrder(u) != null) {
            return status(411);
        }
        boolean wx = route.equals("wx/pay");
        PayOrder po = new PayOrder();
        try {
            po.money = wx ? Integer.parseInt(p.get("orderMoney"))
                    : new BigDecimal(p.get("tradeMoney")).movePointRight(2).intValueExact();
        } catch (RuntimeException e) {
            return status(400);
        }
        po.orderNum = newOrderNum();
        po.userId = u.userId;
        po.type = type;
        po.payWay = wx ? 2 : 1;
        po.createTime = now();
        data.payOrders.add(po);
        String yuan = new BigDecimal(po.money).movePointLeft(2).toPlainString();
        String result = "out_trade_no=" + po.orderNum + "&total_amount=" + yuan + "&type=" + type;
        JsonObject o = new JsonObject();
        if (!wx) {
            o.addProperty("ordernum", po.orderNum);
            o.addProperty("result", result);
            return json(o);
        }
        long timestamp = System.currentTimeMillis() / 1000;
        String nonce = randomText(16);
        // The prepayid is made here from the order number. With WeChat Pay, a prepayid comes from
        // WeChat's unified-order API, so WeChat would not know this one.
        String prepay = "wx" + po.orderNum;
        o.addProperty("appid", data.wxAppId);
        o.addProperty("noncestr", nonce);
        o.addProperty("package", "Sign=WXPay");
        o.addProperty("partnerid", data.wxPartnerId);
        o.addProperty("prepayid", prepay);
        o.addProperty("timestamp", timestamp);
        // The sign is an uppercase MD5 of the fields in key order, with no merchant key added.
        // WeChat Pay's APP signature adds &key= and the merchant API key before hashing, so WeChat
        // would not accept this sign.
        o.addProperty("sign", md5("appid=" + data.wxAppId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + data.wxPartnerId + "&prepayid=" + prepay + "&timestamp=" + timestamp));
        o.addProperty("orderNum", po.orderNum);
        o.addProperty("result", result);
        return json(o);
    }

    /** addSchoolOrder (new order, state 0) or updateSchoolOrder (my order gets the new school and major). */
    private Reply saveOrder(Map<String, String> p, boolean update) {
        User u = student(p);
        if (u == null) {
            return status(403);
        }
        School s = school(p);
        Order o = update ? myOrder(u, p) : null;
        if (s == null || update && o == null) {
            return status(404);
        }
        if (!profileComplete(u)) {
            return status(412);
        }
        if (!update && activeOrder(u) != null) {
            return status(411);
        }
        int money = num(p, "money", s.enrollCost);
        int payWay = num(p, "payWay", 3);
        String orderNum = p.get("orderNum");
        if (payWay == 3) {
            if (u.money < money) {
                return status(402);
            }
            u.money -= money;
        } else {
            PayOrder po = paid(u, payWay, orderNum);
            if (po == null) {
                return status(404);
            }
            data.payOrders.remove(po);
        }
        if (o == null) {
            o = new Order();
            for (Order x : data.orders) {
                o.orderId = Math.max(o.orderId, x.orderId);
            }
            o.orderId++;
            o.userId = u.userId;
            o.createTime = now();
            data.orders.add(o);
        }
        if (orderNum != null || o.orderNum == null) {
            o.orderNum = orderNum != null ? orderNum : newOrderNum();
        }
        o.schoolId = s.schoolId;
        o.schoolName = s.name;
        o.subjectType = p.get("subjectType");
        o.twoType = p.get("twoType");
        o.majorName = p.get("majorName");
        o.remark = p.get("remark");
        o.money = money;
        o.tution = num(p, "tution", 0);
        o.probationDay = num(p, "probationDay", s.probationDay);
        o.payWay = payWay;
        return text(String.valueOf(o.orderId));
    }

    private Reply myOrders(Map<String, String> p) {
        User u = student(p);
        if (u == null) {
            return text(VER_CODE);
        }
        int state = num(p, "state", -1);
        List<Order> list = new ArrayList<Order>();
        for (Order o : data.orders) {
            if (o.userId == u.userId && (state == -1 || o.state == state)) {
                list.add(0, o);
            }
        }
        return page(slice(list, p));
    }

    private Reply orderState(Map<String, String> p) {
        User u = student(p);
        if (u == null) {
            return status(403);
        }
        Order o = myOrder(u, p);
        if (o == null) {
            return status(404);
        }
        int state = num(p, "state", -1);
        if (state < 0 || state > 4) {
            return status(400);
        }
        o.state = state;
        return text(String.valueOf(o.orderId));
    }

    private Reply refund(Map<String, String> p) {
        User u = student(p);
        if (u == null) {
            return status(403);
        }
        Order o = myOrder(u, p);
        if (o == null) {
            return status(404);
        }
        if (System.currentTimeMillis() > time(o.createTime) + o.probationDay * 86400000L) {
            return status(410);
        }
        Refund r = new Refund();
        r.orderId = o.orderId;
        r.payWay = num(p, "payWay", 1);
        r.number = p.get("number");
        r.createTime = now();
        data.refunds.add(r);
        return text(String.valueOf(o.orderId));
    }

    private Reply recharge(Map<String, String> p) {
        User u = student(p);
        if (u == null) {
            return status(403);
        }
        int amount = num(p, "rechargeMoney", 0);
        if (amount <= 0) {
            return status(400);
        }
        Recharge r = new Recharge();
        r.userId = u.userId;
        r.payWay = num(p, "payWay", 1);
        r.rechargeMoney = amount;
        r.createTime = now();
        data.recharges.add(r);
        u.money += amount;
        return text(String.valueOf(u.money));
    }

    private Order myOrder(User u, Map<String, String> p) {
        long id;
        try {
            id = Long.parseLong(p.get("orderId"));
        } catch (RuntimeException e) {
            return null;
        }
        for (Order o : data.orders) {
            if (o.orderId == id && o.userId == u.userId) {
                return o;
            }
        }
        return null;
    }

    /** The payment order of u recorded under orderNum for payWay (1 Alipay, 2 WeChat), or null. */
    private PayOrder paid(User u, int payWay, String orderNum) {
        for (PayOrder po : data.payOrders) {
            if (po.userId == u.userId && po.payWay == payWay && po.orderNum.equals(orderNum)) {
                return po;
            }
        }
        return null;
    }

    private Order activeOrder(User u) {
        for (Order o : data.orders) {
            if (o.userId == u.userId && o.state >= 0 && o.state <= 2) {
                return o;
            }
        }
        return null;
    }

    private static boolean profileComplete(User u) {
        for (String v : new String[]{u.name, u.phone, u.card, u.jhrPhone, u.jhrName}) {
            if (v == null || v.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private String newOrderNum() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + random.nextInt(9000));
    }

    // ---- classmates and teachers

    private Reply addClassmate(Map<String, String> p) {
        User u = student(p);
        if (u == null) {
            return status(403);
        }
        User other = userById(num(p, "txId", -1));
        if (other == null || other.isTeacher()) {
            return status(404);
        }
        if (other == u) {
            return status(410);
        }
        for (int[] pair : data.classmates) {
            if (pair[0] == u.userId && pair[1] == other.userId || pair[1] == u.userId && pair[0] == other.userId) {
                return status(410);
            }
        }
        data.classmates.add(new int[]{u.userId, other.userId});
        return text(String.valueOf(other.userId));
    }

    private Reply addRecommend(Map<String, String> p) {
        User t = teacher(p);
        if (t == null) {
            return status(403);
        }
        User s = userById(num(p, "studentId", -1));
        School school = school(p);
        if (s == null || s.isTeacher() || school == null) {
            return status(404);
        }
        for (Recommend r : data.recommends) {
            if (r.studentId == s.userId && r.schoolId == school.schoolId) {
                return text("ok");
            }
        }
        Recommend r = new Recommend();
        r.teacherId = t.userId;
        r.studentId = s.userId;
        r.schoolId = school.schoolId;
        r.createTime = now();
        data.recommends.add(r);
        return text("ok");
    }

    /** getStudentByTid (my students), getEStudentByTid (students of me or a teacher under me), getTeacherByPid. */
    private Reply teacherList(String route, Map<String, String> p) {
        User t = user(p);
        if (t == null) {
            return text(VER_CODE);
        }
        if (!t.isTeacher()) {
            return status(403);
        }
        long pid = t.tid;
        boolean teachers = route.endsWith("getTeacherByPid");
        if (route.endsWith("getEStudentByTid")) {
            pid = num(p, "tid", -1);
            User owner = null;
            for (User x : data.users) {
                if (x.isTeacher() && x.tid == pid && (x == t || x.pid == t.tid)) {
                    owner = x;
                }
            }
            if (owner == null) {
                return status(404);
            }
        }
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (User x : data.users) {
            if (x.pid == pid && x.isTeacher() == teachers) {
                list.add(member(x));
            }
        }
        return page(slice(list, p));
    }

    // ---- lookups and helpers

    private User user(Map<String, String> p) {
        String token = p.get("token");
        Integer id = token == null ? null : data.tokens.get(token);
        return id == null ? null : userById(id);
    }

    private User student(Map<String, String> p) {
        User u = user(p);
        return u == null || u.isTeacher() ? null : u;
    }

    private User teacher(Map<String, String> p) {
        User u = user(p);
        return u == null || !u.isTeacher() ? null : u;
    }

    private User userById(int id) {
        for (User u : data.users) {
            if (u.userId == id) {
                return u;
            }
        }
        return null;
    }

    private User byPhone(String phone) {
        for (User u : data.users) {
            if (phone != null && phone.trim().equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private School school(Map<String, String> p) {
        return schoolById(num(p, "schoolId", -1));
    }

    private School schoolById(int id) {
        for (School s : data.schools) {
            if (s.schoolId == id) {
                return s;
            }
        }
        return null;
    }

    private JsonObject member(User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.remove("password");
        o.remove("role");
        return o;
    }

    private static Map<String, Object> row(String key, Object value) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        r.put(key, value);
        return r;
    }

    /** The page-th slice (1-based) of rows items; rows may be Integer.MAX_VALUE. */
    private static <T> List<T> slice(List<T> all, Map<String, String> p) {
        int page = Math.max(1, num(p, "page", 1));
        int rows = num(p, "rows", Integer.MAX_VALUE);
        long from = (long) (page - 1) * (rows > 0 ? rows : Integer.MAX_VALUE);
        if (from >= all.size()) {
            return new ArrayList<T>();
        }
        long to = Math.min(all.size(), from + (rows > 0 ? rows : Integer.MAX_VALUE));
        return new ArrayList<T>(all.subList((int) from, (int) to));
    }

    private static int num(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static double dbl(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(p.get(key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String s : parts) {
            sb.append(sb.length() > 0 ? "," : "").append(s);
        }
        return sb.toString();
    }

    private String now() {
        return dateFormat.format(new Date());
    }

    private long time(String date) {
        try {
            return dateFormat.parse(date).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply json(Object o) {
        return new Reply(200, gson.toJson(o).getBytes(UTF8), "application/json; charset=UTF-8");
    }

    private Reply page(List<?> rows) {
        JsonObject o = new JsonObject();
        o.add("rows", gson.toJsonTree(rows));
        return new Reply(200, o.toString().getBytes(UTF8), "application/json; charset=UTF-8");
    }

    private static Reply text(String s) {
        return new Reply(200, s.getBytes(UTF8), "text/plain; charset=UTF-8");
    }

    private static Reply status(int code) {
        return new Reply(code, null, null);
    }
}
