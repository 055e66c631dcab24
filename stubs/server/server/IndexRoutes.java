package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's index/* endpoints (home page, version, recommend ad, messages, area
 * codes, countries and the city tree).
 */
public class IndexRoutes {

    static void register(BackendServer s) {
        s.route("index/version", IndexRoutes::version);
        s.route("index/recommend", IndexRoutes::recommend);
        s.route("index/message-unread", IndexRoutes::messageUnread);
        s.route("index/index5", IndexRoutes::index5);
        s.route("index/message", IndexRoutes::message);
        s.route("index/message-setread", IndexRoutes::messageSetRead);
        s.route("index/air-global-prefix", IndexRoutes::prefixes);
        s.route("index/global-country", IndexRoutes::countries);
        s.route("index/available-city", IndexRoutes::availableCity);
        s.route("index/goods-city", IndexRoutes::goodsCity);
    }

    /**
     * The user's messages of the type, newest first, paged by "page": type 1 is StewardMsgBean
     * {msglist} (ctime as text), type 2 OrderMsgBean {servicelist} (ctime in milliseconds); both
     * with the total as "count".
     */
    static Object message(Req r) {
        String type = r.need("type", "Please choose a message type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : r.user().getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (type.equals(Store.str(m, "type"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "content", "datatype", "dataid", "url"}) {
                    row.addProperty(key, Store.str(m, key));
                }
                row.addProperty("isread", m.get("read").getAsBoolean() ? "1" : "0");
                if (type.equals("2")) {
                    row.addProperty("ctime", Store.millis(Store.str(m, "time")));
                } else {
                    row.addProperty("ctime", Store.str(m, "time"));
                }
                all.add(0, row);
            }
        }
        JsonObject data = new JsonObject();
        data.add(type.equals("2") ? "servicelist" : "msglist", r.pageOf(all));
        return data;
    }

    /** Marks the user's message {id} read. */
    static Object messageSetRead(Req r) {
        JsonObject m = r.found(r.user().getAsJsonArray("messages"), "id", "No such message");
        m.addProperty("read", true);
        return null;
    }

    /** MobileFixeBean: {list: [{name, phone_prefix}]}. */
    static Object prefixes(Req r) {
        JsonObject data = new JsonObject();
        data.add("list", r.store.seed.get("prefixes"));
        return data;
    }

    /** CityBean: the countries [{id, name}] a user can give as nationality. */
    static Object countries(Req r) {
        return r.store.seed.get("countries");
    }

    /**
     * With "pid": CityBean, the places under pid ("0": the countries), as [{id, name}]. Without:
     * AllCityBean, the whole tree of countries, their cities and districts.
     */
    static Object availableCity(Req r) {
        return places(r, r.store.seed.getAsJsonArray("cities"));
    }

    /**
     * As index/available-city, limited to the country the goods {goodsid} (or the spec of that
     * id) are offered in.
     */
    static Object goodsCity(Req r) {
        JsonArray tree = r.store.seed.getAsJsonArray("cities");
        JsonObject goods = GoodsRoutes.goodsOf(r, r.param("goodsid"));
        if (goods != null && goods.has("country")) {
            JsonArray only = new JsonArray();
            only.add(Store.find(tree, Store.str(goods, "country")));
            tree = only;
        }
        return places(r, tree);
    }

    private static Object places(Req r, JsonArray tree) {
        if (!r.params.containsKey("pid")) {
            return tree;
        }
        JsonArray level = "0".equals(r.param("pid")) ? tree : children(tree, r.param("pid"));
        JsonArray rows = new JsonArray();
        if (level != null) {
            for (JsonElement e : level) {
                JsonObject row = new JsonObject();
                row.add("id", e.getAsJsonObject().get("id"));
                row.add("name", e.getAsJsonObject().get("name"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The "sub" list of the place with the id anywhere in the tree; null when there is none. */
    static JsonArray children(JsonArray tree, String id) {
        for (JsonElement e : tree) {
            JsonObject place = e.getAsJsonObject();
            if (Store.str(place, "id").equals(id)) {
                return place.has("sub") ? place.getAsJsonArray("sub") : new JsonArray();
            }
            if (place.has("sub")) {
                JsonArray found = children(place.getAsJsonArray("sub"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The country (top place) of the tree that holds the place with the id, or null. */
    static JsonObject countryOf(JsonArray tree, String id) {
        for (JsonElement e : tree) {
            JsonObject country = e.getAsJsonObject();
            JsonArray one = new JsonArray();
            one.add(country);
            if (Store.str(country, "id").equals(id) || children(one, id) != null) {
                return country;
            }
        }
        return null;
    }

    /** The place with the id anywhere in the tree, or null. */
    static JsonObject place(JsonArray tree, String id) {
        for (JsonElement e : tree) {
            JsonObject p = e.getAsJsonObject();
            if (Store.str(p, "id").equals(id)) {
                return p;
            }
            if (p.has("sub")) {
                JsonObject found = place(p.getAsJsonArray("sub"), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
