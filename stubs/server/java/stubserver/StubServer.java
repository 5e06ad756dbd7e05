// Stands in for the app's backends, which no machine here can reach: the member web API (POST scripts
// under /member/), the member car API (/digitalmember/), the rescue REST API (/rescue/), the rescue chat
// (/chat/messages), the new-app release check (/release/check), the coupon cache API (/qs/) and the
// navigation app's URL API (/navicon/). One small in-memory server on
// 127.0.0.1:18080, started in-process by tests (StubServer.start()) and by the run command; its state
// comes from the seed files in stubs/server/resources/stubserver/ and changes with every request.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {
    public static final int PORT = 18080;

    /** Switches for the states the app handles; reset() clears them. */
    public static volatile boolean orderClosed;     // orderControl operationFlg "1", new orders refused
    public static volatile boolean maintenance;     // orderControl operationFlg "2", new orders refused
    public static volatile boolean forceUpdate;     // versioncheck NG, updatecheck NG/ER001901
    public static volatile boolean newAppReleased;  // /release/check checkFlg 1

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId JST = ZoneId.of("Asia/Tokyo");
    static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();
    private static HttpServer server;
    private static PrivateKey privateKey;

    // State, rebuilt from the seed files by reset()
    static JsonObject config, master;
    static List<JsonObject> members, information, news, places;
    static List<JsonObject> coupons;
    static Map<String, JsonObject> tokens, sessions, rescueTokens, rescueUsers, orders;
    static Map<String, String[]> authCodes;
    static Map<String, List<JsonObject>> chats;
    static Map<String, double[]> rescueCars;   // rescue car position {lat, lng} by order number
    static List<JsonObject> mails;
    static int seq;

    private StubServer() {
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) return;
        reset();
        // Another test JVM on this machine may hold the port for a while: wait for it.
        for (long end = System.currentTimeMillis() + 900_000; server == null; ) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) throw new IllegalStateException("stand-in server: port " + PORT, e);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    throw new IllegalStateException(ie);
                }
            }
        }
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Back to the seed data, switches off. */
    public static void reset() {
        synchronized (LOCK) {
            orderClosed = maintenance = forceUpdate = newAppReleased = false;
            JsonObject seed = JsonParser.parseString(resource("seed.json")).getAsJsonObject();
            config = seed.getAsJsonObject("config");
            members = list(seed.getAsJsonArray("members"));
            information = list(seed.getAsJsonArray("information"));
            news = list(seed.getAsJsonArray("news"));
            places = list(seed.getAsJsonArray("places"));
            coupons = list(seed.getAsJsonArray("coupons"));
            master = JsonParser.parseString(resource("master.json")).getAsJsonObject();
            tokens = new HashMap<>();
            sessions = new HashMap<>();
            rescueTokens = new HashMap<>();
            rescueUsers = new LinkedHashMap<>();
            orders = new LinkedHashMap<>();
            authCodes = new HashMap<>();
            chats = new HashMap<>();
            rescueCars = new HashMap<>();
            mails = new ArrayList<>();
            seq = 5000;
        }
    }

    /** The news desk publishes an information item (as information.php lists it), replacing one with the same id. */
    public static void publishInformation(String json) {
        synchronized (LOCK) {
            JsonObject item = JsonParser.parseString(json).getAsJsonObject();
            information.removeIf(i -> s(i, "id").equals(s(item, "id")));
            information.add(0, item);
        }
    }

    /** The news desk takes every information item down. */
    public static void withdrawInformation() {
        synchronized (LOCK) {
            information.clear();
        }
    }

    /** A fresh SSO session id for a member, as the SSO web login would hand to the app. */
    public static String issueSession(String number) {
        synchronized (LOCK) {
            JsonObject m = MemberApi.findMember(number);
            return m == null ? null : MemberApi.newSession(m);
        }
    }

    /** The club office changes a member's record (e.g. "canceled" "true", a new "expiredate"); the app sees it on its next login or update check. */
    public static void updateMember(String number, String field, String value) {
        synchronized (LOCK) {
            MemberApi.findMember(number).addProperty(field, value);
        }
    }

    /** Whether a login token is still open on the server (unsubscribe.php closes it). */
    public static boolean tokenOpen(String token) {
        synchronized (LOCK) {
            return tokens.containsKey(token);
        }
    }

    /** Mails the member API has sent (to, subject, body), oldest first. */
    public static List<JsonObject> mails() {
        synchronized (LOCK) {
            return new ArrayList<>(mails);
        }
    }

    /** Rescue orders received (fuzzy orders too), oldest first: the fields the app sent, numbered. */
    public static List<JsonObject> orders() {
        synchronized (LOCK) {
            return new ArrayList<>(orders.values());
        }
    }

    /** The call centre moves an order one status on (1 受付 .. 4 出動 .. 6 完了); returns the new status. */
    public static String advanceOrder(String appOrderNum) {
        synchronized (LOCK) {
            return RescueApi.advance(appOrderNum);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in backend on http://127.0.0.1:" + PORT + "/");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    /** An answer other than 200. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    /** One request: method, path below the base, query and form parameters, headers, raw body. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            parseForm(ex.getRequestURI().getRawQuery());
            String type = header("Content-Type");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9));
            }
        }

        String p(String key) {
            List<String> v = params.get(key);
            return v == null ? "" : v.get(0);
        }

        List<String> all(String key) {
            return params.getOrDefault(key, List.of());
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        private void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                add(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        // Text fields become parameters; a file field becomes its byte count under its own name.
        private void parseMultipart(String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary.replace("\"", ""))) {
                int split = part.indexOf("\r\n\r\n");
                int n = part.indexOf("name=\"");
                if (split < 0 || n < 0 || n > split) continue;
                String name = part.substring(n + 6, part.indexOf('"', n + 6));
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                boolean file = part.substring(0, split).contains("filename=");
                add(name, file ? String.valueOf(value.length()) : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** When the last request came or was answered (System.nanoTime), and how many are being answered. */
    public static volatile long lastActivity = System.nanoTime() - 60_000_000_000L;
    public static final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    private static void serve(HttpExchange ex) {
        inFlight.incrementAndGet();
        lastActivity = System.nanoTime();
        int code = 200;
        JsonElement answer;
        try {
            Req r = new Req(ex);
            synchronized (LOCK) {
                answer = route(r);
            }
        } catch (Fail f) {
            code = f.code;
            answer = error(code);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = error(code);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        try (OutputStream os = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            os.write(out);
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
            lastActivity = System.nanoTime();
            inFlight.decrementAndGet();
        }
    }

    private static JsonElement route(Req r) {
        String[] parts = r.path.split("/", 3);   // "", first segment, rest
        String rest = parts.length > 2 ? parts[2] : "";
        switch (parts.length > 1 ? parts[1] : "") {
            case "member":
                return MemberApi.script(r, rest);
            case "digitalmember":
                return MemberApi.digital(r, rest);
            case "rescue":
                return RescueApi.rescue(r, rest);
            case "chat":
                if (rest.equals("messages")) return RescueApi.chat(r);
                break;
            case "release":
                if (rest.equals("check")) return releaseCheck();
                break;
            case "qs":
                if (rest.equals("cache.php")) return CouponApi.cache(r);
                break;
            case "navicon":
                if (rest.equals("createNaviConURL")) return CouponApi.naviConUrl(r);
                break;
            case "stub":
                return admin(r, rest);
            default:
                break;
        }
        throw new Fail(404);
    }

    private static JsonElement releaseCheck() {
        JsonObject release = new JsonObject();
        release.addProperty("checkFlg", newAppReleased ? 1 : 0);
        JsonObject dialog = new JsonObject();
        dialog.addProperty("message", s(config, "newAppMessage"));
        dialog.addProperty("code", s(config, "newAppCode"));
        JsonObject o = new JsonObject();
        o.add("releaseInfo", release);
        o.add("dialog", dialog);
        return o;
    }

    // /stub/set?orderClosed=true&maintenance=..&forceUpdate=..&newAppReleased=.., /stub/reset,
    // /stub/advance?appOrderNum=.., /stub/session?number=.., /stub/mails
    private static JsonElement admin(Req r, String what) {
        JsonObject o = new JsonObject();
        switch (what) {
            case "set":
                if (r.params.containsKey("orderClosed")) orderClosed = Boolean.parseBoolean(r.p("orderClosed"));
                if (r.params.containsKey("maintenance")) maintenance = Boolean.parseBoolean(r.p("maintenance"));
                if (r.params.containsKey("forceUpdate")) forceUpdate = Boolean.parseBoolean(r.p("forceUpdate"));
                if (r.params.containsKey("newAppReleased")) newAppReleased = Boolean.parseBoolean(r.p("newAppReleased"));
                break;
            case "reset":
                reset();
                break;
            case "advance":
                o.addProperty("receptionStts", RescueApi.advance(r.p("appOrderNum")));
                break;
            case "session":
                JsonObject m = MemberApi.findMember(r.p("number"));
                if (m == null) throw new Fail(404);
                o.addProperty("snid", MemberApi.newSession(m));
                break;
            case "mails":
                o.add("mails", GSON.toJsonTree(mails));
                break;
            default:
                throw new Fail(404);
        }
        o.addProperty("orderClosed", orderClosed);
        o.addProperty("maintenance", maintenance);
        o.addProperty("forceUpdate", forceUpdate);
        o.addProperty("newAppReleased", newAppReleased);
        return o;
    }

    // ---- small helpers shared by the API classes ----

    static JsonObject error(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("error", code == 401 ? "Unauthorized" : code == 404 ? "Not Found" : code == 503 ? "Service Unavailable" : "Error");
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        return out;
    }

    static String nextId() {
        return String.valueOf(++seq);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String today() {
        return LocalDate.now(JST).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    static String now(long plusSeconds) {
        return LocalDateTime.now(JST).plusSeconds(plusSeconds).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens what RSAUtil.encryptByRsa(key, iv) made: "key=<hex>\niv=<hex>"; null when it cannot. */
    static String[] unwrapAesKey(String wrapped) {
        try {
            if (privateKey == null) {
                byte[] der = Base64.getMimeDecoder().decode(resource("rsa_private_key.txt").trim());
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            }
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, privateKey);
            String plain = new String(rsa.doFinal(Base64.getMimeDecoder().decode(wrapped)), StandardCharsets.UTF_8);
            String key = null, iv = null;
            for (String line : plain.split("\n")) {
                if (line.startsWith("key=")) key = line.substring(4);
                if (line.startsWith("iv=")) iv = line.substring(3);
            }
            return key == null || iv == null ? null : new String[]{key, iv};
        } catch (Exception e) {
            return null;
        }
    }

    /** AES/CBC/PKCS5Padding with the app's hex key and iv, Base64 out: what AESUtil.decrypt reads back. */
    static String aesEncrypt(String text, String[] keyIv) {
        try {
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(HexFormat.of().parseHex(keyIv[0]), "AES"),
                    new IvParameterSpec(HexFormat.of().parseHex(keyIv[1])));
            return Base64.getEncoder().encodeToString(aes.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    private static String resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IllegalStateException("missing seed file stubserver/" + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
