/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on the JDK's HttpServer.
 * It serves generation A (com.talnomex, envelope {code:200,msg,data}, "Authorization: Bearer") at the
 * root and generation B (com.velmemex, envelope {code:0,message,data}, "token" header) under /v/.
 * State lives in memory (State), seeded from /server/seed.json; every answer is computed from it.
 * This file holds the plumbing: start/stop, routing, envelopes, tokens, RSA bodies, uploads, pages.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class StubServer {

    /** Private half of the key pair whose public half is in com.talnomex.driver.util.RsaUtil. */
    private static final String PRIVATE_KEY =
            "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDdKHiKcX0lbBlk0Q/C363jIEF4j23Rfbr84aXShHYGIx1vZnne5O8TOpmmUTDlRHVlr0L7vnQx3FtTQyY//DrE/YvxtIgNVK1fsaxWyB8pYV5gA8nqz+Lm7b1ZBYq6L9t/SxGVrOZioCzVAzeb5/NxT3tbnMqjt2+MohLR5HEnBpG5eQo3CHM7znUb6Bg1/Kda9Xi8KItwHf5VFdZhPMQPxQhnG7JxwkV1zVvoE1gngYDeuI5QfGgsxC+/pGFqYcDcw76OhVzxQuH5P73Tn2/EAKcGNDlvbuWb2+LRVJRDg9AD7r/5Ng4w9qwTcTaaqjm5fBQScoMIL7bT7pzkr77DAgMBAAECggEAHHgrwEKoxgr63+ALw93QgCb0VqU8EVY6nngbxRRZLyQRE3ihIqDc5+BIzECyZykfZbYgjNCxG4QO25KO13jMRfSPsc84HmMyqFlyYn+Dh2up3vlN4mTdhDXBhLaya5Jikqniux5VUAfnjYpK+85pp8IAEsSFz3p7KSLqAkwChu/TyrmolxsyetGtdDAAdEnt1eXdK0CepH06SeVp9vyuaLLVSCUUEXGesAA5uXlBgfQn/Cj6A0+aWZDalVWwcplW77QcidksiBw41fS9L64WIKOsxUa4hUjp6JWhpl05TeVBQelO6EuEcgIEb1DP9TlP6nlBVk57E3ScK7zGwbhUsQKBgQDuIc7+Y1qJJS/VnI/iiYZTniwX/L7cqY/3NbKlCyy1jwECiG1jOb8uTwN4QV/wxMvRCNtLCOOJ7Wn6FolmSNWha82+HcBpK0ujAw25MBwh+/ALuG10fu5xu9tQAKDUzHTfEPKg4EtYqACYfK4cmC4ndLJoLvroq+wfkU3tZGkMsQKBgQDtwJ2MyELbYtMcRwbeC6vOIvcTEAtMwpVogk3J/IMcQKvPCc3v3G1aMZQkgZM5aFVn+G179ESgnO2aSrYIL389lkh0gkGkCPF3jGmqUj4UPeXekELae9hPDV2ly7beRrAMwTP15tnYdef32BYCWu4hqOdam/8jt0qYuK8ViLWPswKBgDiOZQf79sutvk+gcHfgK7v+TACicX4c82lGIpiaL9MrFJVSa5BubZ6E+5D7Dds0EigiT1rh0JC4hzvzUEyvrbU50lJ95G3V74/WsNKzv2q+2EMgWTaa0uzGLg8xJwGDUZqM/uMAgkSbGhEdQ4jdB9EtIRYnWkYaVukkbHqeJ2jxAoGBALYkeo8AXTf13gYr4/b4ugaSgvb3s7B64jvOmAnGiit64CUdPcgk9yHCGdxd6IxygfvFNxtfZ7QkhWNPGWXr/W8RUzDvGZqxv0v3Jnx1xVl8kj6QBqebeXwWoUgDaXWgcf9ThJs+4GYU7kHSKgpj30uqOpQQLscOBPg7hObadT5BAoGAEupX5FRFKHjAfnvMYf+9HMZSRPHpdqULozuhtgKaYf8BjnirGRh1EjVKX9CkKis87xUl0KChkgLSU9s1/m0K4kIyKWfaARANhh6rf6P0F8gZ67qbni10A6y+F3bBs3xVtNiEAqYNPp1K2abqgnMt+uUytuwYmcYvQxHly0RZVYo=";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A refused request: the envelope carries code and msg (HTTP status stays 200). */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A response that is not an envelope (files, pages). */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw html(String title, String text) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h3>" + title + "</h3><p>" + text.replace("\n", "<br>") + "</p></body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    enum Gen { A, B, RAW }

    private static class Route {
        final String method;
        final String[] parts;
        final Gen gen;
        final Handler handler;

        Route(String method, String path, Gen gen, Handler handler) {
            this.method = method;
            this.parts = path.replaceAll("^/+", "").split("/");
            this.gen = gen;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return vars;
        }
    }

    /** One request as the handlers see it. */
    class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> vars;
        final HttpExchange ex;
        final byte[] body;
        final Gen gen;

        Req(HttpExchange ex, String path, Map<String, String> vars, Gen gen) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.vars = vars;
            this.gen = gen;
            this.body = ex.getRequestBody().readAllBytes();
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** Query parameter; null when absent or empty. */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        int qInt(String name, int def) {
            String v = q(name);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数" + name + "格式错误");
            }
        }

        String var(String name) {
            return vars.get(name);
        }

        int varInt(String name) {
            try {
                return Integer.parseInt(vars.get(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数格式错误");
            }
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object ({} when empty). */
        JsonObject json() {
            String t = text().trim();
            if (t.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(t);
                if (!e.isJsonObject()) throw new Fail(400, "请求参数格式错误");
                return e.getAsJsonObject();
            } catch (RuntimeException e) {
                if (e instanceof Fail) throw e;
                throw new Fail(400, "请求参数格式错误");
            }
        }

        /** An RSA body (raw text or a JSON string literal), decrypted and parsed. */
        JsonObject rsaJson() {
            String t = text().trim();
            if (t.startsWith("\"")) t = JsonParser.parseString(t).getAsString();
            String plain;
            try {
                plain = rsaDecrypt(t);
            } catch (Exception e) {
                throw new Fail(400, "请求数据解密失败");
            }
            try {
                return JsonParser.parseString(plain).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "请求参数格式错误");
            }
        }

        /** The signed-in user, or a 401 refusal. */
        JsonObject user() {
            String token = gen == Gen.B ? header("token") : bearer(header("Authorization"));
            Integer id = token == null ? null : state.tokens.get(token);
            JsonObject u = id == null ? null : state.user(id);
            if (u == null) throw new Fail(401, "登录已失效，请重新登录");
            return u;
        }

        String token() {
            return gen == Gen.B ? header("token") : bearer(header("Authorization"));
        }

        /** The uploaded file (the first part that carries bytes), stored; returns its id. */
        String upload() {
            byte[] data = multipartFile(header("Content-Type"), body);
            if (data == null || data.length == 0) throw new Fail(400, "请选择要上传的文件");
            return state.storeFile(data);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final PrivateKey privateKey;
    State state;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        try {
            privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        raw("GET", "/files/{name}", this::file);
        raw("GET", "/pages/{name}", this::page);
        new UserApi(this).register();
        new OrderApi(this).register();
        new VelUserApi(this).register();
        new VelOrderApi(this).register();
    }

    // ---- public API ----

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.state = State.load(s.url());
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Drops every change and token and reloads the seed. */
    public void reset() {
        synchronized (this) {
            state = State.load(url());
        }
    }

    /** The last SMS code "sent" to this number (null when none). */
    public synchronized String lastSmsCode(String mobile) {
        JsonObject c = state.smsCodes.get(mobile);
        return c == null ? null : c.get("code").getAsString();
    }

    /**
     * Publishes a new build of an app, as the operators' console does: a versions row (its package served
     * under /files/) that the version query then answers with when it is the highest. mode 1 lets the
     * driver put the update off.
     */
    public synchronized void publishVersion(int productType, int systemType, int systemVersion, int mode, String describe) {
        state.insert("versions", State.obj("productType", productType, "systemType", systemType,
                "systemVersion", systemVersion, "mode", mode, "url", url() + "/files/driver-" + systemVersion + ".apk",
                "describe", describe, "created", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
    }

    /** Issues a token for a registered number without a password, as a login would (for tests). */
    public synchronized String tokenFor(String mobile) {
        JsonObject u = state.userByMobile(mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return state.newToken(u);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer s = start(port);
        System.out.println(s.url());
    }

    // ---- routing ----

    void a(String method, String path, Handler h) {
        routes.add(new Route(method, path, Gen.A, h));
    }

    /** Generation B: reachable under /v/ and, for paths written with a leading slash, at the root. */
    void b(String method, String path, Handler h) {
        routes.add(new Route(method, "/v" + path, Gen.B, h));
        routes.add(new Route(method, path, Gen.B, h));
    }

    void raw(String method, String path, Handler h) {
        routes.add(new Route(method, path, Gen.RAW, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        // a path that starts with "//" reads as an authority ("//files/f1.jpg"): it is the same path
        URI uri = ex.getRequestURI();
        String path = ((uri.getAuthority() == null ? "" : "/" + uri.getAuthority()) + uri.getPath()).replaceAll("/{2,}", "/");
        Gen pathGen = path.startsWith("/v/") || path.startsWith("/talnomex/") || path.startsWith("/solomo/") ? Gen.B : Gen.A;
        try {
            String[] parts = path.replaceAll("^/+", "").split("/");
            Route route = null;
            Map<String, String> vars = null;
            for (Route r : routes) {
                vars = r.match(ex.getRequestMethod(), parts);
                if (vars != null) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8", envelope(pathGen, 404, "接口不存在: " + path, null));
                return;
            }
            Req req = new Req(ex, path, vars, route.gen);
            Object out;
            int code = route.gen == Gen.B ? 0 : 200;
            String msg = "操作成功";
            try {
                synchronized (this) {
                    out = route.handler.handle(req);
                }
            } catch (Fail f) {
                // generation B reads any code but 0 as a failure; its screens treat 1 as the plain one
                code = route.gen == Gen.B && f.code == 400 ? 1 : f.code;
                msg = f.getMessage();
                out = null;
            }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                String range = ex.getRequestHeaders().getFirst("Range");
                Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
                if (raw.status == 200 && m != null && m.matches()) {
                    // a part of a file, as downloaders ask for it
                    int from = Integer.parseInt(m.group(1));
                    int to = m.group(2).isEmpty() ? raw.body.length - 1 : Math.min(Integer.parseInt(m.group(2)), raw.body.length - 1);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + raw.body.length);
                    send(ex, 206, raw.type, Arrays.copyOfRange(raw.body, from, to + 1));
                    return;
                }
                send(ex, raw.status, raw.type, raw.body);
                return;
            }
            if (route.gen == Gen.RAW) {
                send(ex, 404, "text/plain; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (out instanceof Msg) {
                msg = ((Msg) out).msg;
                out = ((Msg) out).data;
            }
            send(ex, 200, "application/json; charset=utf-8", envelope(route.gen, code, msg, out));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", envelope(pathGen, 500, "服务器内部错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    /** A result with its own success message. */
    static class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static Msg msg(String msg, Object data) {
        return new Msg(msg, data);
    }

    private byte[] envelope(Gen gen, int code, String msg, Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        JsonElement d = data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        if (gen == Gen.B) {
            env.addProperty("message", msg);
            env.add("data", d == null ? JsonNull.INSTANCE : d);
        } else {
            // generation A always gets a non-null data
            env.addProperty("msg", msg);
            env.add("data", d == null || d.isJsonNull() ? new JsonObject() : d);
        }
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ---- files and pages ----

    private Object file(Req r) {
        String name = r.var("name");
        String id = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        byte[] data = state.files.get(id);
        if (data != null) return new Raw(200, guessType(data), data);
        if (id.startsWith("seed-")) return new Raw(200, "image/png", PLACEHOLDER);
        if (name.endsWith(".apk")) return new Raw(200, "application/vnd.android.package-archive", new byte[]{'P', 'K', 3, 4});
        throw new Fail(404, "文件不存在");
    }

    private Object page(Req r) {
        JsonObject a = state.seed.getAsJsonObject("agreements").getAsJsonObject(r.var("name"));
        if (a == null) throw new Fail(404, "页面不存在");
        return Raw.html(a.get("title").getAsString(), a.get("text").getAsString());
    }

    /** A small grey PNG served for the image references in the seed. */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAAAAADhZOFXAAAADklEQVR4XmM4AwUMlDEALLEzAeetPfEAAAAASUVORK5CYII=");

    private static String guessType(byte[] d) {
        if (d.length > 3 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8) return "image/jpeg";
        if (d.length > 3 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N') return "image/png";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        return "application/octet-stream";
    }

    // ---- helpers ----

    private static String bearer(String h) {
        if (h == null) return null;
        return h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    /** Decrypts concatenated 256-byte RSA/ECB/PKCS1 blocks. */
    String rsaDecrypt(String base64) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += 256) {
            out.write(cipher.doFinal(data, off, Math.min(256, data.length - off)));
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The bytes of the first part with a filename (else the first part) of a multipart body. */
    static byte[] multipartFile(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) return body;
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return null;
        String boundary = contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] first = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8).toLowerCase();
            int end = next - 2; // the CRLF before the delimiter
            byte[] part = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            if (head.contains("filename=")) return part;
            if (first == null) first = part;
            pos = next;
        }
        return first;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
