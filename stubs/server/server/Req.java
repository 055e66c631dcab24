package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's request context: one request to the backend stand-in, with the
 * helpers every handler shares (parameters, the token guard, paging).
 */
public class Req {
    /** Rows per page of every paged list (the app's lists load 10 at a time). */
    public static final int PAGE_SIZE = 10;

    /** GET parameters from the query and POST parameters from the form body, merged. */
    public final Map<String, String> params;
    public final Store store;
    /** The success message of the answer; a handler may change it. */
    public String message = "success";
    /** The list total the paged beans read beside data ("count"); null leaves it out. */
    public Integer count;

    Req(Map<String, String> params, Store store) {
        this.params = params;
        this.store = store;
    }

    /** The parameter, or "" when it is absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The parameter; a failure with the message when it is absent or empty. */
    public String need(String name, String message) {
        String v = param(name).trim();
        if (v.isEmpty()) {
            throw new ApiError(message);
        }
        return v;
    }

    /** The token guard: the user the token belongs to, or code 101 when it is missing or wrong. */
    public JsonObject user() {
        JsonObject u = store.userByToken(param("token"));
        if (u == null) {
            throw new ApiError(ApiError.TOKEN_EXPIRED, "Your login has expired, please log in again");
        }
        return u;
    }

    /** For endpoints that also serve guests: null without a token, code 101 with a wrong one. */
    public JsonObject userOrNull() {
        return param("token").isEmpty() ? null : user();
    }

    /** The page asked for, 1-based, from "p" or "page". */
    public int pageNo() {
        return Math.max(1, intParam(params.containsKey("p") ? "p" : "page", 1));
    }

    /** The rows of the page asked for ("size" rows a page, else PAGE_SIZE); empty past the end. */
    public <T> List<T> page(List<T> all) {
        int size = Math.max(1, intParam("size", PAGE_SIZE));
        int from = Math.min(all.size(), (pageNo() - 1) * size);
        int to = Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    /** The rows of the page asked for, with count set to the total. */
    public JsonArray pageOf(List<JsonObject> all) {
        count = all.size();
        JsonArray rows = new JsonArray();
        for (JsonObject o : page(all)) {
            rows.add(o);
        }
        return rows;
    }

    /** The record of the array whose "id" is the parameter; code 404 with the message if none. */
    public JsonObject found(JsonArray records, String param, String message) {
        JsonObject o = Store.find(records, param(param));
        if (o == null) {
            throw new ApiError(ApiError.NOT_FOUND, message);
        }
        return o;
    }
}
