// Stand-in for the app's backend: HTTP plumbing, sessions, uploads and stored files, admin paths, test hooks, main.
package com.tx.echain.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs a JDK HttpServer on the loopback address and turns each exchange into a Req, which parses
 * the query, the body (multipart, JSON or urlencoded form) and the session cookie. The request is
 * dispatched under this object's monitor to the route for "METHOD path". When there is no exact
 * match, it falls back to the longest registered prefix ending in '/', and the rest of the path
 * goes into tail. Results are wrapped as {code:"0", msg, data}, while a Fail becomes {code, msg}
 * with its own HTTP status. A session holds one account per role plus the current one, and
 * uploaded or seeded files live in an in-memory map served under files/. The public synchronized
 * methods let tests and the command line do the back-office steps directly.
 */
public class EchainServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String COOKIE = "JSESSIONID";

    public final Accounts accounts;
    public final Waybills waybills;
    public final Catalog catalog;
    final SecureRandom random = new SecureRandom();
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Raw> files = new HashMap<>();
    private final byte[] qiniuSecret = new byte[20];
    private HttpServer http;
    private int lastId;

    interface Api {
        Object call(Req r) throws Exception;
    }

    /** A refused call or a refused back-office action; the app gets code and msg, status 911 without a session. */
    public static class Fail extends RuntimeException {
        final String code;
        final int status;

        Fail(int status, String code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(200, "500", msg);
    }

    /** A BaseBean answer with its own msg. */
    static class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** An answer that is not in BaseBean form. */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static class Session {
        final Map<String, Accounts.Account> byRole = new HashMap<>();
        Accounts.Account current;
    }

    static class Part {
        String filename, type;
        byte[] data;
    }

    class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> q = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final Map<String, String> out = new LinkedHashMap<>();
        String tail = "", sid;
        JsonElement json;
        Session session;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            path = p.startsWith("/") ? p.substring(1) : p;
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            ct = ct == null ? "" : ct;
            if (ct.toLowerCase().startsWith("multipart/")) {
                multipart(body, ct);
            } else if (ct.toLowerCase().contains("json") && body.length > 0) {
                json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
            } else if (ct.toLowerCase().contains("urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            }
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String c : cookies) {
                    for (String kv : c.split("[;,]")) {
                        kv = kv.trim();
                        if (session == null && kv.startsWith(COOKIE + "=")) {
                            sid = kv.substring(COOKIE.length() + 1).trim();
                            session = sessions.get(sid);
                        }
                    }
                }
            }
        }

        private void form(String s) throws IOException {
            if (s == null) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String ct) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (!bm.find()) return;
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int i = indexOf(body, delim, 0);
            while (i >= 0) {
                int start = i + delim.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
                if (next < 0) return;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                part.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                part.filename = m.find() ? m.group(1) : null;
                m = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                part.type = m.find() ? m.group(1) : null;
                m = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
                if (m.find()) parts.put(m.group(1), part);
                i = next;
            }
        }

        /** A parameter from the query, the JSON object body or a multipart text part; "" when absent. */
        String p(String k) {
            String v = q.get(k);
            if (v == null && json != null && json.isJsonObject()) v = str(json.getAsJsonObject(), k);
            if (v == null && parts.containsKey(k)) v = new String(parts.get(k).data, StandardCharsets.UTF_8);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject obj() {
            if (json == null || !json.isJsonObject()) throw fail("参数有误");
            return json.getAsJsonObject();
        }

        /** The file domain as the client reached this server. */
        String files() {
            String h = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (h == null ? "localhost:" + port() : h) + "/files";
        }

        String file(String key) {
            return files() + "/" + key;
        }

        Accounts.Account need(String role) {
            Accounts.Account a = session == null ? null : session.byRole.get(role);
            if (a == null) throw new Fail(911, "911", "登录超时，请重新登录");
            return a;
        }

        Accounts.Account user() {
            if (session == null || session.current == null) throw new Fail(911, "911", "登录超时，请重新登录");
            return session.current;
        }
    }

    public EchainServer() {
        random.nextBytes(qiniuSecret);
        accounts = new Accounts(this);
        waybills = new Waybills(this);
        catalog = new Catalog(this);
        route("POST api/appUploadImg", r -> {
            r.user();
            Part f = r.parts.get("file");
            if (f == null || f.data.length == 0) throw fail("请选择图片");
            String name = f.filename == null ? "" : f.filename;
            String key = "img/" + nid() + (name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "");
            store(key, f.data, f.type);
            return rec("url", r.file(key));
        });
        route("GET sys/oss/getToken", r -> {
            r.user();
            return new Ok(qiniuToken(null), r.files());
        });
        route("GET sys/oss/watermark", r -> {
            r.user();
            String key = "wm/" + nid() + ".mp4";
            String target = Base64.getUrlEncoder().encodeToString(("echain:" + key).getBytes(StandardCharsets.UTF_8));
            return new Ok(qiniuToken(r.p("persistentOps") + "|saveas/" + target), r.file(key));
        });
        route("POST ", this::qiniuUpload);
        route("GET files/", r -> {
            Raw f = files.get(r.tail);
            return f == null ? new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)) : f;
        });
        route("GET admin/", this::admin);
        route("POST admin/", this::admin);
    }

    void route(String key, Api api) {
        routes.put(key, api);
    }

    private void handle(HttpExchange ex) throws IOException {
        Req r = null;
        Raw res;
        try {
            r = new Req(ex);
            synchronized (this) {
                res = raw(200, dispatch(r));
            }
        } catch (Fail f) {
            res = raw(f.status, rec("code", f.code, "msg", f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            res = raw(200, rec("code", "500", "msg", "参数有误"));
        }
        if (r != null) for (Map.Entry<String, String> e : r.out.entrySet()) ex.getResponseHeaders().add(e.getKey(), e.getValue());
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        ex.getResponseBody().write(res.body);
        ex.close();
    }

    private static Raw raw(int status, Object o) {
        if (o instanceof Raw) return (Raw) o;
        if (o instanceof Ok) o = rec("code", "0", "msg", ((Ok) o).msg, "data", ((Ok) o).data);
        return new Raw(status, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private Object dispatch(Req r) throws Exception {
        Api api = routes.get(r.method + " " + r.path);
        for (int i = r.path.length() - 1; api == null && i >= 0; i--) {
            if (r.path.charAt(i) == '/' && (api = routes.get(r.method + " " + r.path.substring(0, i + 1))) != null) {
                r.tail = r.path.substring(i + 1);
            }
        }
        if (api == null) throw new Fail(404, "404", "接口不存在：" + r.path);
        Object o = api.call(r);
        return o instanceof Raw || o instanceof Ok ? o : new Ok("success", o);
    }

    void signIn(Req r, Accounts.Account a) {
        if (r.session == null) {
            r.sid = hex(16);
            r.session = new Session();
            sessions.put(r.sid, r.session);
        }
        r.session.byRole.put(a.role, a);
        r.session.current = a;
        r.out.put("Set-Cookie", COOKIE + "=" + r.sid + "; Path=/; HttpOnly");
    }

    // Qiniu's form upload: token = accessKey:sign:policy, answered {key, hash} with an X-Reqid header.
    private String qiniuToken(String persistentOps) throws Exception {
        Map<String, Object> policy = rec("scope", "echain", "deadline", System.currentTimeMillis() / 1000 + 3600);
        if (persistentOps != null) policy.put("persistentOps", persistentOps);
        String enc = Base64.getUrlEncoder().encodeToString(GSON.toJson(policy).getBytes(StandardCharsets.UTF_8));
        return "echain:" + hmac(enc) + ":" + enc;
    }

    private String hmac(String s) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(qiniuSecret, "HmacSHA1"));
        return Base64.getUrlEncoder().encodeToString(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
    }

    private Object qiniuUpload(Req r) throws Exception {
        r.out.put("X-Reqid", hex(8));
        String[] t = r.p("token").split(":");
        // Only the signature over the policy is checked: the access-key part and the policy's
        // scope are never compared with anything. Qiniu rejects a token whose access key it does
        // not know.
        if (t.length != 3 || !t[1].equals(hmac(t[2]))) return qiniuAnswer(401, rec("error", "bad token"));
        JsonObject policy = GSON.fromJson(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8), JsonObject.class);
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) return qiniuAnswer(401, rec("error", "expired token"));
        Part f = r.parts.get("file");
        if (f == null) return qiniuAnswer(400, rec("error", "file is empty"));
        CRC32 crc = new CRC32();
        crc.update(f.data);
        if (!r.p("crc32").isEmpty() && crc.getValue() != Long.parseLong(r.p("crc32"))) return qiniuAnswer(406, rec("error", "crc32 not match"));
        String hash = etag(f.data), key = r.p("key").isEmpty() ? hash : r.p("key");
        if (files.containsKey(key)) return qiniuAnswer(614, rec("error", "file exists"));
        store(key, f.data, f.type);
        // persistentOps (the watermark) cannot run here: its saveas target gets the upload as it came
        Matcher m = Pattern.compile("saveas/([A-Za-z0-9_=-]+)").matcher(policy.has("persistentOps") ? policy.get("persistentOps").getAsString() : "");
        while (m.find()) {
            String target = new String(Base64.getUrlDecoder().decode(m.group(1)), StandardCharsets.UTF_8);
            store(target.substring(target.indexOf(':') + 1), f.data, f.type);
        }
        return qiniuAnswer(200, rec("key", key, "hash", hash));
    }

    private Raw qiniuAnswer(int status, Object json) {
        return new Raw(status, "application/json", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static String etag(byte[] d) throws Exception {
        int block = 4 << 20;
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (d.length <= block) {
            out.write(0x16);
            out.write(sha.digest(d));
        } else {
            ByteArrayOutputStream blocks = new ByteArrayOutputStream();
            for (int i = 0; i < d.length; i += block) blocks.write(sha.digest(Arrays.copyOfRange(d, i, Math.min(d.length, i + block))));
            out.write(0x96);
            out.write(sha.digest(blocks.toByteArray()));
        }
        return Base64.getUrlEncoder().encodeToString(out.toByteArray());
    }

    void store(String key, byte[] data, String type) throws IOException {
        if (type == null || type.contains("*") || type.startsWith("application/octet-stream")) type = URLConnection.guessContentTypeFromName(key);
        if (type == null) type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
        files.put(key, new Raw(200, type == null ? "application/octet-stream" : type, data));
    }

    /** A plain one-colour PNG, for the seeded pictures. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream head = new DataOutputStream(ihdr);
        head.writeInt(w);
        head.writeInt(h);
        head.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // The back office: the platform's actions that no app screen does.
    private Object admin(Req r) {
        switch (r.tail) {
            case "verify":
                verify(r.p("role"), r.p("phone"), !"0".equals(r.p("pass")), r.p("reason"));
                return null;
            case "assign":
                assign(r.p("orderNo"), r.p("driverPhone"));
                return null;
            case "price":
                setPrice(r.p("orderNo"), r.p("settlementAmount"), r.p("deposit"), r.p("receipt"));
                return null;
            case "state":
                setOrderState(r.p("orderNo"), r.p("orderState"));
                return null;
            case "points":
                addPoints(r.p("role"), r.p("phone"), r.i("points", 0));
                return null;
            case "breakbulk":
                catalog.breakbulk(r.obj());
                return null;
            default:
                throw new Fail(404, "404", "接口不存在：" + r.path);
        }
    }

    // --- Java API for tests and the command line ---

    public synchronized EchainServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return accounts.smsCode(phone);
    }

    /** Approves or rejects the submitted verification of a shipper ("Mf") or driver ("Dr"). */
    public synchronized void verify(String role, String phone, boolean pass, String reason) {
        accounts.verify(role, phone, pass, reason);
    }

    /** Gives a published waybill (by orderNo or cargoNo) to a verified driver. */
    public synchronized void assign(String orderNo, String driverPhone) {
        waybills.assign(orderNo, driverPhone);
    }

    /** Prices a waybill: the driver's settlement amount (freight), deposit, and the sum collected on delivery. */
    public synchronized void setPrice(String orderNo, String settlementAmount, String deposit, String receipt) {
        waybills.setPrice(orderNo, settlementAmount, deposit, receipt);
    }

    /** Sets a waybill's state as the back office decides it (a cancellation approved is "9"). */
    public synchronized void setOrderState(String orderNo, String state) {
        waybills.setOrderState(orderNo, state);
    }

    /** The payment service's notice: the driver's last deposit payment for the waybill is paid. */
    public synchronized void markDepositPaid(String orderNo) {
        waybills.markDepositPaid(orderNo);
    }

    public synchronized void addPoints(String role, String phone, int points) {
        accounts.addPoints(role, phone, points);
    }

    public synchronized Waybills.Order order(String orderNoOrCargoNo) {
        return waybills.find(orderNoOrCargoNo);
    }

    public synchronized Accounts.Account account(String role, String phone) {
        return accounts.find(role, phone);
    }

    public static void main(String[] args) throws IOException {
        EchainServer s = new EchainServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("EchainServer listening on http://localhost:" + s.port() + "/");
    }

    // --- small helpers ---

    int nid() {
        return ++lastId;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    static <T> Map<String, Object> page(List<T> all, int page, int limit) {
        if (page < 1) page = 1;
        if (limit < 1) limit = Math.max(all.size(), 1);
        int from = Math.min(all.size(), (page - 1) * limit);
        return rec("currPage", page, "pageSize", limit, "totalCount", all.size(),
                "totalPage", (all.size() + limit - 1) / limit, "list", all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
