/*
 * BackendServer: a stand-in for the app's REST backend, for local runs and tests.
 *
 * Plain JDK (com.sun.net.httpserver); all state lives in memory and starts from seed.json.
 * Every Retrofit @POST path of the app is answered with the envelope
 * {"code":0,"msg":"success","data":...}; errors are {"code":<non-zero>,"msg":"...","data":null}
 * (10028 = missing, invalid or replaced session token; 1 = business error).
 * The caller is identified by the "token" request header (SignInterceptor); a non-empty "userId"
 * header must belong to the same session. Request fields come from the JSON body the app's
 * JsonBodyInterceptor builds (form bodies and query strings are accepted too, for curl).
 *
 * Also: PUT /upload/<name> (raw) or POST /upload/<name> (multipart or raw) stores a file, GET
 * /files/<name> serves it; GET /page/<name> serves a simple HTML page; GET
 * /im/events?room=<id>&after=<n> polls recorded room events (see emitRoomEvent). The IM stand-in's
 * side (POST im/*, room events to the room's group) is ImApi.
 *
 * Run: java -cp <classes> [-Dbackend.port=9100] [-Dbackend.seed=path/seed.json] server.BackendServer
 * (seed.json is read from -Dbackend.seed, ./stubs/server/seed.json, ./seed.json or the classpath).
 * In a test: BackendServer s = BackendServer.start(0); ... s.port() ... s.stop();
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class BackendServer {
    static final int KICKED = 10028, FAIL = 1;
    private static final String JSON = "application/json";

    /** A non-zero envelope code with a message for the user. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L; final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static ApiError fail(String msg) { return new ApiError(FAIL, msg); }
    interface Handler { Object handle(Call c); }

    /** One API request: the caller (null when not logged in) and its fields. */
    static final class Call {
        final Store.User me; final Map<String, Object> p; final HttpExchange ex;
        Call(Store.User me, Map<String, Object> p, HttpExchange ex) { this.me = me; this.p = p; this.ex = ex; }
        String s(String k) { Object v = p.get(k); return v == null ? "" : Store.str(v).trim(); }
        String need(String k) { if (s(k).isEmpty()) throw fail(k + " is required"); return s(k); }

        long n(String k, long def) { try { return s(k).isEmpty() ? def : Long.parseLong(s(k)); } catch (NumberFormatException e) { throw fail(k + " must be a number"); } }
        boolean yes(String k) { String v = s(k); return v.equals("1") || v.equalsIgnoreCase("true"); }
        String header(String k) { return BackendServer.header(ex, k); }

        /** A real JSON array, a string holding one, or comma-separated text. */
        List<String> arr(String k) {
            Object v = p.get(k);
            List<String> out = new ArrayList<>();
            try { if (v instanceof String && s(k).startsWith("[")) v = Json.parse(s(k)); } catch (IllegalArgumentException e) { throw fail(k + " is not a JSON array"); }
            if (v instanceof List) for (Object o : (List<?>) v) out.add(Store.str(o).trim());
            else if (v != null) for (String t : Store.str(v).split(",")) if (!t.isBlank()) out.add(t.trim());
            return out;
        }
    }

    private record Route(boolean login, boolean wrapper, Handler h) {}

    final Store st = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> events = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();
    private long eventSeq;
    ImApi im;
    private final HttpServer http;
    private final ExecutorService pool;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.st.load(readSeed(), "http://127.0.0.1:" + s.port());
            UserApi.register(s); LiveApi.register(s); s.im = ImApi.register(s);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start BackendServer: " + e.getMessage(), e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        BackendServer s = start(Integer.getInteger("backend.port", 9100));
        System.out.println("BackendServer listening on " + s.port());
    }

    private static String readSeed() throws IOException {
        for (String f : new String[] {System.getProperty("backend.seed", ""), "stubs/server/seed.json", "seed.json"})
            if (!f.isEmpty() && Files.isRegularFile(Path.of(f))) return Files.readString(Path.of(f));
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new IOException("seed.json not found (set -Dbackend.seed=<path> or run from /work/main)");
    }

    /** Test helper: the SMS code currently pending for a number (type 0 = login, 1 = bind). */
    public String smsCodeFor(String countryCode, String mobile, int type) {
        synchronized (st) {
            Map<String, Object> e = st.sms.get(countryCode + "|" + mobile + "|" + type);
            return e == null ? null : Store.str(e.get("code"));
        }
    }

    /** Test helper: how many requests an API path (e.g. "user/auth/point") has answered, any code. */
    public int calls(String path) { synchronized (st) { return calls.getOrDefault(path, 0); } }

    /**
     * Test helper: the update type activity/config/getAppUpdateInfo offers to an older app
     * (0 none, 1 forced, 2 optional; the seed's config.appUpdate.updateType until set).
     */
    public void setUpdateType(int type) { synchronized (st) { Store.map(st.config.get("appUpdate")).put("updateType", type); } }

    /**
     * Test helper: each seed user's seed token (e.g. tok-leo) is its one session again, as at start.
     * A test that logs in (the app's auto login at each start included) gives them back with this.
     */
    public void restoreSeedTokens() {
        try {
            synchronized (st) {
                for (Map<String, Object> seed : Store.list(Json.parseObject(readSeed()).get("users"))) {
                    Store.User u = st.user(Store.str(seed.get("userId")));
                    String tok = Store.str(seed.get("token"));
                    if (u == null || tok.isEmpty()) continue;
                    if (u.token != null) st.byToken.remove(u.token);
                    st.byToken.put(u.token = tok, u);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void on(String path, boolean login, Handler h) { routes.put(path, new Route(login, false, h)); }

    /** For methods typed HttpResponseBeen: the app reads "message" from the envelope itself. */
    void onWrapped(String path, Handler h) { routes.put(path, new Route(true, true, h)); }

    /**
     * Records a room event (gift, barrage, enter, leave, pk*, roomClosed, ...): kept per room and
     * polled at GET /im/events?room=<id>&after=<seq>, and sent by ImApi to the room's IM group.
     */
    public void emitRoomEvent(String roomId, Map<String, Object> event) {
        synchronized (events) {
            List<Map<String, Object>> l = events.computeIfAbsent(roomId, k -> new ArrayList<>());
            Map<String, Object> e = Json.obj("seq", ++eventSeq, "roomId", roomId, "time", System.currentTimeMillis());
            event.forEach(e::putIfAbsent);
            l.add(e);
            if (l.size() > 1000) l.remove(0);
        }
        if (im != null) im.roomEvent(roomId, event);
    }

    List<Map<String, Object>> eventsAfter(String roomId, long after) {
        synchronized (st) { st.pkOf(roomId); } // settles a PK whose time is up, emitting its events
        synchronized (events) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : events.getOrDefault(roomId, List.of())) if ((Long) e.get("seq") > after) out.add(e);
            return out;
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) {
        try {
            String m = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (m.equals("PUT") || (m.equals("POST") && path.startsWith("/upload/"))) upload(ex, path);
            else if (m.equals("GET") || m.equals("HEAD")) get(ex, path);
            else if (m.equals("POST")) api(ex, path);
            else send(ex, 405, JSON, env(405, "method not allowed", null));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, JSON, env(500, "server error: " + e, null)); } catch (IOException ignored) { }
        } finally { ex.close(); }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        String key = path.replaceAll("^/+|/+$", "");
        Route r = routes.get(key);
        for (String k = key; r == null && k.contains("/"); ) r = routes.get(k = k.substring(k.indexOf('/') + 1)); // base URL with a path
        if (r == null) { send(ex, 404, JSON, env(404, "no such API: " + key, null)); return; }
        Map<String, Object> p;
        try { p = params(ex); } catch (IllegalArgumentException e) { send(ex, 400, JSON, env(FAIL, "bad request body: " + e.getMessage(), null)); return; }
        String out;
        int code = 0;
        synchronized (st) {
            calls.merge(key, 1, Integer::sum);
            String tok = header(ex, "token"), uid = header(ex, "userId");
            Store.User me = tok.isEmpty() ? null : st.byToken.get(tok);
            if (me != null && !uid.isEmpty() && !uid.equals(me.id)) me = null;
            Map<String, Object> res;
            try {
                if (r.login && me == null) throw new ApiError(KICKED, "Your session has expired or you signed in on another device. Please log in again.");
                res = Json.obj("code", 0, "msg", "success", "data", r.h.handle(new Call(me, p, ex)));
            } catch (ApiError e) {
                res = Json.obj("code", code = e.code, "msg", e.getMessage(), "data", null);
            }
            if (r.wrapper) res.put("message", res.get("msg"));
            out = Json.write(res);
        }
        if (!key.equals("im/poll") || code != 0) System.out.println("[backend] POST " + key + " -> " + code);
        send(ex, 200, JSON, out);
    }

    static String env(int code, String msg, Object data) { return Json.write(Json.obj("code", code, "msg", msg, "data", data)); }
    private static String header(HttpExchange ex, String k) { String v = ex.getRequestHeaders().getFirst(k); return v == null ? "" : v.trim(); }

    private static Map<String, Object> params(HttpExchange ex) throws IOException {
        Map<String, Object> p = new LinkedHashMap<>(form(ex.getRequestURI().getRawQuery()));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String ct = header(ex, "Content-Type").toLowerCase(Locale.ROOT);
        if (ct.contains("x-www-form-urlencoded") && !body.startsWith("{")) p.putAll(form(body));
        else if (!body.isEmpty()) p.putAll(Json.parseObject(body));
        return p;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String kv : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            String[] a = kv.split("=", 2);
            m.put(URLDecoder.decode(a[0], StandardCharsets.UTF_8), a.length < 2 ? "" : URLDecoder.decode(a[1], StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type + "; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    // ---------------------------------------------------------------- files, pages, events

    private static String fileKey(String path) {
        String k = path.startsWith("/upload/") ? path.substring(8) : path.startsWith("/files/") ? path.substring(7) : path.substring(1);
        return k.isEmpty() || k.contains("..") || !k.matches("[A-Za-z0-9._/@$-]+") ? null : k;
    }

    private void upload(HttpExchange ex, String path) throws IOException {
        String key = fileKey(path);
        if (key == null) { send(ex, 400, JSON, env(FAIL, "bad file name", null)); return; }
        boolean ok;
        synchronized (st) {
            String tok = header(ex, "token"), sts = header(ex, "x-oss-security-token"), q = form(ex.getRequestURI().getRawQuery()).getOrDefault("token", "");
            Long exp = st.stsTokens.get(sts);
            ok = st.byToken.containsKey(tok) || st.byToken.containsKey(q) || (exp != null && exp > Store.now());
        }
        if (!ok) { send(ex, 401, JSON, env(KICKED, "upload needs a session token or STS security token", null)); return; }
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = header(ex, "Content-Type"), type = ct.isEmpty() ? "application/octet-stream" : ct;
        int b = ct.indexOf("boundary=");
        if (ct.startsWith("multipart/") && b > 0) {
            String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] found = null; // the first part with a filename, else the first part
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0 || (found != null && !part.substring(0, h).contains("filename="))) continue;
                found = part.substring(h + 4).replaceAll("\r\n\\z", "").getBytes(StandardCharsets.ISO_8859_1);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(part.substring(0, h));
                type = m.find() ? m.group(1) : "application/octet-stream";
                if (part.substring(0, h).contains("filename=")) break;
            }
            if (found == null) { send(ex, 400, JSON, env(FAIL, "no file part in multipart body", null)); return; }
            body = found;
        }
        synchronized (files) { files.put(key, body); fileTypes.put(key, type); }
        send(ex, 200, JSON, env(0, "success", Json.obj("name", key, "url", st.base + "/files/" + key, "size", body.length)));
    }

    private static final Set<String> APP_PAGES = Set.of("rqcfList", "levelTip", "func/applyCash", "func/recharge", "lanprotocolsc", "privacysc");

    private void get(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        if (path.equals("/im/events")) {
            send(ex, 200, JSON, env(0, "success", eventsAfter(q.getOrDefault("room", ""), Store.num(q.get("after")))));
            return;
        }
        String key = fileKey(path);
        byte[] data;
        String type;
        synchronized (files) { data = files.get(key); type = fileTypes.get(key); }
        if (data != null) { send(ex, 200, type, data); return; }
        if (key != null && key.startsWith("seed/") && key.endsWith(".png")) { send(ex, 200, "image/png", placeholder(key)); return; }
        String trimmed = path.trim().replaceAll("^/+|/+$", "");
        if (path.startsWith("/page/") || APP_PAGES.contains(trimmed) || path.equals("/"))
            send(ex, 200, "text/html", page(path.startsWith("/page/") ? path.substring(6) : trimmed.isEmpty() ? "index" : trimmed, q));
        else send(ex, 404, JSON, env(404, "not found: " + path, null));
    }

    /** A 64x64 single-colour PNG, colour taken from the name, for seeded avatars and icons. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    private String page(String name, Map<String, String> q) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(name)).append("</title></head><body><h1>").append(esc(name)).append("</h1>");
        synchronized (st) {
            Store.User u = st.user(q.get("room"));
            if (name.equals("share")) b.append(u == null ? "<p>No such room.</p>" : "<p>" + esc(u.nickname) + (u.room.living ? " is live: " + esc(u.room.title) : " is offline") + "</p>");
        }
        if (!name.equals("share")) b.append(name.equals("index") ? "<p>Backend stand-in, " + routes.size() + " API paths.</p>" : "<p>Stand-in page for local runs.</p>");
        q.forEach((k, v) -> b.append("<p>").append(esc(k)).append(" = ").append(esc(v)).append("</p>"));
        return b.append("</body></html>").toString();
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
}
