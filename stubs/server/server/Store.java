package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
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
    private int lastId = 1000;

    /** seedJson is the seed file's text, "${server}" already replaced by the server's base URL. */
    public Store(String seedJson) {
        seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.add(u.getAsJsonObject());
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
            if (u.get("phone").getAsString().equals(phone)) {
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

    /** Ends a token: requests that carry it get code 101 from then on. */
    public void expire(String token) {
        userByToken.remove(token);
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

    public boolean checkSign(String sign) {
        return sign != null && signs.contains(sign);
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

    public void markPaid(String orderId) {
        paid.add(orderId);
    }

    /** Billing: an order is paid only when a test marked it so; no endpoint marks anything paid. */
    public boolean isPaid(String orderId) {
        return paid.contains(orderId);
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
