/*
 * Stand-in for the app's backend: its in-memory state. Loaded from the class-path resource
 * /server/seed.json ("{server}" in the seed becomes the server's URL); records are kept as Gson
 * JsonObjects whose field names follow the app's beans. Also the small JSON helpers the APIs share.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the in-memory data: named tables of JSON rows built from the seed resource after URL and
 * relative-date substitution, login tokens mapped to user ids, the last SMS code per mobile, and
 * uploaded file bytes. Lookups scan a table in list order, and insert gives a row without an id
 * one more than the largest id already in its table. The static helpers build JSON from Java
 * values, turning whole doubles into longs and rounding other doubles to two decimals. Field
 * readers are lenient: a missing or null field gives "", 0 or false, while a number that cannot be
 * read raises a 400 failure. useCode fails unless sendCode ran earlier for the same mobile, and it
 * removes the code once the code, type and age checks all pass.
 */
class State {

    final String url;
    final JsonObject seed;
    /** Mutable collections by name: users, trucks, pallets, orders, ... (see seed.json). */
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** mobile -> {code, type, time} of the last code sent. */
    final Map<String, JsonObject> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int fileSeq = 0;

    private State(String url, JsonObject seed) {
        this.url = url;
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                if (row.isJsonObject()) rows.add(row.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
    }

    static State load(String url) {
        try (InputStream in = State.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("resource /server/seed.json not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", url);
            return new State(url, JsonParser.parseString(relativeDates(text)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Dates in the seed are relative to today, so week/month lists keep their content:
     * "{ms:-3}" becomes the epoch millis of 3 days ago (a number), "{date:2}" the text of 2 days ahead.
     */
    private static String relativeDates(String text) {
        long now = System.currentTimeMillis();
        Matcher m = Pattern.compile("\"\\{ms:(-?\\d+)}\"").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, String.valueOf(now + Long.parseLong(m.group(1)) * 86_400_000L));
        m.appendTail(sb);
        m = Pattern.compile("\\{date:(-?\\d+)}").matcher(sb.toString());
        StringBuilder out = new StringBuilder();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        while (m.find()) m.appendReplacement(out, f.format(new Date(now + Long.parseLong(m.group(1)) * 86_400_000L)));
        m.appendTail(out);
        return out.toString();
    }

    // ---- tables ----

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(name)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject find(String name, Predicate<JsonObject> p) {
        for (JsonObject o : table(name)) if (p.test(o)) return o;
        return null;
    }

    JsonObject byId(String name, long id) {
        return find(name, o -> o.has("id") && !o.get("id").isJsonNull() && o.get("id").getAsLong() == id);
    }

    int nextId(String name) {
        int max = 0;
        for (JsonObject o : table(name)) if (o.has("id") && !o.get("id").isJsonNull()) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }

    JsonObject insert(String name, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(name));
        table(name).add(row);
        return row;
    }

    JsonObject settings() {
        return seed.getAsJsonObject("settings");
    }

    // ---- users and tokens ----

    JsonObject user(int id) {
        return byId("users", id);
    }

    JsonObject userByMobile(String mobile) {
        return mobile == null ? null : find("users", u -> mobile.equals(str(u, "mobile")));
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    void dropTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    // ---- SMS codes ----

    String sendCode(String mobile, int type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, obj("code", code, "type", type, "time", System.currentTimeMillis()));
        return code;
    }

    /** Checks and uses up a code sent to mobile for one of the given types. */
    void useCode(String mobile, String code, int... types) {
        JsonObject c = smsCodes.get(mobile);
        if (code == null || code.isEmpty()) throw new StubServer.Fail(400, "请输入验证码");
        if (c == null || !c.get("code").getAsString().equals(code)) throw new StubServer.Fail(400, "验证码错误");
        boolean typeOk = types.length == 0;
        for (int t : types) typeOk |= c.get("type").getAsInt() == t;
        if (!typeOk) throw new StubServer.Fail(400, "验证码错误");
        long minutes = settings().get("smsValidMinutes").getAsLong();
        if (System.currentTimeMillis() - c.get("time").getAsLong() > minutes * 60_000) {
            throw new StubServer.Fail(400, "验证码已过期，请重新获取");
        }
        smsCodes.remove(mobile);
    }

    // ---- files ----

    String storeFile(byte[] data) {
        String id = "f" + (++fileSeq);
        files.put(id, data);
        return id;
    }

    String fileUrl(String id) {
        return url + "/files/" + id + ".jpg";
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive(clean((Number) v));
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(tree(x));
            return a;
        }
        return StubServer.GSON.toJsonTree(v);
    }

    /** 3600.0 -> 3600 so whole amounts read without ".0". */
    static Number clean(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return (long) d;
            return Math.round(d * 100) / 100.0;
        }
        return n;
    }

    static JsonArray arr(List<?> items) {
        return (JsonArray) tree(items);
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        if (!has(o, k)) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The whole address of an order's address row: its region part (fullAddr) and its detail, as the app joins them. */
    static String full(JsonObject a) {
        return str(a, "fullAddr") + str(a, "detail");
    }

    /** A string field, or null when the field is absent or blank. */
    static String opt(JsonObject o, String k) {
        String s = str(o, k).trim();
        return s.isEmpty() ? null : s;
    }

    static int i(JsonObject o, String k) {
        if (!has(o, k)) return 0;
        try {
            return (int) o.get(k).getAsDouble();
        } catch (RuntimeException e) {
            throw new StubServer.Fail(400, "参数" + k + "格式错误");
        }
    }

    static double d(JsonObject o, String k) {
        if (!has(o, k)) return 0;
        try {
            return o.get(k).getAsDouble();
        } catch (RuntimeException e) {
            throw new StubServer.Fail(400, "参数" + k + "格式错误");
        }
    }

    static boolean b(JsonObject o, String k) {
        if (!has(o, k)) return false;
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String s = e.getAsString();
        return s.equals("true") || s.equals("1");
    }

    static Integer intOrNull(JsonObject o, String k) {
        return has(o, k) ? i(o, k) : null;
    }

    /** Copies the named fields (those present) from one object to another. */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Page pageNum (1-based) of size items. */
    static <T> List<T> page(List<T> all, int pageNum, int size) {
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Straight-line distance in km between two points given as strings (0 when unknown). */
    static double km(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.sin((a2 - a1) / 2) * Math.sin((a2 - a1) / 2)
                    + Math.cos(a1) * Math.cos(a2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            return 6371 * 2 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
