package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's database: the in-memory state of the backend stand-in, seeded from
 * stubs/server/seed.json. Users are the seed's JSON objects (their houses and messages nested in
 * them); tokens, sign tokens, SMS codes and paid orders live beside them. Handlers run one at a
 * time (BackendServer holds the lock), so nothing here is synchronized.
 */
public class Store {
    private final SecureRandom random = new SecureRandom();
    /** The whole seed; sections other than users are read by the handlers that serve them. */
    public final JsonObject seed;
    public final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> userByToken = new HashMap<>();
    private final Set<String> signs = new HashSet<>();
    private final Map<String, String> codeByPhone = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    /** Uploaded files by name, served at /upload/NAME. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Every stats/log call, oldest first. */
    public final List<JsonObject> stats = new ArrayList<>();
    /** "http://127.0.0.1:PORT", for the URLs of uploads. */
    public final String baseUrl;
    private int lastId = 1000;

    /** seedJson is the seed file's text, "${server}" already replaced by the server's base URL. */
    public Store(String seedJson, String baseUrl) {
        this.baseUrl = baseUrl;
        seed = JsonParser.parseString(seedJson).getAsJsonObject();
        String now = now();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            users.add(user);
            // Orders the seed leaves undated were made as the server started (their payment time
            // runs from then).
            for (String kind : new String[]{"orders", "lifeorders"}) {
                for (JsonElement o : list(user, kind)) {
                    if (!o.getAsJsonObject().has("ctime")) {
                        o.getAsJsonObject().addProperty("ctime", now);
                    }
                }
            }
        }
    }

    /** A new id, unique across every kind of record made while the server runs. */
    public String nextId() {
        return String.valueOf(++lastId);
    }

    public JsonObject section(String name) {
        return seed.getAsJsonObject(name);
    }

    public JsonObject userByPhone(String phone) {
        for (JsonObject u : users) {
            if (!phone.isEmpty() && str(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Adds a user with no houses and no messages; the caller fills in the rest. */
    public JsonObject addUser(String prefix, String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId());
        u.addProperty("phone", phone);
        u.addProperty("prefix", prefix);
        u.addProperty("password", password);
        u.addProperty("name", "");
        u.addProperty("level", "1");
        u.add("houses", new JsonArray());
        u.add("messages", new JsonArray());
        users.add(u);
        return u;
    }

    /** The user with that value in the field (e.g. "email", "unionid"); null for an empty value. */
    public JsonObject userBy(String field, String value) {
        for (JsonObject u : users) {
            if (!value.isEmpty() && str(u, field).equalsIgnoreCase(value)) {
                return u;
            }
        }
        return null;
    }

    /** Deletes the account: it and its tokens are gone, so it can no longer log in. */
    public void deleteUser(JsonObject user) {
        userByToken.values().remove(user);
        users.remove(user);
    }

    /** Logs the user in: a new token, which replaces the one from an earlier login. */
    public String login(JsonObject user) {
        userByToken.values().remove(user);
        String token = randomHex(16);
        userByToken.put(token, user);
        return token;
    }

    public JsonObject userByToken(String token) {
        return token == null ? null : userByToken.get(token);
    }

    /** The account a login answers with (the app's LoginBean data). */
    public JsonObject account(JsonObject user, String token) {
        JsonObject a = new JsonObject();
        a.addProperty("token", token);
        a.addProperty("username", str(user, "phone"));
        a.addProperty("realname", str(user, "name"));
        a.addProperty("viewhead", str(user, "head"));
        a.addProperty("agentname", str(user, "agentname"));
        return a;
    }

    /** A sign token (user/getsign): the code-sending steps require one the server gave out. */
    public String newSign() {
        String sign = randomHex(8);
        signs.add(sign);
        return sign;
    }

    /** A sign is good for one request. */
    public boolean checkSign(String sign) {
        return sign != null && signs.remove(sign);
    }

    /** Makes a 6-digit SMS code for the phone, keeps it, and "sends" it to the server's log. */
    public String sendCode(String prefix, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codeByPhone.put(phone, code);
        System.out.println("[backend] SMS code for +" + prefix + " " + phone + ": " + code);
        return code;
    }

    /** The code stays valid until the next one is sent to the phone. */
    public boolean checkCode(String phone, String code) {
        return code != null && code.equals(codeByPhone.get(phone));
    }

    public String lastCode(String phone) {
        return codeByPhone.get(phone);
    }

    /** Marks the order paid: an unpaid one moves on to "in service" (20 goods, 40 life orders). */
    public void markPaid(String orderId) {
        paid.add(orderId);
        for (JsonObject u : users) {
            for (String kind : new String[]{"orders", "lifeorders"}) {
                JsonObject o = find(list(u, kind), orderId);
                if (o != null && "30".equals(str(o, "state"))) {
                    o.addProperty("state", kind.equals("orders") ? "20" : "40");
                    o.addProperty("statename", "In service");
                    o.addProperty("statetitle", "Your order is being served");
                    o.addProperty("paystate", "1");
                }
            }
        }
    }

    /** Billing: an order is paid only when a test marked it so; no endpoint marks anything paid. */
    public boolean isPaid(String orderId) {
        return paid.contains(orderId);
    }

    /** Keeps an uploaded file; returns its URL. */
    public String saveUpload(byte[] bytes) {
        String name = "u" + nextId() + ".jpg";
        uploads.put(name, bytes);
        return baseUrl + "/upload/" + name;
    }

    public byte[] upload(String name) {
        return uploads.get(name);
    }

    /** The array under the key, made empty when the object has none. */
    public static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    /** The element of the array whose "id" is the id, or null. */
    public static JsonObject find(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seed section's array element whose "id" is the id, or null. */
    public JsonObject item(String section, String id) {
        return find(seed.getAsJsonArray(section), id);
    }

    /** The current time as the records keep it, "yyyy-MM-dd HH:mm". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A record time ("yyyy-MM-dd HH:mm") in milliseconds, for the beans that want a number. */
    public static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
