package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's life/* endpoints: life services by country and partners, a
 * service's detail, and the user's life orders (type 1) and consultations (type 2), which a
 * consultation sent adds to. States as goods orders: 20 waiting for a reply, 30 awaiting
 * payment, 40 in service, 99 finished, -100 cancelled, -110 closed.
 */
public class LifeRoutes {

    /** The most photos a consultation may carry. */
    static final int MAX_PHOTOS = 6;

    static void register(BackendServer s) {
        s.route("life/index2", LifeRoutes::index);
        s.route("life/detail", LifeRoutes::detail);
        s.route("life/consult", LifeRoutes::consult);
        s.route("life/order-list", LifeRoutes::orderList);
        s.route("life/order-detail", LifeRoutes::orderDetail);
        s.route("life/cancel", LifeRoutes::cancel);
    }

    /** LifeBean: {countryList [{countryId, countryCn, countryImg, goodsList}], partnerList}. */
    static Object index(Req r) {
        JsonArray countries = new JsonArray();
        for (JsonElement e : r.store.seed.getAsJsonArray("life_countries")) {
            JsonObject country = e.getAsJsonObject().deepCopy();
            JsonArray goods = new JsonArray();
            for (JsonElement s : r.store.seed.getAsJsonArray("life_services")) {
                JsonObject service = s.getAsJsonObject();
                if (Store.str(service, "countryId").equals(Store.str(country, "countryId"))) {
                    JsonObject row = new JsonObject();
                    row.add("goodsId", service.get("id"));
                    row.add("goodsName", service.get("goods_name"));
                    for (String key : new String[]{"country", "province", "shortName", "goodsImg"}) {
                        row.add(key, service.get(key));
                    }
                    goods.add(row);
                }
            }
            country.add("goodsList", goods);
            countries.add(country);
        }
        JsonObject data = new JsonObject();
        data.add("countryList", countries);
        data.add("partnerList", r.store.seed.get("life_partners"));
        return data;
    }

    /** LifeDetailBean: the life service {id}. */
    static Object detail(Req r) {
        return r.found(r.store.seed.getAsJsonArray("life_services"), "id", "No such service");
    }

    /**
     * Sends a consultation {content, pics (comma-joined URLs, at most six)}: it becomes a
     * consultation order of the user, waiting for a reply. CommBean {result, id}: its id.
     */
    static Object consult(Req r) {
        JsonObject u = r.user();
        String content = r.need("content", "Please enter what you would like to ask");
        List<String> pics = GoodsRoutes.split(r.param("pics"));
        if (pics.size() > MAX_PHOTOS) {
            throw new ApiError("You can send at most " + MAX_PHOTOS + " photos");
        }
        JsonObject o = r.store.section("consult_template").deepCopy();
        String id = r.store.nextId();
        o.addProperty("id", id);
        o.addProperty("orderno", "BL" + Store.now().substring(0, 10).replace("-", "") + id);
        o.addProperty("type", "2");
        o.addProperty("content", content);
        JsonArray photos = new JsonArray();
        for (String pic : pics) {
            photos.add(pic);
        }
        o.add("pics", photos);
        o.addProperty("ctime", Store.now());
        o.addProperty("state", "20");
        o.addProperty("statename", "Waiting for a reply");
        Store.list(u, "lifeorders").add(o);
        JsonObject data = new JsonObject();
        data.addProperty("result", id);
        data.addProperty("id", id);
        return data;
    }

    /** OrderLifeListBean: {list} of the user's life orders and consultations (state 0: all). */
    static Object orderList(Req r) {
        String state = r.param("state");
        JsonArray list = new JsonArray();
        for (JsonObject o : OrderRoutes.newestFirst(Store.list(r.user(), "lifeorders"))) {
            if (state.isEmpty() || state.equals("0") || state.equals(Store.str(o, "state"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "type", "state", "statename", "price", "ctime", "expect"}) {
                    row.addProperty(key, Store.str(o, key));
                }
                row.addProperty("title", Store.str(o, "goods_name"));
                row.addProperty("logo", Store.str(o, "goods_pic"));
                row.addProperty("servicetype", Store.str(o, "operate"));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** ConsultOrderDetailBean (and LifeOrderDetailBean): {info}, the user's order {id}. */
    static Object orderDetail(Req r) {
        JsonObject o = r.found(Store.list(r.user(), "lifeorders"), "id", "No such order");
        JsonObject info = o.deepCopy();
        info.addProperty("countdown", OrderRoutes.countdown(o));
        JsonObject data = new JsonObject();
        data.add("info", info);
        return data;
    }

    /** Cancels the order {id} with {cancelreason} while it waits for a reply or payment. */
    static Object cancel(Req r) {
        JsonObject o = r.found(Store.list(r.user(), "lifeorders"), "id", "No such order");
        String reason = r.need("cancelreason", "Please choose a reason");
        if (!OrderRoutes.isOneOf(o, "20", "30")) {
            throw new ApiError("This order can no longer be cancelled");
        }
        o.addProperty("state", "-100");
        o.addProperty("statename", "Cancelled");
        o.addProperty("state_label", "You cancelled this order: " + reason);
        o.addProperty("cancelreason", reason);
        return null;
    }
}
