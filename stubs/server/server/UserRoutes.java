package server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the backend's user/* endpoints (account and profile).
 */
public class UserRoutes {

    static void register(BackendServer s) {
        s.route("user/getuser", UserRoutes::getUser);
    }

    /** UserBean: the logged-in user's profile. */
    static Object getUser(Req r) {
        JsonObject u = r.user();
        JsonObject data = new JsonObject();
        data.addProperty("username", Store.str(u, "phone"));
        data.addProperty("realname", Store.str(u, "name"));
        data.addProperty("viewhead", Store.str(u, "head"));
        data.addProperty("level", Store.str(u, "level"));
        data.addProperty("sex", Store.str(u, "sex"));
        data.addProperty("birth", Store.str(u, "birth"));
        data.addProperty("email", Store.str(u, "email"));
        data.addProperty("country_id", Store.str(u, "country_id"));
        data.addProperty("country_name", Store.str(u, "country_name"));
        return data;
    }
}
