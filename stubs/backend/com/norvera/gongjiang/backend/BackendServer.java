/*
 * Serves the app's JSON API under /luban/, model-file PUTs under /upload/ and OSS-style object
 * requests on every other path, all from one in-memory JsonObject store. The store is loaded from
 * the seed file, with relative "@+Nd" dates turned into times at load. A request enters serve,
 * which counts it for quiet(); api then parses the query, records the raw body per route and maps
 * the authorization header to a user through the token table. It then dispatches on "METHOD route"
 * to a handler registered with open or my. Handlers, uploads and object reads and writes each run
 * holding the server's monitor, so one request at a time touches the store, though the server runs
 * on a cached thread pool.
 */
package com.norvera.gongjiang.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the two servers the app talks to and that cannot be had here: the app's backend
 * (every {@code ApiServiceNew} path under {@code /luban/}) and Aliyun OSS (object PUT/GET of the
 * buckets {@code jrd-pub} and {@code jrd-private}, path style as the OSS SDK sends them for an IP
 * endpoint, or virtual-host style by the Host header).
 *
 * <p>All data lives in memory, seeded from a JSON file ({@code stubs/backend/seed.json}); every
 * answer is computed from that store and the request, and writes change the store. Replies use the
 * app's envelope {@code {code,msg,data}} / {@code {code,msg,total,rows}} (success 200), the
 * {@code authorization} header carries the token, and the user's own endpoints answer HTTP 401
 * without a valid one. Sign-in codes are printed on stdout. Payments are a billing stand-in: an
 * order is never paid unless test code calls {@link #markPaid(String)}.
 *
 * <p>Run on its own: {@code main(port, seedFile)}. Test hooks: {@link #lastCode(String)},
 * {@link #markPaid(String)}, {@link #failNextWith502()}, {@link #lastBody(String)}, {@link #table(String)}.
 */
public class BackendServer {

    static final ZoneOffset CST = ZoneOffset.ofHours(8);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** TaskTypeUtil codes of an artisan task (artisanTaskType, and taskType on my-task rows). */
    static final int ZBZ = 1, DBZ = 2, DDFQR = 3, DQR = 4, DDFZF = 5, DDFDECZF = 6, DDFZZZF = 7, DJDJF = 8,
            DDECCGJF = 9, DZZCGJF = 10, DDYWC = 11, SQZZZ = 12, YZZ = 13, YGQ = 14, SQTKZ = 15, YBCH = 16,
            ZZZ = 17, WZB = 18, TKZ = 19;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(20000);
    private final AtomicBoolean fail502 = new AtomicBoolean();
    private final java.util.concurrent.atomic.AtomicInteger active = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastDone;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> lastBodies = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Set<String> stsTokens = new java.util.HashSet<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final HttpServer server;
    private final JsonObject db;

    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    record Route(boolean open, Handler h) {
    }

    record Part(String fileName, byte[] data) {
    }

    /** One API call: route, query, body and the signed-in user (null for a guest). */
    static final class Req {
        String route, contentType;
        Map<String, String> query = new HashMap<>();
        byte[] raw;
        JsonObject user;

        String q(String k) {
            return query.get(k);
        }

        int qi(String k, int def) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        JsonElement json() {
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
        }

        JsonObject body() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String b(String k) {
            return s(body(), k);
        }

        long uid() {
            return user.get("userId").getAsLong();
        }
    }

    public BackendServer(int port, Path seedFile) throws IOException {
        db = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        resolveDates(db);
        for (Map.Entry<String, JsonElement> e : obj(db, "objects").entrySet()) {
            objects.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
        registerAccount();
        registerHome();
        registerTasks();
        registerMoney();
        registerFiles();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        BackendServer s = new BackendServer(port, seed);
        System.out.println("[backend] serving " + s.baseUrl() + " and OSS at " + s.ossEndpoint() + " (seed " + seed + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- test hooks and settings

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for {@code NetworkApi.mBaseUrl}. */
    public String baseUrl() {
        return ossEndpoint() + "/luban/";
    }

    /** Endpoint for the OSS clients. */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + port();
    }

    /** The last sign-in code made for this phone (also printed on stdout), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Marks a pay order paid, as the payment provider would; no endpoint reaches this. */
    public synchronized void markPaid(String orderId) {
        JsonObject o = find("orders", "id", orderId);
        if (o == null || o.get("paid").getAsBoolean()) {
            return;
        }
        o.addProperty("paid", true);
        long uid = o.get("userId").getAsLong();
        switch (s(o, "kind")) {
            case "earnest" -> {
                JsonObject task = find("tasks", "taskId", s(o, "taskId"));
                JsonObject e = new JsonObject();
                e.addProperty("id", newId());
                e.addProperty("userId", uid);
                e.addProperty("transactionId", o.get("id").getAsString());
                e.addProperty("orderNum", "BZJ" + o.get("id").getAsString());
                e.add("money", o.get("amount"));
                e.addProperty("isAllTask", o.get("isAllTask").getAsInt());
                boolean allTasks = o.get("isAllTask").getAsInt() == 2;
                e.addProperty("taskId", allTasks ? "" : s(o, "taskId"));
                e.addProperty("taskNo", allTasks || task == null ? "" : s(task, "taskNo"));
                e.addProperty("taskName", allTasks ? "全任务保证金" : task == null ? "" : s(task, "taskName"));
                e.addProperty("orderStatus", 2);
                e.addProperty("refundStatus", "0");
                e.addProperty("deductionTotal", 0);
                e.addProperty("replenishmentTotal", 0);
                e.addProperty("isNeedReplenishmen", false);
                e.addProperty("firm", false);
                e.addProperty("createTime", now());
                arr("earnests").add(e);
            }
            case "fill" -> {
                JsonObject e = find("earnests", "id", s(o, "earnestId"));
                e.addProperty("replenishmentTotal", dec(e, "replenishmentTotal").add(dec(o, "amount")));
                e.addProperty("isNeedReplenishmen", false);
            }
            case "goods" -> {
                JsonObject row = new JsonObject();
                row.addProperty("id", o.get("id").getAsString());
                row.addProperty("userId", uid);
                row.addProperty("goodsName", s(o, "goodsName"));
                row.addProperty("goodsCategoryName", s(o, "goodsCategoryName"));
                row.addProperty("goodsQty", o.get("qty").getAsInt());
                row.add("totalAmount", o.get("amount"));
                row.addProperty("status", 3);
                row.addProperty("createTime", now());
                arr("goodsOrders").add(row);
            }
            default -> {
            }
        }
        transaction(uid, 20, dec(o, "amount"), "支付", s(o, "title"), 20);
    }

    /** The JSON body of the last call to this API route (e.g. "userLogin/update/personal/data"), or null. */
    public synchronized JsonElement lastBody(String route) {
        byte[] b = lastBodies.get(route);
        return b == null ? null : JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
    }

    /** A copy of one table of the store as it is now (e.g. "loginRecords", "users"). */
    public synchronized JsonArray table(String name) {
        return arr(name).deepCopy();
    }

    /** True when no request is being served and none has ended for this many milliseconds. */
    public boolean quiet(long millis) {
        return active.get() == 0 && System.currentTimeMillis() - lastDone >= millis;
    }

    /** Makes the next /luban/ call answer HTTP 502. */
    public void failNextWith502() {
        fail502.set(true);
    }

    public void stop() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        active.incrementAndGet();
        try (ex) {
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            String path = ex.getRequestURI().getRawPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/luban/")) {
                if (fail502.getAndSet(false)) {
                    send(ex, 502, "text/plain", "Bad Gateway".getBytes());
                    return;
                }
                api(ex, path.substring("/luban/".length()), body);
            } else if (path.startsWith("/upload/")) {
                uploadPut(ex, path.substring("/upload/".length()), body);
            } else {
                oss(ex, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", gson.toJson(env(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastDone = System.currentTimeMillis();
            active.decrementAndGet();
        }
    }

    private void api(HttpExchange ex, String route, byte[] body) throws Exception {
        Req r = new Req();
        r.route = route;
        r.raw = body;
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                r.query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        if (route.equals("contract/downloadPdf")) {
            byte[] pdf;
            synchronized (this) {
                pdf = contractPdf(r.q("taskId"));
            }
            if (pdf == null) {
                send(ex, 404, "text/plain", "no such task".getBytes());
            } else {
                send(ex, 200, "application/pdf", pdf);
            }
            return;
        }
        Route rt = routes.get(ex.getRequestMethod() + " " + route);
        JsonElement out;
        int status = 200;
        synchronized (this) {
            lastBodies.put(route, body);
            Long uid = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("authorization")));
            r.user = uid == null ? null : find("users", "userId", String.valueOf(uid));
            if (rt == null) {
                status = 404;
                out = env(404, "接口不存在: " + route);
            } else if (!rt.open() && r.user == null) {
                status = 401;
                out = env(401, "登录失效，请重新登录");
            } else {
                out = rt.h().handle(r);
            }
        }
        send(ex, status, "application/json;charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void open(String verbPath, Handler h) {
        routes.put(verbPath, new Route(true, h));
    }

    private void my(String verbPath, Handler h) {
        routes.put(verbPath, new Route(false, h));
    }

    // ---------------------------------------------------------------- envelopes, paging, store helpers

    static JsonObject env(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok() {
        return env(200, "操作成功");
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    static JsonObject fail(String msg) {
        return env(500, msg);
    }

    static JsonObject page(List<JsonObject> rows, int pageNum, int pageSize) {
        JsonObject o = ok();
        o.addProperty("total", rows.size());
        JsonArray a = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < Math.min(rows.size(), from + pageSize); i++) {
            a.add(rows.get(i));
        }
        o.add("rows", a);
        return o;
    }

    static JsonObject page(List<JsonObject> rows, Req r) {
        return page(rows, r.qi("pageNum", 1), r.qi("pageSize", 10));
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static BigDecimal dec(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) {
            o.add(k, new JsonObject());
        }
        return o.getAsJsonObject(k);
    }

    JsonArray arr(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> l = new ArrayList<>();
        arr(name).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return all(name).stream().filter(p).collect(java.util.stream.Collectors.toCollection(ArrayList::new));
    }

    List<JsonObject> mine(String name, Req r) {
        return where(name, o -> o.has("userId") && o.get("userId").getAsLong() == r.uid());
    }

    JsonObject find(String name, String key, String value) {
        return value == null ? null : all(name).stream().filter(o -> value.equals(s(o, key))).findFirst().orElse(null);
    }

    void remove(String name, JsonObject o) {
        arr(name).remove(o);
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String now() {
        return OffsetDateTime.now(CST).format(ISO);
    }

    /** "yyyy-MM-dd HH:mm" from an ISO time; "" when it does not parse. */
    static String minutes(String iso) {
        try {
            return OffsetDateTime.parse(iso, ISO).format(MINUTES);
        } catch (Exception e) {
            return "";
        }
    }

    static String isoFromMinutes(String ymdhm) {
        return LocalDateTime.parse(ymdhm, MINUTES).atOffset(CST).format(ISO);
    }

    /** Seed strings "@+5d" / "@-3d" (days from now) become ISO times, so seeded dates stay current. */
    static void resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsString().matches("@[+-]\\d+d")) {
                    int days = Integer.parseInt(v.getAsString().substring(1, v.getAsString().length() - 1));
                    en.setValue(new JsonPrimitive(OffsetDateTime.now(CST).withSecond(0).withNano(0).plusDays(days).format(ISO)));
                } else {
                    resolveDates(v);
                }
            }
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(BackendServer::resolveDates);
        }
    }

    JsonObject userByPhone(String phone) {
        return find("users", "phoneNumber", phone);
    }

    JsonObject transaction(long uid, int type, BigDecimal money, String kind, String info, int orderStatus) {
        JsonObject t = new JsonObject();
        t.addProperty("userId", uid);
        t.addProperty("type", type);
        t.addProperty("jobType", 10);
        t.addProperty("transactionNumber", "JY" + newId());
        t.addProperty("time", now());
        t.addProperty("transactionType", kind);
        t.addProperty("transactionInfo", info);
        t.add("money", new JsonPrimitive(money));
        t.addProperty("orderStatus", orderStatus);
        arr("transactions").add(t);
        return t;
    }

    static JsonObject count(String key, Object value, String countKey, int n) {
        JsonObject o = new JsonObject();
        o.add(key, new Gson().toJsonTree(value));
        o.addProperty(countKey, n);
        return o;
    }

    // ---------------------------------------------------------------- sign-in, profile, messages

    private void registerAccount() {
        open("GET userLogin/getAuthCode", r -> {
            String phone = r.q("phoneNumber");
            if (empty(phone) || !phone.matches("\\d{11}")) {
                return fail("请输入正确的手机号");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return ok(new JsonPrimitive("验证码已发送"));
        });
        open("POST userLogin/userLogin", r -> {
            JsonObject b = r.body();
            String phone = s(b, "phoneNumber");
            JsonObject u = userByPhone(phone);
            if ("10".equals(s(b, "loginType"))) {
                if (u == null) {
                    return env(350, "该手机号未注册");
                }
                if (empty(s(b, "passWd")) || !s(b, "passWd").equals(s(u, "passWd"))) {
                    return fail("账号或密码错误");
                }
            } else {
                if (!codeOk(phone, s(b, "authCode"))) {
                    return fail("验证码错误");
                }
                if (u == null) {
                    return env(350, "该手机号未注册");
                }
                codes.remove(phone);
            }
            return signedIn(u);
        });
        open("POST userLogin/userSignIn", r -> {
            JsonObject b = r.body();
            String phone = s(b, "phoneNumber");
            if (!codeOk(phone, s(b, "authCode"))) {
                return fail("验证码错误");
            }
            if (userByPhone(phone) != null) {
                return fail("该手机号已注册");
            }
            codes.remove(phone);
            return signedIn(newUser(phone, n(b, "type")));
        });
        open("POST userLogin/userRetryPassWd", r -> {
            JsonObject b = r.body();
            JsonObject u = userByPhone(s(b, "phoneNumber"));
            if (!codeOk(s(b, "phoneNumber"), s(b, "authCode"))) {
                return fail("验证码错误");
            }
            if (u == null) {
                return fail("该手机号未注册");
            }
            if (empty(s(b, "passWd")) || !s(b, "passWd").equals(s(b, "againPassWd"))) {
                return fail("两次输入的密码不一致");
            }
            u.addProperty("passWd", s(b, "passWd"));
            codes.remove(s(b, "phoneNumber"));
            return ok();
        });
        my("GET account/deletion/request", r -> {
            remove("users", r.user);
            tokens.values().removeIf(id -> id == r.uid());
            return ok();
        });
        open("POST mobileLoginRecords/useMobile", r -> {
            JsonObject rec = r.body();
            rec.addProperty("userId", r.user == null ? 0 : r.uid());
            rec.addProperty("time", now());
            arr("loginRecords").add(rec);
            return ok();
        });
        my("POST upush/deviceToken/user", r -> {
            JsonObject rec = r.body();
            rec.addProperty("userId", r.uid());
            arr("deviceTokens").add(rec);
            return ok();
        });

        my("GET information/getLBUserInfo", r -> userView(r.user));
        my("GET information/getLBUserInfoV2", r -> {
            JsonObject p = obj(r.user, "personal");
            boolean need = n(r.user, "type") == 6 ? empty(s(obj(p, "userCertent"), "company")) : empty(s(obj(p, "userIntel"), "userName"));
            JsonObject o = ok();
            o.addProperty("isZsUserNeedJobInfo", need);
            o.addProperty("zsUserNeedJobInfo", need);
            return o;
        });
        my("GET userLogin/get/personal/data", r -> ok(obj(r.user, "personal")));
        my("GET userLogin/get/craftsman/detail", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("isPayAllTaskDeposit", activeEarnests(r).stream().anyMatch(e -> n(e, "isAllTask") == 2) ? 1 : 0);
            return ok(d);
        });
        my("POST userLogin/update/personal/data", r -> {
            savePersonal(r.user, r.body());
            return ok();
        });
        my("GET information/zsUserGetInformation", r -> {
            JsonObject o = ok();
            o.add("info", obj(r.user, "withdrawInfo"));
            return o;
        });
        Handler saveWithdrawInfo = r -> {
            JsonObject info = obj(r.user, "withdrawInfo");
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                info.add(e.getKey(), e.getValue());
            }
            if (info.has("signImgStr")) {
                info.addProperty("signImg", s(info.getAsJsonObject("signImgStr"), "url"));
            }
            info.addProperty("updateTime", now());
            JsonObject acc = obj(r.user, "account");
            if (!"2".equals(s(acc, "zsUserNeedStanding"))) {
                acc.addProperty("zsUserNeedStanding", "0");
            }
            return ok();
        };
        my("POST information/zsUserInformation", saveWithdrawInfo);
        my("POST information/zsUserInformationUpdate", saveWithdrawInfo);
        my("GET information/companyJrGetWithdrawInfo", r -> ok(obj(obj(r.user, "personal"), "userCertent")));
        my("POST information/companyJrSaveWithdrawInfo", r -> {
            JsonObject c = obj(obj(r.user, "personal"), "userCertent");
            r.body().entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
            return ok();
        });

        // referrals (拉新)
        my("GET information/getUserPullNewInformationInfo", r -> {
            List<JsonObject> rows = where("pullNew", o -> o.get("inviterId").getAsLong() == r.uid());
            BigDecimal task = BigDecimal.ZERO, noTask = BigDecimal.ZERO, points = BigDecimal.ZERO;
            for (JsonObject o : rows) {
                task = task.add(dec(o, "orderAmount"));
                noTask = noTask.add(dec(o, "noTaskAmount"));
                points = points.add(dec(o, "points"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("peopleCount", rows.size());
            d.addProperty("taskAmount", task);
            d.addProperty("nonTaskAmount", noTask);
            d.addProperty("totalMoney", task.add(noTask));
            d.addProperty("totalPoints", points);
            return ok(d);
        });
        my("GET information/getUserPullNewInformationInfoLink", r -> {
            JsonObject d = new JsonObject();
            String link = r.q("path") + "?inviteCode=" + s(r.user, "inviteCode");
            d.addProperty("code", s(r.user, "inviteCode"));
            d.addProperty("path", link);
            d.addProperty("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(Images.qrPng(link)));
            d.add("pullNewRewards", arr("pullRewards"));
            return ok(d);
        });
        my("GET information/getUserPullNewInformationList", r -> page(where("pullNew", o -> o.get("inviterId").getAsLong() == r.uid()), r));
        my("GET information/getLbUserCertentListByUserId", r -> {
            boolean invited = find("pullNew", "userId", r.q("userId")) != null
                    && find("pullNew", "userId", r.q("userId")).get("inviterId").getAsLong() == r.uid();
            return ok(array(invited ? where("pullDetails", o -> r.q("userId").equals(s(o, "userId"))) : List.of()));
        });
        my("GET information/getUserPullNewMoneyDetail", r -> ok(array(where("pullSummary",
                o -> o.get("userId").getAsLong() == r.uid() && n(o, "type") == r.qi("type", 1)))));

        // message centre
        my("GET messageCenter/getMessageCenter", r -> {
            String kw = r.q("keyword");
            List<JsonObject> rows = mine("messages", r);
            rows.removeIf(m -> !empty(kw) && !(s(m, "title") + s(m, "body")).contains(kw));
            rows.sort(Comparator.comparing((JsonObject m) -> s(m, "createTime")));
            if (r.qi("order", 1) == 1) {
                java.util.Collections.reverse(rows);
            }
            return page(rows, r);
        });
        my("GET messageCenter/getCountIsRead", r -> ok(new JsonPrimitive(mine("messages", r).stream().filter(m -> n(m, "isRead") != 1).count())));
        my("POST messageCenter/updateMessageCenter", r -> {
            List<String> idList = new ArrayList<>();
            r.json().getAsJsonArray().forEach(e -> idList.add(e.getAsString()));
            mine("messages", r).stream().filter(m -> idList.contains(s(m, "id"))).forEach(m -> m.addProperty("isRead", 1));
            return ok();
        });
        my("POST messageCenter/updateMessageCenterAll", r -> {
            mine("messages", r).forEach(m -> m.addProperty("isRead", 1));
            return ok();
        });
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private boolean codeOk(String phone, String code) {
        return !empty(code) && code.equals(codes.get(phone));
    }

    private JsonObject signedIn(JsonObject u) {
        String token = hex(16);
        tokens.put(token, u.get("userId").getAsLong());
        JsonObject o = userView(u);
        o.addProperty("token", token);
        return o;
    }

    private static JsonObject userView(JsonObject u) {
        JsonObject o = ok();
        for (String k : List.of("litimg", "accountType", "nameInfos", "step", "isNew", "type", "userId", "isMissInfo")) {
            if (u.has(k)) {
                o.add(k, u.get(k));
            }
        }
        return o;
    }

    private JsonObject newUser(String phone, int type) {
        JsonObject u = gson.fromJson(gson.toJson(db.get("newUserTemplate")), JsonObject.class);
        u.addProperty("userId", Long.parseLong(newId()));
        u.addProperty("phoneNumber", phone);
        u.addProperty("type", type);
        u.addProperty("accountType", type);
        u.addProperty("inviteCode", "JR" + u.get("userId").getAsString());
        JsonObject intel = obj(obj(u, "personal"), "userIntel");
        intel.addProperty("userType", String.valueOf(type));
        intel.addProperty("userId", u.get("userId").getAsLong());
        intel.addProperty("phoneLastFour", phone.substring(7));
        obj(u, "nameInfos").addProperty("lastFour", phone.substring(7));
        arr("users").add(u);
        return u;
    }

    /** Saves a UserUploadPersonalBean into the profile that get/personal/data reads back. */
    private void savePersonal(JsonObject u, JsonObject b) {
        JsonObject p = obj(u, "personal"), intel = obj(p, "userIntel"), cert = obj(p, "userCertent");
        for (String k : List.of("userType", "userName", "realName", "idCard", "bank", "bankCard", "openingBank", "synopsis",
                "qwType", "qq", "wxUrl", "wxUrlFileType", "province", "provinceId", "city", "cityId", "address", "litimg")) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                intel.add(k, b.get(k));
            }
        }
        if (b.has("lbUserCertent") && b.get("lbUserCertent").isJsonObject()) {
            b.getAsJsonObject("lbUserCertent").entrySet().forEach(e -> cert.add(e.getKey(), e.getValue()));
        }
        for (String k : List.of("company", "creditCode", "companyAddress")) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                cert.add(k, b.get(k));
            }
        }
        JsonObject map = obj(p, "typeOfExpertiseMap");
        if (b.has("taskTypes") && b.get("taskTypes").isJsonArray()) {
            JsonArray industry = new JsonArray();
            JsonObject two = new JsonObject();
            for (JsonElement e : b.getAsJsonArray("taskTypes")) {
                JsonObject t = e.getAsJsonObject();
                industry.add(t.get("taskTypeOneId"));
                two.add(s(t, "taskTypeOneId"), t.has("taskTypeTwoIds") ? t.get("taskTypeTwoIds") : new JsonArray());
            }
            map.add("industry", industry);
            map.add("industryTwo", two);
        }
        if (b.has("softwareList") && b.get("softwareList").isJsonArray()) {
            JsonObject sw = new JsonObject();
            for (JsonElement e : b.getAsJsonArray("softwareList")) {
                sw.add(s(e.getAsJsonObject(), "taskTypeOneId"), e.getAsJsonObject().get("softwareIdList"));
            }
            map.add("software", sw);
        }
        if (b.has("certificateList") && b.get("certificateList").isJsonArray()) {
            // kept as the profile reads them back: {id, isLb, name, type = the image key}
            JsonArray certs = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("certificateList")) {
                JsonObject c = e.getAsJsonObject(), saved = new JsonObject();
                saved.addProperty("id", empty(s(c, "id")) ? Long.parseLong(newId()) : (long) Double.parseDouble(s(c, "id")));
                saved.addProperty("isLb", n(c, "isLb"));
                saved.addProperty("name", s(c, "cardName"));
                saved.addProperty("type", s(c, "path"));
                certs.add(saved);
            }
            map.add("资质证书", certs);
        }
        if (b.has("inviteInfo") && b.get("inviteInfo").isJsonObject()) {
            p.add("inviteInfo", b.get("inviteInfo"));
        }
        intel.addProperty("updateTime", now());
        if (!empty(s(intel, "litimg"))) {
            u.addProperty("litimg", s(intel, "litimg"));
        }
        if (!empty(s(intel, "realName"))) {
            obj(u, "nameInfos").addProperty("realName", s(intel, "realName"));
        }
        u.addProperty("isMissInfo", false);
    }

    // ---------------------------------------------------------------- home feed, catalogues, market

    private void registerHome() {
        open("GET case/show/and/page/content/get/list/by/type", r -> ok(array(where("szlp", o -> r.q("type") == null || r.q("type").equals(s(o, "type"))))));
        open("GET top/trending/item/list", r -> ok(arr("trending")));
        open("GET advertising/select/list", r -> ok(arr("ads")));
        open("GET courseCert/getCourseListByHome", r -> ok(arr("courses")));
        open("GET lb-teacher-online-videos/getTeacherOnlineVideosList", r -> page(all("lives"), 1, r.qi("pageSize", 10)));
        open("GET userLogin/get/craftsman/count", r -> ok(new JsonPrimitive(where("users", u -> n(u, "type") == 2 || n(u, "type") == 6).size())));
        open("GET userLogin/get/gtv/count", r -> ok(new JsonPrimitive(all("tasks").stream().map(t -> dec(t, "taskTotalMoney"))
                .reduce(BigDecimal.ZERO, BigDecimal::add).longValue())));
        open("GET userLogin/get/bid/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : where("tasks", t -> n(t, "bibNumber") > 0)) {
                l.add(tasksItem(t, "categoryName", s(t, "taskTypeName")));
            }
            return ok(array(l));
        });
        open("GET userLogin/get/top/trending/task", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject item : all("trending")) {
                JsonObject tt = new JsonObject();
                tt.add("item", item);
                List<JsonObject> tasks = new ArrayList<>();
                for (JsonObject t : where("tasks", t -> hasType(t, s(item, "itemId")))) {
                    tasks.add(tasksItem(t, "taskName", s(t, "taskName")));
                }
                tt.add("tasks", array(tasks));
                out.add(tt);
            }
            return ok(out);
        });
        open("GET search/term/list/by/type", r -> ok(array(where("searchTags", o -> n(o, "type") == r.qi("type", 0)))));
        open("GET about/us/get/about/us/by/type", r -> {
            JsonObject about = obj(db, "about");
            return about.has(r.q("id")) ? ok(about.get(r.q("id"))) : fail("内容不存在");
        });
        open("GET mobile-update/check-update", r -> {
            JsonObject u = obj(db, "update").deepCopy();
            if (n(u, "versionCode") <= r.qi("currentVersion", 0)) {
                return ok();
            }
            if (String.valueOf(s(u, "downloadUrl")).startsWith("/")) {
                u.addProperty("downloadUrl", ossEndpoint() + s(u, "downloadUrl"));
            }
            return ok(u);
        });
        open("GET ad-pay-channel/listByType", r -> ok(arr("payChannels")));
        open("GET lb-area/getList", r -> ok(arr("areas")));
        open("GET lb-area/district", r -> ok(withAll(arr("areas"), 3)));
        open("GET lbTaskType/get/all", r -> ok(arr("taskTypes")));
        open("GET lbTaskType/get/by/parent/id", r -> {
            JsonArray level = arr("taskTypes");
            if (r.qi("parentId", 0) != 0) {
                JsonObject parent = findType(arr("taskTypes"), r.q("parentId"));
                level = parent == null ? new JsonArray() : parent.getAsJsonArray("children");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : level) {
                JsonObject t = new JsonObject();
                t.add("value", e.getAsJsonObject().get("value"));
                t.add("label", e.getAsJsonObject().get("label"));
                out.add(t);
            }
            return ok(out);
        });
        open("GET software/list", r -> ok(arr("software")));
        open("GET software/get/software/list/by/task/type", r -> ok(array(where("software",
                o -> o.getAsJsonArray("taskTypeIds").contains(new JsonPrimitive(r.qi("taskTypeId", 0)))))));

        // market
        open("GET goods/category/get/category/list/by/user", r -> ok(arr("goodsCategories")));
        open("GET goods/list", r -> {
            int cat = r.qi("goodsCategoryParentId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : where("goods", g -> cat == 0 || n(g, "categoryId") == cat)) {
                JsonObject row = new JsonObject();
                for (String k : List.of("goodsId", "goodsName", "price", "imgUrl")) {
                    row.add(k, g.get(k));
                }
                rows.add(row);
            }
            return page(rows, r.qi("id", 1), r.qi("pageSize", 10));
        });
        open("GET goods/get/goods/detail", r -> {
            JsonObject g = find("goods", "goodsId", r.q("id"));
            return g == null ? fail("商品不存在") : ok(g);
        });
        my("GET goods/orders/get/by/user/list", r -> page(newestFirst(mine("goodsOrders", r)), r));
        my("GET goods/order/equity/get/list/by/user", r -> page(where("equities",
                o -> o.get("userId").getAsLong() == r.uid() && (empty(r.q("status")) || r.q("status").equals(s(o, "status")))), r));
        my("GET goods/order/equity/get/list/count/by/user", r -> {
            List<JsonObject> mine = mine("equities", r);
            JsonArray out = new JsonArray();
            String[][] tabs = {{"", "所有"}, {"0", "未使用"}, {"1", "已使用"}, {"2", "已过期"}, {"5", "已撤回"}};
            for (String[] t : tabs) {
                JsonObject c = count("status", t[0], "counts", (int) mine.stream().filter(o -> t[0].isEmpty() || t[0].equals(s(o, "status"))).count());
                c.addProperty("statusName", t[1]);
                out.add(c);
            }
            return ok(out);
        });
        my("GET subsidy/receive/selectReceivesList", r -> page(where("subsidies",
                o -> o.get("userId").getAsLong() == r.uid() && (empty(r.q("receiveStatus")) || r.q("receiveStatus").equals(s(o, "receiveStatus")))), r));
        my("GET subsidy/receive/selectByStatusIos", r -> {
            List<JsonObject> mine = mine("subsidies", r);
            JsonArray out = new JsonArray();
            out.add(count("receiveStatus", -1, "number", mine.size()));
            for (int st = 0; st <= 4; st++) {
                int k = st;
                out.add(count("receiveStatus", st, "number", (int) mine.stream().filter(o -> n(o, "receiveStatus") == k).count()));
            }
            return ok(out);
        });
    }

    private static JsonObject tasksItem(JsonObject t, String nameKey, String name) {
        JsonObject o = new JsonObject();
        o.addProperty(nameKey, name);
        o.addProperty("bidCount", n(t, "bibNumber"));
        o.add("bidAmount", t.get("taskTotalMoney"));
        o.addProperty("taskId", s(t, "taskId"));
        return o;
    }

    private static JsonObject findType(JsonArray level, String value) {
        for (JsonElement e : level) {
            JsonObject t = e.getAsJsonObject();
            if (value.equals(s(t, "value"))) {
                return t;
            }
            JsonObject c = t.has("children") ? findType(t.getAsJsonArray("children"), value) : null;
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    private static boolean hasType(JsonObject task, String typeId) {
        return !empty(typeId) && task.has("taskTypeIds") && task.getAsJsonArray("taskTypeIds").contains(new JsonPrimitive(typeId));
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(s(o, "createTime"))).reversed());
        return l;
    }

    /**
     * The area tree as the task filter reads it: a 全部 row (value 0, no children) before the
     * provinces, before each province's cities and before each city's districts.
     */
    static JsonArray withAll(JsonArray level, int depth) {
        JsonArray out = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("value", 0);
        all.addProperty("label", "全部");
        all.add("children", new JsonArray());
        out.add(all);
        for (JsonElement e : level) {
            JsonObject area = e.getAsJsonObject().deepCopy();
            if (depth > 1) {
                area.add("children", withAll(area.has("children") ? area.getAsJsonArray("children") : new JsonArray(), depth - 1));
            }
            out.add(area);
        }
        return out;
    }

    // ---------------------------------------------------------------- tasks: hall, detail, my tasks, life cycle

    private void registerTasks() {
        open("GET userLogin/paging/list", r -> {
            String kw = r.q("parameter"), type = r.q("taskTypeId"), from = r.q("startTime"), to = r.q("endTime");
            BigDecimal low = empty(r.q("startPrice")) ? null : new BigDecimal(r.q("startPrice"));
            BigDecimal high = empty(r.q("endPrice")) ? null : new BigDecimal(r.q("endPrice"));
            int province = r.qi("province", 0), city = r.qi("city", 0), district = r.qi("district", 0);
            List<JsonObject> rows = where("tasks", t -> (empty(kw) || (s(t, "taskName") + s(t, "taskNo")).contains(kw))
                    && (empty(type) || hasType(t, type))
                    && (empty(from) || s(t, "createTime").substring(0, 10).compareTo(from.substring(0, 10)) >= 0)
                    && (empty(to) || s(t, "createTime").substring(0, 10).compareTo(to.substring(0, 10)) <= 0)
                    && (low == null || dec(t, "taskTotalMoney").compareTo(low) >= 0)
                    && (high == null || dec(t, "taskTotalMoney").compareTo(high) <= 0)
                    && (province == 0 || n(t, "province") == province) && (city == 0 || n(t, "city") == city)
                    && (district == 0 || n(t, "district") == district));
            Comparator<JsonObject> order = switch (r.qi("order", 1)) {
                case 0 -> Comparator.comparingInt((JsonObject t) -> n(t, "taskPv")).reversed();
                case 2 -> Comparator.comparingInt((JsonObject t) -> n(t, "bibNumber")).reversed();
                case 3 -> Comparator.comparing((JsonObject t) -> s(t, "biddingDeadline"));
                default -> Comparator.comparing((JsonObject t) -> s(t, "createTime")).reversed();
            };
            rows.sort(order);
            rows.replaceAll(BackendServer::hallRow);
            return page(rows, r);
        });
        open("GET userLogin/get/like/type/list", r -> {
            JsonObject task = find("tasks", "taskId", r.q("taskId"));
            if (task == null) {
                return fail("任务不存在");
            }
            JsonArray types = task.getAsJsonArray("taskTypeIds");
            String leaf = types.get(types.size() - 1).getAsString();
            List<JsonObject> l = where("tasks", t -> t != task && hasType(t, leaf));
            l.replaceAll(BackendServer::hallRow);
            return ok(array(l));
        });
        open("GET release/task/get/release/task/homeGetById", r -> {
            JsonObject task = find("tasks", "taskId", r.q("taskId"));
            if (task == null) {
                return fail("任务不存在");
            }
            JsonObject a = r.user == null ? null : artisanTask(r, s(task, "taskId"));
            JsonObject d = detail(task, a, hallRow(task));
            if (r.user == null) {
                d.remove("artisanTask"); // a guest has no artisan task at all
            }
            return ok(d);
        });
        open("GET release/task/add/task/pv", r -> {
            JsonObject task = find("tasks", "taskId", r.q("taskId"));
            if (task == null) {
                return new JsonPrimitive("任务不存在");
            }
            task.addProperty("taskPv", n(task, "taskPv") + 1);
            return new JsonPrimitive(String.valueOf(n(task, "taskPv")));
        });
        my("GET release/task/getTaskPublisherInfo", r -> {
            JsonObject task = find("tasks", "taskId", r.q("taskId"));
            if (task == null) {
                return fail("任务不存在");
            }
            JsonObject info = obj(obj(db, "publishers"), s(task, "createById")).deepCopy();
            List<JsonObject> theirs = where("tasks", t -> s(task, "createById").equals(s(t, "createById")));
            info.addProperty("taskNum", theirs.size());
            info.addProperty("taskMoney", theirs.stream().map(t -> dec(t, "taskTotalMoney")).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
            info.addProperty("firstTask", theirs.size() == 1);
            JsonObject o = ok();
            o.add("info", info);
            return o;
        });

        my("GET release/task/Artlist", r -> {
            String kw = r.q("searchValue");
            int tab = r.qi("artisanType", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(mine("artisanTasks", r))) {
                JsonObject task = find("tasks", "taskId", s(a, "taskId"));
                boolean revoked = !empty(s(task, "revokeInfn"));
                int st = n(a, "artisanTaskType");
                boolean inTab = switch (tab) {
                    case 1 -> !revoked && st <= DQR;
                    case 2 -> !revoked && st > DQR && st != WZB && st != YGQ;
                    case 3 -> !revoked && (st == WZB || st == YGQ);
                    case 4 -> revoked;
                    default -> true;
                };
                if (inTab && (empty(kw) || (s(task, "taskName") + s(task, "taskNo")).contains(kw))) {
                    rows.add(myRow(task, a));
                }
            }
            return page(rows, r);
        });
        my("GET release/task/get/artisan/task/by/id", r -> {
            JsonObject a = artisanTask(r, r.q("taskId"));
            if (a == null) {
                return fail("未投标该任务");
            }
            JsonObject task = find("tasks", "taskId", s(a, "taskId"));
            return ok(detail(task, a, myRow(task, a)));
        });
        Handler ownTask = r -> {
            JsonObject a = artisanTask(r, r.q("taskId"));
            return a == null ? fail("未投标该任务") : ok(artisanView(a));
        };
        my("GET release/task/selectReleaseTaskById", ownTask);
        my("GET lbartisan/task/selectByTaskId", ownTask);
        my("GET lbRefund/task/selectByTaskId", r -> {
            JsonObject a = artisanTask(r, r.q("taskId"));
            return a == null || !a.has("refund") ? fail("没有退款申请") : ok(a.get("refund"));
        });
        my("GET lbartisan/task/getFinallyQuoteByUserId", r -> {
            JsonArray out = new JsonArray();
            for (int proxy = 0; proxy <= 1; proxy++) {
                List<JsonObject> won = won(r, proxy);
                JsonObject d = new JsonObject();
                d.addProperty("winTheBiddingQty", String.valueOf(won.size()));
                d.addProperty("winTheBiddingPrice", won.stream().map(a -> price(a)).reduce(BigDecimal.ZERO, BigDecimal::add));
                out.add(d);
            }
            return ok(out);
        });
        my("GET lbartisan/task/getTaskInfoByUserId", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : won(r, r.qi("isProxyChange", 0))) {
                JsonObject d = new JsonObject();
                d.addProperty("winTheBiddingTime", minutes(s(a, a.has("winTime") ? "winTime" : a.has("updateTime") ? "updateTime" : "createTime")));
                d.addProperty("taskName", s(find("tasks", "taskId", s(a, "taskId")), "taskName"));
                d.addProperty("winTheBiddingPrice", price(a));
                out.add(d);
            }
            return ok(out);
        });

        // life cycle of the artisan's task (see tasks.md "Task life cycle")
        my("POST lbartisan/task/add", r -> {
            JsonObject b = r.body();
            JsonObject task = find("tasks", "taskId", s(b, "taskId"));
            if (task == null) {
                return fail("请选择任务");
            }
            if (artisanTask(r, s(task, "taskId")) != null) {
                return fail("您已投标该任务");
            }
            if (n(task, "releaseListType") != 1) {
                return fail("该任务不在招标中");
            }
            if (payCheck(r, task)[0] != 1) {
                return fail("请先缴纳保证金");
            }
            JsonObject a = new JsonObject();
            a.addProperty("artisanId", newId());
            a.addProperty("taskId", s(task, "taskId"));
            a.addProperty("userId", r.uid());
            a.addProperty("artisanTaskType", ZBZ);
            a.addProperty("artisanFlowType", 1);
            a.addProperty("reviseType", 0);
            a.addProperty("quote", new BigDecimal(s(b, "quote")));
            a.addProperty("deliveryDate", isoFromMinutes(s(b, "deliveryDateStr")));
            a.addProperty("remark", s(b, "remark"));
            a.addProperty("createTime", now());
            arr("artisanTasks").add(a);
            task.addProperty("bibNumber", n(task, "bibNumber") + 1);
            task.addProperty("updateTime", now());
            return ok();
        });
        my("POST lbartisan/task/update", r -> {
            JsonObject b = r.body();
            JsonObject a = mine("artisanTasks", r).stream().filter(o -> s(o, "artisanId").equals(s(b, "artisanId"))).findFirst().orElse(null);
            if (a == null || n(a, "artisanTaskType") != ZBZ || n(a, "reviseType") == 2) {
                return fail("当前投标不可修改");
            }
            if (!empty(s(b, "quote"))) {
                a.addProperty("quote", new BigDecimal(s(b, "quote")));
            }
            if (!empty(s(b, "deliveryDateStr"))) {
                a.addProperty("deliveryDate", isoFromMinutes(s(b, "deliveryDateStr")));
            }
            a.addProperty("reviseType", 2);
            return ok();
        });
        my("POST lbartisan/task/recallArtisanTaskBy", r -> {
            JsonObject a = artisanTask(r, r.b("taskId"));
            if (a == null || n(a, "artisanTaskType") != ZBZ) {
                return fail("当前任务不可撤回");
            }
            remove("artisanTasks", a);
            JsonObject task = find("tasks", "taskId", s(a, "taskId"));
            task.addProperty("bibNumber", Math.max(0, n(task, "bibNumber") - 1));
            return ok();
        });
        my("POST lbartisan/task/confirm", r -> move(r, DQR, DDFZF));
        my("POST lbartisan/task/cancel", r -> move(r, DQR, WZB));
        my("POST lbartisan/task/endArtisan", r -> move(r, SQZZZ, DDFZZZF));
        my("POST lbartisan/task/noEndTaskByTaskId", r -> move(r, SQZZZ, YZZ));
        my("POST release/task/updateByRefundTask", r -> move(r, SQTKZ, TKZ));
        my("POST lbartisan/task/commentArtisan", r -> {
            JsonObject b = r.body();
            JsonObject a = artisanTask(r, s(b, "taskId"));
            if (a == null || n(a, "artisanTaskType") != DDYWC || n(a, "artisanFlowType") == 6) {
                return fail("当前任务不可评价");
            }
            a.addProperty("evaluateTwo", n(b, "evaluateTwo"));
            a.add("exaluateToBoss", b.get("exaluateToBoss"));
            a.addProperty("artisanFlowType", 6);
            return ok();
        });
        my("POST lbartisan/task/file/add", r -> addFiles(r, false));
        my("POST lbartisan/task/file/fileReset", r -> addFiles(r, true));
        my("POST arbitration/insert", r -> {
            JsonObject b = r.body();
            if (artisanTask(r, s(b, "taskId")) == null) {
                return fail("未投标该任务");
            }
            b.addProperty("id", newId());
            b.addProperty("userId", r.uid());
            b.addProperty("status", "0");
            b.addProperty("createTime", now());
            arr("arbitrations").add(b);
            return ok();
        });
    }

    private JsonObject artisanTask(Req r, String taskId) {
        return mine("artisanTasks", r).stream().filter(a -> s(a, "taskId").equals(taskId)).findFirst().orElse(null);
    }

    /** Moves the caller's artisan task from one status to the next, refusing any other start. */
    private JsonObject move(Req r, int from, int to) {
        JsonObject a = artisanTask(r, r.b("taskId"));
        if (a == null || n(a, "artisanTaskType") != from) {
            return fail("任务状态已变更，请刷新");
        }
        a.addProperty("artisanTaskType", to);
        a.addProperty("updateTime", now());
        return ok();
    }

    private JsonObject addFiles(Req r, boolean reset) {
        JsonArray beans = r.json().getAsJsonArray();
        if (beans.isEmpty()) {
            return fail("请上传文件");
        }
        for (JsonElement e : beans) {
            JsonObject b = e.getAsJsonObject();
            JsonObject a = artisanTask(r, s(b, "taskId"));
            int flow = a == null ? 0 : n(a, "artisanFlowType");
            int[] stageStatus = {0, 0, DJDJF, DDECCGJF, DZZCGJF};
            if (a == null || flow < 2 || flow > 4 || n(a, "artisanTaskType") != stageStatus[flow]) {
                return fail("当前阶段不可提交成果");
            }
            JsonObject stages = obj(a, "files");
            String stage = String.valueOf(n(b, "artType"));
            if (reset) {
                JsonElement old = null;
                for (Map.Entry<String, JsonElement> st : stages.entrySet()) {
                    for (JsonElement f : st.getValue().getAsJsonArray()) {
                        if (n(f.getAsJsonObject(), "id") == n(b, "orOrder") && n(f.getAsJsonObject(), "fileStatus") == 10) {
                            old = f;
                            stage = st.getKey();
                        }
                    }
                }
                if (old == null) {
                    return fail("该文件无需重新上传");
                }
                stages.getAsJsonArray(stage).remove(old);
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", Integer.parseInt(newId()));
            f.addProperty("fileName", s(b, "fileName"));
            f.addProperty("createTime", now());
            f.addProperty("fileStatus", 0);
            f.addProperty("fileType", n(b, "fileType"));
            f.addProperty("path", s(b, "path"));
            if (!stages.has(stage)) {
                stages.add(stage, new JsonArray());
            }
            stages.getAsJsonArray(stage).add(f);
        }
        return ok();
    }

    private List<JsonObject> won(Req r, int proxy) {
        return where("artisanTasks", a -> a.get("userId").getAsLong() == r.uid() && n(a, "artisanTaskType") > DQR
                && n(a, "artisanTaskType") != WZB && n(a, "artisanTaskType") != YGQ
                && n(find("tasks", "taskId", s(a, "taskId")), "isProxyChange") == proxy);
    }

    private static BigDecimal price(JsonObject a) {
        return a.has("finallyQuote") ? dec(a, "finallyQuote") : dec(a, "quote");
    }

    private static JsonObject hallRow(JsonObject task) {
        JsonObject row = task.deepCopy();
        for (String k : List.of("detailList", "fileListByType", "maps", "taskTypeIds", "securityDeposit")) {
            row.remove(k);
        }
        return row;
    }

    /** A my-task row: the release task with the artisan's status as taskType. */
    private JsonObject myRow(JsonObject task, JsonObject a) {
        JsonObject row = hallRow(task);
        row.addProperty("taskType", n(a, "artisanTaskType"));
        if (n(a, "artisanFlowType") == 6) {
            row.addProperty("releaseFlowType", 6);
        }
        row.addProperty("isAi", n(a, "isAi"));
        row.addProperty("isProxyAdd", n(a, "isProxyAdd"));
        return row;
    }

    private JsonObject artisanView(JsonObject a) {
        JsonObject v = a.deepCopy();
        for (String k : List.of("files", "refund", "exaluateToBoss", "userId")) {
            v.remove(k);
        }
        JsonObject task = find("tasks", "taskId", s(a, "taskId"));
        for (String k : List.of("nickName", "phonenumber", "litimg")) {
            v.add(k, task.get(k));
        }
        if (a.has("finallyDeliveryDate")) {
            v.addProperty("finallyDeliveryDateStr", minutes(s(a, "finallyDeliveryDate")));
        }
        v.addProperty("deliveryDateStr", minutes(s(a, "deliveryDate")));
        return v;
    }

    private JsonObject detail(JsonObject task, JsonObject a, JsonObject releaseTask) {
        JsonObject d = new JsonObject();
        d.add("releaseTask", releaseTask);
        JsonObject none = new JsonObject();
        none.addProperty("taskId", s(task, "taskId"));
        none.addProperty("artisanFlowType", 0);
        d.add("artisanTask", a == null ? none : artisanView(a));
        d.add("taskLabels", task.has("taskLabels") ? task.get("taskLabels") : new JsonArray());
        d.add("detailList", task.has("detailList") ? task.get("detailList") : new JsonArray());
        d.add("maps", task.has("maps") ? task.get("maps") : progress(task, a));
        d.add("fileListByType", obj(task, "fileListByType"));
        d.add("artisanTaskFileList", a == null ? new JsonObject() : obj(a, "files"));
        d.addProperty("isSta", a != null);
        return d;
    }

    /** The six progress steps; a step is done (dated) as far as the task has come. */
    private static JsonArray progress(JsonObject task, JsonObject a) {
        String[] titles = {"发布任务", "工匠投标", "雇主选标", "签订合同", "成果交付", "任务完成"};
        int st = a == null ? 0 : n(a, "artisanTaskType");
        int done = st == DDYWC ? 6 : st >= DJDJF ? 5 : st >= DDFZF ? 4 : st >= DQR ? 3 : n(task, "releaseListType") == 4 ? 6 : 2;
        JsonArray steps = new JsonArray();
        for (int i = 0; i < titles.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("title", titles[i]);
            m.addProperty("description", i < done ? s(task, "createTime").substring(0, 10) : "");
            steps.add(m);
        }
        return steps;
    }

    // ---------------------------------------------------------------- money: earnest, pay orders, withdrawal, records

    private void registerMoney() {
        my("GET lb-task-order/checkJrPayForTask", r -> {
            JsonObject task = find("tasks", "taskId", r.q("taskId"));
            if (task == null) {
                return fail("任务不存在");
            }
            long[] check = payCheck(r, task);
            JsonObject o = ok();
            o.addProperty("isPaySecurityMoney", check[0]);
            if (check[0] == 3) {
                o.addProperty("orderId", String.valueOf(check[1]));
            }
            return o;
        });
        my("GET lb-task-order/getJrPayForTaskInfo", r -> {
            JsonObject task = find("tasks", "taskId", r.q("taskId"));
            if (task == null) {
                return fail("任务不存在");
            }
            boolean allTasks = "1".equals(r.q("payType"));
            JsonObject o = ok();
            o.addProperty("NeedPay", deposit(task, allTasks));
            o.addProperty("userName", s(obj(obj(r.user, "personal"), "userIntel"), "userName"));
            o.addProperty("priceInfo", allTasks ? "全任务保证金，可投标平台全部任务" : "单任务保证金，仅用于本任务");
            o.addProperty("taskInfo", allTasks ? "全部任务" : s(task, "taskNo") + " " + s(task, "taskName"));
            return o;
        });
        my("POST lb-task-order/createTaskTenderOrder", r -> {
            JsonObject b = r.body();
            JsonObject task = find("tasks", "taskId", s(b, "taskId"));
            if (task == null) {
                return fail("任务不存在");
            }
            boolean allTasks = "2".equals(s(b, "securityDepositType"));
            JsonObject o = order(r, "earnest", deposit(task, allTasks), allTasks ? "全任务保证金" : "单任务保证金 " + s(task, "taskNo"));
            o.addProperty("taskId", s(task, "taskId"));
            o.addProperty("isAllTask", allTasks ? 2 : 1);
            return orderReply(o);
        });
        my("POST lb-task-order/createTaskTenderOrderFill", r -> {
            JsonObject e = activeEarnests(r).stream().filter(x -> s(x, "id").equals(r.b("taskOrderId"))).findFirst().orElse(null);
            if (e == null || !e.get("isNeedReplenishmen").getAsBoolean()) {
                return fail("该保证金无需补缴");
            }
            JsonObject o = order(r, "fill", shortfall(e), "补缴保证金 " + s(e, "orderNum"));
            o.addProperty("earnestId", s(e, "id"));
            return orderReply(o);
        });
        my("GET lb-task-order/getJrPayForTaskInfoFill", r -> {
            JsonObject e = activeEarnests(r).stream().filter(x -> s(x, "id").equals(r.q("orderId"))).findFirst().orElse(null);
            if (e == null) {
                return fail("保证金订单不存在");
            }
            JsonObject o = ok();
            o.addProperty("name", s(e, "taskName"));
            o.addProperty("orderId", s(e, "id"));
            // priceAcc: what the deposit still holds (余额); priceNo and NeedPay: the shortfall to pay (差额)
            o.addProperty("priceAcc", dec(e, "money").subtract(dec(e, "deductionTotal")).add(dec(e, "replenishmentTotal")));
            o.addProperty("NeedPay", shortfall(e));
            o.addProperty("priceNo", shortfall(e));
            return o;
        });
        my("POST lb-task-order/createGoodsOrder", r -> {
            JsonObject b = r.body();
            for (JsonObject g : all("goods")) {
                for (JsonElement c : g.getAsJsonArray("classifies")) {
                    if (n(c.getAsJsonObject(), "id") == n(b, "classifyId")) {
                        int qty = Math.max(1, n(b, "goodNum"));
                        JsonObject cat = find("goodsCategories", "id", s(g, "categoryId"));
                        JsonObject o = order(r, "goods", dec(c.getAsJsonObject(), "price").multiply(BigDecimal.valueOf(qty)), s(g, "goodsName"));
                        o.addProperty("goodsName", s(g, "goodsName") + " " + s(c.getAsJsonObject(), "classifyName"));
                        o.addProperty("goodsCategoryName", s(cat, "goodsCategoryName"));
                        o.addProperty("qty", qty);
                        return orderReply(o);
                    }
                }
            }
            return fail("商品规格不存在");
        });
        my("POST lb-task-order/payTaskOrder", r -> {
            JsonObject b = r.body();
            JsonObject o = mine("orders", r).stream().filter(x -> s(x, "id").equals(s(b, "taskOrderId"))).findFirst().orElse(null);
            if (o == null || o.get("paid").getAsBoolean()) {
                return fail("订单不存在或已支付");
            }
            String payType = empty(s(b, "payType")) ? "20" : s(b, "payType");
            o.addProperty("payType", payType);
            String text = "JRPAY|" + s(o, "id") + "|" + dec(o, "amount").toPlainString() + "|" + ("10".equals(payType) ? "WECHAT" : "ALIPAY");
            JsonObject out = ok();
            out.add("whilePayMoney", o.get("amount"));
            out.addProperty("payCode", "data:image/png;base64," + Base64.getEncoder().encodeToString(Images.qrPng(text)));
            out.addProperty("needOpen", false);
            return out;
        });
        my("GET lb-task-order/checkTaskOrderIsSuccessPay", r -> {
            JsonObject o = mine("orders", r).stream().filter(x -> s(x, "id").equals(r.q("orderId"))).findFirst().orElse(null);
            if (o == null) {
                return fail("订单不存在");
            }
            JsonObject out = ok();
            out.addProperty("isPay", o.get("paid").getAsBoolean());
            return out;
        });
        my("GET lb-task-order/jrGetSecurityOrderList", r -> ok(array(newestFirst(where("earnests", e -> isMine(e, r) && !e.get("firm").getAsBoolean())))));
        my("GET lb-task-order/jrGetSecurityOrderListForFirm", r -> ok(array(newestFirst(where("earnests", e -> isMine(e, r) && e.get("firm").getAsBoolean())))));
        my("GET lb-task-order/jrCheckSecurityOrderList", r -> {
            JsonObject e = find("earnests", "id", r.q("orderId"));
            if (e == null || !isMine(e, r)) {
                return fail("保证金订单不存在");
            }
            JsonObject o = ok();
            List<JsonObject> blocking = blockingTasks(r, e);
            o.add("accountEarnest", e);
            o.addProperty("isRefund", n(e, "orderStatus") == 2 && blocking.isEmpty());
            o.add("list", array(blocking));
            return o;
        });
        my("GET lb-task-order/jrRefundSecurityOrderList", r -> {
            JsonObject e = find("earnests", "id", r.q("orderId"));
            if (e == null || !isMine(e, r) || n(e, "orderStatus") != 2 || !blockingTasks(r, e).isEmpty()) {
                return fail("当前保证金不可退回");
            }
            e.addProperty("orderStatus", 1);
            e.addProperty("refundStatus", "2");
            BigDecimal back = dec(e, "money").subtract(dec(e, "deductionTotal")).add(dec(e, "replenishmentTotal"));
            transaction(r.uid(), 20, back, "退款", "保证金退回 " + s(e, "orderNum"), 20);
            return ok();
        });

        // balance, withdrawals and records
        my("GET information/getLBUserAccountInfo", r -> {
            JsonObject o = ok();
            obj(r.user, "account").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            o.addProperty("firstMoney", sum(where("withdrawables", w -> isMine(w, r) && n(w, "isWithdraw") == 0), "receivableMoney"));
            o.addProperty("twoMoney", sum(where("transactions", t -> isMine(t, r) && n(t, "type") == 30 && n(t, "orderStatus") != 20 && n(t, "orderStatus") != 30), "money"));
            o.addProperty("threeMoney", sum(where("transactions", t -> isMine(t, r) && n(t, "type") == 30 && n(t, "orderStatus") == 20), "money"));
            return o;
        });
        my("GET lb-withdraw/getUserMayWithdrawList", r -> ok(array(withdrawable(r, false))));
        my("GET lb-withdraw/getUserMayWithdrawListForFirm", r -> ok(array(withdrawable(r, true))));
        my("POST lb-withdraw/confirmWithdrawList", r -> {
            List<String> idList = new ArrayList<>();
            r.json().getAsJsonArray().forEach(e -> idList.add(e.getAsString()));
            return withdraw(r, idList, null);
        });
        my("POST lb-withdraw/jrForCompanyWithdraw", r -> {
            JsonObject b = r.body();
            if (empty(s(b, "imagUrl"))) {
                return fail("请上传发票");
            }
            List<String> idList = new ArrayList<>();
            b.getAsJsonArray("ids").forEach(e -> idList.add(e.getAsString()));
            return withdraw(r, idList, s(b, "imagUrl"));
        });
        my("POST lb-withdraw/jrForCompanyUpdateInvoices", r -> {
            JsonObject t = record(r, r.b("withdrawHandleNo"), 7);
            if (t == null || empty(r.b("imagUrl"))) {
                return fail("该提现无需重新上传发票");
            }
            t.addProperty("imagUrl", r.b("imagUrl"));
            t.addProperty("orderStatus", 5);
            t.remove("remake");
            return ok();
        });
        my("POST lb-withdraw/withdrawAgainByF", r -> {
            JsonObject t = record(r, r.b("withdrawHandleNo"), 30);
            if (t == null) {
                return fail("该提现不可重新提交");
            }
            t.addProperty("orderStatus", 10);
            t.remove("remake");
            return ok();
        });
        my("GET transaction/getUserTransactionList", r -> {
            int type = r.qi("transactionType", 10), timeType = r.qi("timeType", 10);
            String from = r.q("startTime"), to = r.q("endTime");
            String since = switch (timeType) {
                case 20 -> OffsetDateTime.now(CST).minusDays(7).format(ISO);
                case 30 -> OffsetDateTime.now(CST).minusMonths(1).format(ISO);
                case 40 -> OffsetDateTime.now(CST).minusYears(1).format(ISO);
                default -> "";
            };
            List<JsonObject> rows = where("transactions", t -> isMine(t, r) && n(t, "type") == type
                    && s(t, "time").compareTo(since) >= 0
                    && (empty(from) || s(t, "time").substring(0, 19).replace('T', ' ').compareTo(from) >= 0)
                    && (empty(to) || s(t, "time").substring(0, 19).replace('T', ' ').compareTo(to) <= 0));
            rows.sort(Comparator.comparing((JsonObject t) -> s(t, "time")).reversed());
            return page(rows, r);
        });
    }

    private static boolean isMine(JsonObject o, Req r) {
        return o.get("userId").getAsLong() == r.uid();
    }

    private List<JsonObject> activeEarnests(Req r) {
        return where("earnests", e -> isMine(e, r) && n(e, "orderStatus") == 2);
    }

    /** checkJrPayForTask from the user's earnest: {code, earnest id}. */
    private long[] payCheck(Req r, JsonObject task) {
        for (JsonObject e : activeEarnests(r)) {
            if (n(e, "isAllTask") == 2) {
                return e.get("isNeedReplenishmen").getAsBoolean() ? new long[]{3, Long.parseLong(s(e, "id"))} : new long[]{1, 0};
            }
        }
        boolean single = activeEarnests(r).stream().anyMatch(e -> n(e, "isAllTask") == 1 && s(task, "taskId").equals(s(e, "taskId")));
        return new long[]{single ? 1 : 2, 0};
    }

    private BigDecimal deposit(JsonObject task, boolean allTasks) {
        return allTasks ? dec(obj(db, "settings"), "allTaskDeposit") : dec(task, "securityDeposit");
    }

    private static BigDecimal shortfall(JsonObject e) {
        return dec(e, "deductionTotal").subtract(dec(e, "replenishmentTotal")).max(BigDecimal.ZERO);
    }

    private JsonObject order(Req r, String kind, BigDecimal amount, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", newId());
        o.addProperty("userId", r.uid());
        o.addProperty("kind", kind);
        o.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP));
        o.addProperty("title", title);
        o.addProperty("paid", false);
        o.addProperty("createTime", now());
        arr("orders").add(o);
        return o;
    }

    private static JsonObject orderReply(JsonObject order) {
        JsonObject info = new JsonObject();
        info.addProperty("id", s(order, "id"));
        JsonObject o = ok();
        o.add("taskOrderInfo", info);
        return o;
    }

    /** Tasks that still hold this earnest (single: its task; all-task: every running task). */
    private List<JsonObject> blockingTasks(Req r, JsonObject e) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : mine("artisanTasks", r)) {
            int st = n(a, "artisanTaskType");
            boolean running = st != DDYWC && st != YZZ && st != YGQ && st != YBCH && st != WZB;
            if (running && (n(e, "isAllTask") == 2 || s(a, "taskId").equals(s(e, "taskId")))) {
                JsonObject task = find("tasks", "taskId", s(a, "taskId"));
                JsonObject info = new JsonObject();
                info.addProperty("taskId", s(task, "taskNo"));
                info.addProperty("taskName", s(task, "taskName"));
                info.addProperty("status", st <= DQR ? 1 : 2);
                l.add(info);
            }
        }
        return l;
    }

    private List<JsonObject> withdrawable(Req r, boolean firm) {
        return where("withdrawables", w -> isMine(w, r) && n(w, "isWithdraw") == 0 && w.get("firm").getAsBoolean() == firm);
    }

    private JsonObject withdraw(Req r, List<String> idList, String invoice) {
        List<JsonObject> rows = where("withdrawables", w -> isMine(w, r) && n(w, "isWithdraw") == 0 && idList.contains(s(w, "id")));
        if (rows.isEmpty() || rows.size() != idList.size()) {
            return fail("请选择可提现的任务");
        }
        if (invoice == null && !"2".equals(s(obj(r.user, "account"), "zsUserNeedStanding"))) {
            return fail("请先完善提现信息");
        }
        String handleNo = "TX" + newId();
        JsonArray infos = new JsonArray();
        for (JsonObject w : rows) {
            w.addProperty("isWithdraw", 1);
            w.addProperty("handleNo", handleNo);
            w.addProperty("withdrawTime", now());
            infos.add(s(w, "taskNo"));
        }
        JsonObject t = transaction(r.uid(), 30, sum(rows, "receivableMoney"), "提现", "任务收入提现", invoice == null ? 10 : 5);
        t.addProperty("handleNo", handleNo);
        t.add("infos", infos);
        if (invoice != null) {
            t.addProperty("imagUrl", invoice);
        }
        return ok();
    }

    private JsonObject record(Req r, String handleNo, int status) {
        return where("transactions", t -> isMine(t, r) && n(t, "type") == 30 && String.valueOf(handleNo).equals(s(t, "handleNo"))
                && n(t, "orderStatus") == status).stream().findFirst().orElse(null);
    }

    private static BigDecimal sum(List<JsonObject> l, String key) {
        return l.stream().map(o -> dec(o, key)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    // ---------------------------------------------------------------- files: STS, model upload chain, OSS, contract PDF

    private void registerFiles() {
        my("POST filesUpload/getSts", r -> {
            JsonObject d = new JsonObject();
            String token = hex(24);
            stsTokens.add(token);
            d.addProperty("keyId", "STS." + hex(8));
            d.addProperty("keySecret", hex(16));
            d.addProperty("token", token);
            return ok(d);
        });
        my("POST filesUpload/upload", r -> {
            String md5 = r.q("fileMd5");
            if (empty(md5)) {
                return fail("缺少文件MD5");
            }
            JsonObject f = find("files", "md5", md5);
            JsonObject d = new JsonObject();
            if (f != null && !empty(s(f, "path"))) {
                d.addProperty("statusCode", "20021");
                d.addProperty("url", s(f, "path"));
                return ok(d);
            }
            if (f == null) {
                f = new JsonObject();
                f.addProperty("fileId", newId());
                f.addProperty("md5", md5);
                f.addProperty("status", "0");
                arr("files").add(f);
            }
            f.addProperty("fileName", fileName(r.q("fileName")));
            f.addProperty("size", r.qi("fileSize", 0));
            d.addProperty("statusCode", "200");
            d.addProperty("url", ossEndpoint() + "/upload/" + md5);
            return ok(d);
        });
        my("POST filesUpload/getUploadState", r -> {
            JsonObject f = find("files", "md5", r.q("fileMd5"));
            if (f == null) {
                return fail("文件不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("fileId", s(f, "fileId"));
            d.addProperty("status", s(f, "status"));
            return ok(d);
        });
        my("POST filesUpload/notificationConversion", r -> {
            JsonObject f = find("files", "fileId", r.b("fileId"));
            if (f == null || !"1".equals(s(f, "status"))) {
                return fail("文件未上传完成");
            }
            String target = "model_catalog/" + s(f, "md5") + "." + String.valueOf(r.b("fileName")).toLowerCase();
            f.addProperty("target", target);
            return env(200, target);
        });
        my("POST lbartisan/task/file/addMotorToOss", r -> {
            JsonObject f = find("files", "target", r.q("path"));
            Part part = multipart(r.raw, r.contentType).get("file");
            if (f == null || part == null) {
                return fail("文件路径无效");
            }
            objects.put("jrd-private/" + r.q("path"), part.data());
            f.addProperty("path", r.q("path"));
            return ok();
        });
        my("POST filesUpload/download", r -> {
            String path = r.q("mod");
            if (empty(path) || !objects.containsKey("jrd-private/" + path)) {
                return fail("文件不存在");
            }
            JsonObject url = new JsonObject();
            url.addProperty("url", ossEndpoint() + "/jrd-private/");
            url.addProperty("path", path);
            JsonArray urls = new JsonArray();
            urls.add(url);
            JsonObject d = new JsonObject();
            d.addProperty("fileName", r.q("name"));
            d.addProperty("md5", md5(objects.get("jrd-private/" + path)));
            d.add("urls", urls);
            return ok(d);
        });
        my("POST web/upload", r -> {
            Part part = multipart(r.raw, r.contentType).values().stream().findFirst().orElse(null);
            if (part == null) {
                return fail("请选择文件");
            }
            String name = part.fileName() == null ? "" : part.fileName();
            String key = "web/upload/" + md5(part.data()) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            objects.put("jrd-pub/" + key, part.data());
            return ok(new JsonPrimitive(key));
        });
    }

    /** PUT of a model file to the URL that filesUpload/upload handed out. */
    private void uploadPut(HttpExchange ex, String md5, byte[] body) throws IOException {
        synchronized (this) {
            JsonObject f = find("files", "md5", md5);
            if (f == null || !ex.getRequestMethod().equals("PUT") || !md5.equalsIgnoreCase(md5(body))) {
                send(ex, 400, "text/plain", "unknown upload or checksum mismatch".getBytes());
                return;
            }
            objects.put("upload/" + md5, body);
            f.addProperty("status", "1");
        }
        ex.getResponseHeaders().set("ETag", "\"" + md5.toUpperCase() + "\"");
        send(ex, 200, "text/plain", new byte[0]);
    }

    /** OSS object PUT/GET/HEAD: /bucket/key (path style) or Host bucket.host + /key. */
    private void oss(HttpExchange ex, String rawPath, byte[] body) throws IOException {
        // Only the raw path is read and the query string is dropped, so OSS operations selected by
        // query parameters, such as multipart-upload requests, are handled here as plain object
        // reads or writes, unlike OSS, which treats them as separate operations.
        String path = URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8).substring(1);
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        String bucket = host.startsWith("jrd-") ? host.substring(0, host.indexOf('.')) : path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        String key = host.startsWith("jrd-") ? path : path.substring(bucket.length()).replaceFirst("^/", "");
        String requestId = newId();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        // An empty key is answered with NoSuchBucket as well, whereas on OSS a request with no key
        // is a bucket-level request such as listing the objects.
        if (!bucket.equals("jrd-pub") && !bucket.equals("jrd-private") || key.isEmpty()) {
            ossError(ex, 404, "NoSuchBucket", "The specified bucket does not exist.", requestId);
            return;
        }
        synchronized (this) {
            if (ex.getRequestMethod().equals("PUT")) {
                String sts = ex.getRequestHeaders().getFirst("x-oss-security-token");
                // For jrd-private the token only has to be one that getSts handed out; the
                // Authorization signature is never checked, unlike OSS, which rejects a request
                // whose signature does not match the STS key secret. PUTs to jrd-pub are stored
                // with no check at all.
                if (bucket.equals("jrd-private") && (sts == null || !stsTokens.contains(sts))) {
                    ossError(ex, 403, "InvalidAccessKeyId", "The security token you provided is invalid.", requestId);
                    return;
                }
                objects.put(bucket + "/" + key, body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body).toUpperCase() + "\"");
                send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            // Any method other than PUT, DELETE included, is answered as a read of the object,
            // with no credentials checked in either bucket, unlike OSS, where DELETE removes the
            // object.
            byte[] data = objects.get(bucket + "/" + key);
            if (data == null) {
                ossError(ex, 404, "NoSuchKey", "The specified key does not exist.", requestId);
                return;
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(data).toUpperCase() + "\"");
            send(ex, 200, "application/octet-stream", data);
        }
    }

    private static void ossError(HttpExchange ex, int status, String code, String msg, String requestId) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** The contract of a task as a one-page PDF, or null for an unknown task. */
    private byte[] contractPdf(String taskId) {
        JsonObject task = find("tasks", "taskId", taskId);
        if (task == null) {
            return null;
        }
        JsonObject a = find("artisanTasks", "taskId", taskId);
        return Images.pdf("Task contract",
                "Task no: " + s(task, "taskNo"),
                "Task id: " + taskId,
                "Amount: " + dec(task, "taskTotalMoney").toPlainString() + " CNY",
                "Artisan id: " + (a == null ? "-" : s(a, "artisanId")),
                "Delivery: " + minutes(a != null && a.has("finallyDeliveryDate") ? s(a, "finallyDeliveryDate") : s(task, "successfulDelivery")),
                "Issued: " + OffsetDateTime.now(CST).format(MINUTES));
    }

    static String fileName(String b64) {
        try {
            return new String(Base64.getUrlDecoder().decode(b64), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return String.valueOf(b64);
        }
    }

    static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parts of a multipart/form-data body by field name. */
    static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new LinkedHashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(contentType));
        if (!bm.find()) {
            return parts;
        }
        byte[] boundary = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, boundary, 0);
        while (i >= 0) {
            int start = i + boundary.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headerEnd < 0 ? -1 : indexOf(body, boundary, headerEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            parts.put(name.find() ? name.group(1) : "", new Part(file.find() ? file.group(1) : null,
                    java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2)));
            i = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Image and document bytes the stand-in generates: QR codes as PNG, a minimal PDF. */
    static final class Images {

        /** A QR code of the text (zxing), drawn as a greyscale PNG with 6 px per module. */
        static byte[] qrPng(String text) {
            try {
                com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
                int scale = 6, w = m.getWidth() * scale, h = m.getHeight() * scale;
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                for (int y = 0; y < h; y++) {
                    raw.write(0);
                    for (int x = 0; x < w; x++) {
                        raw.write(m.get(x / scale, y / scale) ? 0 : 255);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
                java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 0);
                chunk(png, "IHDR", ihdr.put((byte) 0).put((byte) 0).put((byte) 0).array());
                ByteArrayOutputStream z = new ByteArrayOutputStream();
                try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
                    d.write(raw.toByteArray());
                }
                chunk(png, "IDAT", z.toByteArray());
                chunk(png, "IEND", new byte[0]);
                return png.toByteArray();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(type.getBytes(StandardCharsets.US_ASCII));
            crc.update(data);
            out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
            out.write(type.getBytes(StandardCharsets.US_ASCII));
            out.write(data);
            out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }

        /** A PDF 1.4 document of one A4 page with the given lines in Helvetica. */
        static byte[] pdf(String... lines) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 20 TL 60 780 Td");
            for (String l : lines) {
                text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                        .replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
            }
            text.append(" ET");
            String[] objs = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                    "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objs.length; i++) {
                offsets.add(pdf.length());
                pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
            offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
            pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.US_ASCII);
        }
    }
}
