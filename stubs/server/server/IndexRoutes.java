package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the backend's index/* endpoints (home page, version, recommend ad, messages).
 */
public class IndexRoutes {

    static void register(BackendServer s) {
        s.route("index/version", IndexRoutes::version);
        s.route("index/recommend", IndexRoutes::recommend);
        s.route("index/message-unread", IndexRoutes::messageUnread);
        s.route("index/index5", IndexRoutes::index5);
    }

    /** UpdateEntity: {android:{code,mincode,name,url,content}}. */
    static Object version(Req r) {
        return r.store.section("version");
    }

    /** RecomendBean: the ad of the id ({id,pic,title,url}), or no data when there is none. */
    static Object recommend(Req r) {
        return r.store.section("recommend").get(r.param("id"));
    }

    /** CommBean: {count} of the user's unread messages of the type ("0": all); 0 for guests. */
    static Object messageUnread(Req r) {
        JsonObject user = r.userOrNull();
        String type = r.param("type");
        int count = 0;
        if (user != null) {
            for (JsonElement e : user.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                boolean ofType = type.isEmpty() || type.equals("0") || type.equals(Store.str(m, "type"));
                if (ofType && !m.get("read").getAsBoolean()) {
                    count++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return data;
    }

    /**
     * HomePageBeanTemp: the public parts (channl, channls, home_ad, ownersay) for everyone; a
     * guest gets level "0" and a roominfo with only the header picture. A user gets their level,
     * roomlist, and roomid/roominfo of the house asked for ("roomid"), else of their first house,
     * else roomid "0".
     */
    static Object index5(Req r) {
        JsonObject user = r.userOrNull();
        JsonObject home = r.store.section("home");
        JsonObject data = new JsonObject();
        for (String key : new String[]{"channl", "channls", "home_ad", "ownersay"}) {
            data.add(key, home.get(key));
        }
        JsonObject info = new JsonObject();
        info.add("pic", home.get("house_pic"));
        data.add("roominfo", info);
        if (user == null) {
            data.addProperty("level", "0");
            return data;
        }
        data.addProperty("level", Store.str(user, "level"));
        JsonArray houses = user.getAsJsonArray("houses");
        JsonArray roomlist = new JsonArray();
        JsonObject current = null;
        for (JsonElement e : houses) {
            JsonObject h = e.getAsJsonObject();
            if (current == null || Store.str(h, "id").equals(r.param("roomid"))) {
                current = h;
            }
            JsonObject row = new JsonObject();
            row.add("id", h.get("id"));
            row.add("title", h.get("housename"));
            row.add("roomno", h.get("roomno"));
            row.add("pic", h.get("pic"));
            row.add("check", h.get("check"));
            row.add("label", h.get("labels"));
            roomlist.add(row);
        }
        data.add("roomlist", roomlist);
        if (current == null) {
            data.addProperty("roomid", "0");
            info.addProperty("housename", "");
            info.addProperty("check", 0);
            info.add("labels", new JsonArray());
        } else {
            data.add("roomid", current.get("id"));
            info.add("pic", current.get("pic"));
            info.add("housename", current.get("housename"));
            info.add("check", current.get("check"));
            info.add("labels", current.get("labels"));
        }
        return data;
    }
}
