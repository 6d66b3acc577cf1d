/*
 * Serves a loopback HTTP API whose state is one JSON object read from a seed file and changed in
 * place by the route handlers; seed strings such as "$d:N" are first turned into dates relative to
 * today. Each request becomes a Req holding path, query and form parameters and any JSON body. The
 * request is matched against routes in the order they were registered, and each {name} path
 * segment becomes a URL-decoded parameter; a path that matches only under another method gives
 * 405, and no match gives 404. The handler runs under the class lock after the Bearer token is
 * looked up among the sessions, and routes not marked open need a live session. A handler returns
 * JSON or a Raw, or throws Http for an error status; any other runtime failure becomes 400 and a
 * checked one 500. start must run before baseUrl, and every call resets the state while
 * registering the routes only once.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the insurer's REST backend (and the payment gateway, Huawei site API, sport RSS feed
 * and onboarding service the app calls), which can't be had here. A loopback HTTP server whose state
 * is seeded from stubs/backend/seed.json and changed by the requests; every answer is computed from
 * that state and the request. Routes are in {@link Routes}. Start in-process with {@link #start(int)}
 * or alone: java -cp target/test-classes:GSON_JAR standin.BackendStandIn [port] [seed.json]
 */
public final class BackendStandIn {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();
    static final Path DEFAULT_SEED = Paths.get(System.getProperty("vszp.backend.seed", "stubs/backend/seed.json"));

    private static HttpServer server;
    /** The whole mutable state: the seed file's object, changed in place by the handlers. */
    static JsonObject db;
    static final List<Route> ROUTES = new ArrayList<>();
    /** Last one-time code sent "by SMS" (device activation or password reset), for tests. */
    static volatile String lastSmsCode;

    private BackendStandIn() {
    }

    public static int start(int port) {
        return start(port, DEFAULT_SEED);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh state from seed; returns the port. */
    public static synchronized int start(int port, Path seed) {
        stop();
        try {
            db = (JsonObject) resolveDates(JsonParser.parseString(Files.readString(seed)));
            if (ROUTES.isEmpty()) Routes.register();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: " + e.getMessage(), e);
        }
        server.createContext("/", BackendStandIn::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        log("listening on http://127.0.0.1:" + server.getAddress().getPort() + "/ (seed " + seed + ")");
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Base URL for the app's setting (system property vszp.backend). */
    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized JsonObject state() {
        return db;
    }

    public static String lastSmsCode() {
        return lastSmsCode;
    }

    /** Confirms every pending pharmacy/branch activation, as the pharmacist's or clerk's scan would. */
    public static synchronized void confirmPendingActivations() {
        for (JsonElement s : arr(db, "challenges")) ((JsonObject) s).addProperty("confirmed", true);
    }

    /** Starts an e-branch (web) login of the account that waits for approval in the app. */
    public static synchronized long requestEBranchLogin(String nickname) {
        JsonObject c = new JsonObject();
        long now = System.currentTimeMillis();
        c.addProperty("id", nextId());
        c.addProperty("cas", now);
        c.addProperty("platnyDo", now + 5 * 60_000L);
        c.addProperty("nickname", nickname);
        c.addProperty("otazka", "Prihlásenie do elektronickej pobočky");
        arr(db, "eBranchLogins").add(c);
        return c.get("id").getAsLong();
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Paths.get(args[1]) : DEFAULT_SEED);
        log("set -Dvszp.backend=http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.err.println("[backend] " + s);
    }

    // ---- routing ---------------------------------------------------------------------------

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    /** A route that needs the Bearer access token of a logged-in device. */
    static void on(String method, String path, Handler h) {
        ROUTES.add(new Route(method, path, false, h));
    }

    /** A route reachable without a token (the app's public Retrofit, logged-out screens). */
    static void open(String method, String path, Handler h) {
        ROUTES.add(new Route(method, path, true, h));
    }

    /** An HTTP error answer; the body carries the backend key under both names the app parses. */
    static final class Http extends RuntimeException {
        final int status;
        final Object body;

        Http(int status, String key) {
            super(key);
            this.status = status;
            JsonObject o = new JsonObject();
            o.addProperty("error", key);
            o.addProperty("code", key);
            o.addProperty("message", key);
            this.body = o;
        }

        Http(int status, JsonElement body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    /** A non-JSON answer (PDF, image, HTML, RSS, redirect). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] data;
        final String location;

        Raw(int status, String type, byte[] data, String location) {
            this.status = status;
            this.type = type;
            this.data = data;
            this.location = location;
        }

        static Raw of(String type, String text) {
            return new Raw(200, type, text.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    static final class Req {
        String method;
        String path;
        String base;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        HttpExchange ex;
        byte[] raw;
        JsonElement body;
        /** The logged-in account (for routes that need a token) and its token session. */
        JsonObject acct;
        JsonObject session;

        String p(String k) {
            return params.get(k);
        }

        long pl(String k) {
            return Long.parseLong(params.get(k));
        }

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        Long ql(String k) {
            String v = q(k);
            return v == null || v.isEmpty() ? null : Long.valueOf(v);
        }

        List<String> qs(String k) {
            return query.getOrDefault(k, List.of());
        }

        JsonObject b() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        String text() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        /** The person of the request, checked to belong to the account. */
        JsonObject person(long id) {
            JsonObject p = personOf(acct, id);
            if (p == null) throw new Http(403, "es.pois.err.niejepravo");
            return p;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/";
        parseQuery(ex.getRequestURI().getRawQuery(), r.query);
        r.raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(r.text(), r.query);
        else if (r.raw.length > 0 && !type.startsWith("multipart/")) {
            try {
                r.body = JsonParser.parseString(r.text());
            } catch (RuntimeException ignored) {
                r.body = null;
            }
        }
        int status;
        Object out;
        try {
            out = dispatch(r);
            status = out instanceof Raw ? ((Raw) out).status : 200;
        } catch (Http h) {
            status = h.status;
            out = h.body;
        } catch (RuntimeException e) {
            status = 400;
            out = new Http(400, "bad.request").body;
            log(r.method + " /" + r.path + " failed: " + e);
        } catch (Exception e) {
            status = 500;
            out = new Http(500, "server.error").body;
            log(r.method + " /" + r.path + " failed: " + e);
        }
        byte[] data;
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            data = raw.data;
            ex.getResponseHeaders().set("Content-Type", raw.type);
            if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
        } else {
            data = out == null ? new byte[0] : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        log(r.method + " /" + r.path + " -> " + status);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static Object dispatch(Req r) throws Exception {
        boolean pathFound = false;
        for (Route route : ROUTES) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                r.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (BackendStandIn.class) {
                authorize(r, route.open);
                return route.handler.handle(r);
            }
        }
        if (!pathFound && r.method.equals("GET") && r.path.startsWith("web/")) {
            // Web pages the app only opens in a browser (application form, terms, booking, ...).
            return Raw.of("text/html; charset=utf-8", "<html><body><h1>" + r.path.substring(4) + "</h1></body></html>");
        }
        throw new Http(pathFound ? 405 : 404, "exception.NotFound.err");
    }

    /** Bearer access token, as OAuthInterceptor sends it; an unknown or expired one gets 401. */
    private static void authorize(Req r, boolean open) {
        String h = r.header("Authorization");
        if (h != null && h.startsWith("Bearer ")) {
            String token = h.substring(7).trim();
            for (JsonElement e : arr(db, "sessions")) {
                JsonObject s = (JsonObject) e;
                if (token.equals(str(s, "accessToken")) && s.get("accessExpires").getAsLong() > System.currentTimeMillis()) {
                    r.session = s;
                    r.acct = account(str(s, "nickname"));
                }
            }
        }
        if (!open && r.acct == null) throw new Http(401, "invalid_token");
    }

    private static void parseQuery(String q, Map<String, List<String>> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    // ---- JSON state helpers ------------------------------------------------------------------

    /**
     * Seed values "$d:N" become epoch millis of today + N days (noon), "$s:N" an ISO date string
     * "yyyy-MM-dd", "$y:N" the year of today + N years; so no date in the state is fixed.
     */
    static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolveDates(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = Pattern.compile("\\$([dsy]):(-?\\d+)").matcher(e.getAsString());
            if (m.matches()) {
                int n = Integer.parseInt(m.group(2));
                LocalDate today = LocalDate.now();
                switch (m.group(1)) {
                    case "d":
                        return new JsonPrimitive(day(n));
                    case "s":
                        return new JsonPrimitive(today.plusDays(n).toString());
                    default:
                        return new JsonPrimitive(today.getYear() + n);
                }
            }
        }
        return e;
    }

    static long day(int offset) {
        return LocalDate.now().plusDays(offset).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean eq(JsonObject o, String key, Object v) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && v != null && e.getAsString().equals(String.valueOf(v));
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test((JsonObject) e)) out.add(e);
        return out;
    }

    static JsonArray where(JsonArray a, String key, Object v) {
        return filter(a, o -> eq(o, key, v));
    }

    static JsonObject find(JsonArray a, String key, Object v) {
        for (JsonElement e : a) if (eq((JsonObject) e, key, v)) return (JsonObject) e;
        return null;
    }

    static JsonObject need(JsonArray a, String key, Object v) {
        JsonObject o = find(a, key, v);
        if (o == null) throw new Http(404, "exception.NotFound.err");
        return o;
    }

    static boolean remove(JsonArray a, String key, Object v) {
        for (int i = 0; i < a.size(); i++) {
            if (eq((JsonObject) a.get(i), key, v)) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A copy of o with only the given keys (absent ones as null) plus the extra pairs. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.has(k) ? o.get(k).deepCopy() : JsonNull.INSTANCE);
        return out;
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static long nextId() {
        long id = db.has("nextId") ? db.get("nextId").getAsLong() : 900_000L;
        db.addProperty("nextId", id + 1);
        return id;
    }

    static String token() {
        byte[] b = new byte[24];
        RND.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RND.nextInt(10));
        return sb.toString();
    }

    static JsonObject account(String nickname) {
        return find(arr(db, "accounts"), "nickname", nickname);
    }

    static JsonObject person(long id) {
        return find(arr(db, "persons"), "poistenecId", id);
    }

    /** The account's person with that insured id, or null: the account may act for it. */
    static JsonObject personOf(JsonObject acct, long id) {
        for (JsonElement e : arr(acct, "persons")) if (e.getAsLong() == id) return person(id);
        return null;
    }

    static List<JsonObject> personsOf(JsonObject acct) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(acct, "persons")) {
            JsonObject p = person(e.getAsLong());
            if (p != null) out.add(p);
        }
        return out;
    }

    /** The account behind HTTP Basic credentials; 401 if the name or password is wrong. */
    static JsonObject basicAccount(String header) {
        if (header != null && header.startsWith("Basic ")) {
            String[] up = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            JsonObject a = account(up[0]);
            if (a != null && up.length == 2 && up[1].equals(str(a, "password")) && !bool(a, "terminated")) return a;
        }
        throw new Http(401, "invalid_grant");
    }

    // ---- generated files -----------------------------------------------------------------------

    /** A one-page PDF with the given lines of text (Windows-1252, Helvetica). */
    static Raw pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 800 Td (" + esc(title) + ") Tj /F1 10 Tf");
        for (String l : lines) text.append(" 0 -16 Td (").append(esc(l)).append(") Tj");
        text.append(" ET");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objs.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return new Raw(200, "application/pdf", out.toByteArray(), null);
    }

    private static final Charset WIN_ANSI = Charset.forName("windows-1252");

    /** The text as the font's encoding has it: a letter it lacks (č, ľ, ň, ť…) loses its accent. */
    private static String esc(String s) {
        StringBuilder out = new StringBuilder();
        java.nio.charset.CharsetEncoder enc = WIN_ANSI.newEncoder();
        for (char c : s.toCharArray()) {
            out.append(enc.canEncode(c) ? String.valueOf(c)
                    : java.text.Normalizer.normalize(String.valueOf(c), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", ""));
        }
        return out.toString().replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(WIN_ANSI));
    }

    /** A solid-colour PNG (colour from the name), as a stand-in picture or QR image. */
    static Raw png(String name, int size) throws IOException {
        System.setProperty("java.awt.headless", "true");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray(), null);
    }
}
