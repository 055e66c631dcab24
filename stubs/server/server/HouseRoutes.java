package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the backend's house endpoints (room/*, user/*room*): the houses each user keeps,
 * with the overview, keys, agency, rent, bills, documents and insurance the seed gives them.
 */
public class HouseRoutes {

    static void register(BackendServer s) {
        s.route("user/get-room-param", HouseRoutes::roomParam);
        s.route("room/add-temp", HouseRoutes::addTemp);
        s.route("user/get-room-list", HouseRoutes::roomList);
        s.route("user/get-room-detail", HouseRoutes::roomDetail);
        s.route("room/overview", HouseRoutes::overview);
        s.route("user/get-room-log", HouseRoutes::keyLog);
        s.route("room/tasks", HouseRoutes::tasks);
        s.route("room/rental-list", HouseRoutes::rentals);
        s.route("room/lease-bill-detail", HouseRoutes::leases);
        s.route("room/order", HouseRoutes::bills);
        s.route("room/order-list", HouseRoutes::rentBills);
        s.route("room/lease-detail", HouseRoutes::billDetail);
        s.route("room/bill-detail", HouseRoutes::billDetail);
        s.route("room/insurance", HouseRoutes::insurance);
        s.route("goodsorder/doc", HouseRoutes::doc);
    }

    /** HouseTypeBean: the house types [{n, v}] and the other pickers' values. */
    static Object roomParam(Req r) {
        return r.store.seed.get("room_param");
    }

    /**
     * Adds a house {housename, city (district or city id), name (owner), roomno, type} to the
     * user's houses, unverified; CommBean {id}.
     */
    static Object addTemp(Req r) {
        JsonObject u = r.user();
        String owner = r.need("name", "Please enter the owner's name");
        JsonObject type = houseType(r, r.need("type", "Please choose the house type"));
        JsonArray tree = r.store.seed.getAsJsonArray("cities");
        JsonObject city = IndexRoutes.place(tree, r.need("city", "Please choose the city"));
        JsonObject country = city == null ? null : IndexRoutes.countryOf(tree, Store.str(city, "id"));
        if (country == null) {
            throw new ApiError("Please choose the city");
        }
        JsonObject house = new JsonObject();
        String id = r.store.nextId();
        house.addProperty("id", id);
        house.addProperty("housename", r.param("housename"));
        house.addProperty("roomno", r.param("roomno"));
        house.addProperty("name", owner);
        house.addProperty("city", Store.str(city, "name"));
        house.addProperty("cityid", Store.str(city, "id"));
        house.addProperty("country", Store.str(country, "id"));
        house.addProperty("type", Store.str(type, "v"));
        house.addProperty("typename", Store.str(type, "n"));
        house.addProperty("pic", Store.str(r.store.section("home"), "house_pic"));
        house.addProperty("check", 0);
        JsonArray labels = new JsonArray();
        labels.add(Store.str(city, "name"));
        labels.add(Store.str(type, "n"));
        house.add("labels", labels);
        Store.list(u, "houses").add(house);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return data;
    }

    /**
     * MyHouseBean: the user's houses; one is available for the goods {goodsid} (or the spec of
     * that id) when it is verified and in the country the goods are offered in.
     */
    static Object roomList(Req r) {
        JsonObject goods = GoodsRoutes.goodsOf(r, r.param("goodsid"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : Store.list(r.user(), "houses")) {
            rows.add(myHouse(e.getAsJsonObject(), goods));
        }
        return rows;
    }

    /** HouseDetailBean: the house {id} with its documents. */
    static Object roomDetail(Req r) {
        JsonObject h = house(r, "id");
        JsonObject data = new JsonObject();
        for (String key : new String[]{"housename", "roomno", "name", "developer", "address", "typename", "noticeurl"}) {
            data.addProperty(key, Store.str(h, key));
        }
        data.addProperty("cityname", Store.str(h, "city"));
        data.addProperty("isnotice", !Store.str(h, "noticeurl").isEmpty());
        data.addProperty("keylog", "1".equals(Store.str(h, "keylog")) ? 1 : 0);
        JsonArray docs = new JsonArray();
        for (JsonElement e : Store.list(h, "docs")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "name", "state", "url"}) {
                row.add(key, d.get(key));
            }
            docs.add(row);
        }
        data.add("doc", docs);
        return data;
    }

    /** HousePandectTempBean: the house {id}'s header, key row and notices. */
    static Object overview(Req r) {
        JsonObject h = house(r, "id");
        JsonObject data = new JsonObject();
        data.addProperty("keylog", Store.str(h, "keylog"));
        data.addProperty("keyname", Store.str(h, "keyname"));
        data.addProperty("notice_is", Store.list(h, "notices").size() > 0 ? "1" : "0");
        data.addProperty("message", Store.str(h, "message"));
        JsonObject info = new JsonObject();
        for (String key : new String[]{"id", "housename", "roomno", "name", "developer", "address", "buydate", "email"}) {
            info.addProperty(key, Store.str(h, key));
        }
        info.addProperty("cityname", Store.str(h, "city"));
        info.addProperty("type", Store.str(h, "typename"));
        data.add("info", info);
        data.add("notice", Store.list(h, "notices"));
        return data;
    }

    /** KeyHandoverBean: {log}, the house {id}'s key handovers (time in seconds). */
    static Object keyLog(Req r) {
        JsonArray log = new JsonArray();
        for (JsonElement e : Store.list(house(r, "id"), "keylogs")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("time", String.valueOf(Store.millis(Store.str(row, "time")) / 1000));
            log.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("log", log);
        return data;
    }

    /** HouseAgentBean: the agency of the house {id}; no order and empty lists when it has none. */
    static Object tasks(Req r) {
        JsonObject h = house(r, "id");
        if (h.has("tasks")) {
            return h.get("tasks");
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_rent", "0");
        data.addProperty("is_order", "0");
        data.add("rent_list", new JsonArray());
        data.add("property_list", new JsonArray());
        return data;
    }

    /** HistoryRentBean: {list}, the house {id}'s past tenancies. */
    static Object rentals(Req r) {
        JsonObject data = new JsonObject();
        data.add("list", Store.list(house(r, "id"), "rentals"));
        return data;
    }

    /** RentRecordBean: {list}, the house {roomid}'s leases. */
    static Object leases(Req r) {
        JsonObject data = new JsonObject();
        data.add("list", Store.list(house(r, "roomid"), "leases"));
        return data;
    }

    /** HouseBillBean: {list}, the house {id}'s bills of type 0 (to pay) or 1 (paid). */
    static Object bills(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list(house(r, "id"), "bills")) {
            if (Store.str(e.getAsJsonObject(), "payment_status").equals(r.param("type"))) {
                list.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** RentBillBean: {bill, info} of the house {id} for type 1 (owner's income) or 2 (tenant). */
    static Object rentBills(Req r) {
        JsonObject h = house(r, "id");
        JsonObject all = h.has("rentbills") ? h.getAsJsonObject("rentbills") : new JsonObject();
        if (all.has(r.param("type"))) {
            return all.get(r.param("type"));
        }
        JsonObject data = new JsonObject();
        data.add("bill", new JsonArray());
        return data;
    }

    /** BillDetailBean: one entry {id} of the user's rent bills. */
    static Object billDetail(Req r) {
        for (JsonElement h : Store.list(r.user(), "houses")) {
            JsonObject all = h.getAsJsonObject().getAsJsonObject("rentbills");
            if (all == null) {
                continue;
            }
            for (String type : all.keySet()) {
                for (JsonElement bill : Store.list(all.getAsJsonObject(type), "bill")) {
                    JsonObject entry = Store.find(Store.list(bill.getAsJsonObject(), "sub"), r.param("id"));
                    if (entry != null) {
                        return entry;
                    }
                }
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "No such bill");
    }

    /** HouseInsureBean: the house {id}'s insurance. */
    static Object insurance(Req r) {
        JsonObject h = house(r, "id");
        if (!h.has("insurance")) {
            throw new ApiError(ApiError.NOT_FOUND, "This house has no insurance");
        }
        return h.get("insurance");
    }

    /** DataDetailBean: {name, doc}, the files of the document {id} of the house {roomid}. */
    static Object doc(Req r) {
        JsonObject d = r.found(Store.list(house(r, "roomid"), "docs"), "id", "No such document");
        JsonObject data = new JsonObject();
        data.add("name", d.get("name"));
        data.add("doc", Store.list(d, "items"));
        return data;
    }

    // ---- shared ----

    /** The user's house whose id is the parameter; code 404 when the user has none such. */
    static JsonObject house(Req r, String param) {
        return r.found(Store.list(r.user(), "houses"), param, "No such house");
    }

    /** MyHouseBean's row for the house; available for the goods (null: any goods). */
    static JsonObject myHouse(JsonObject h, JsonObject goods) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "housename", "name", "roomno", "pic", "city", "type"}) {
            row.addProperty(key, Store.str(h, key));
        }
        row.add("labels", Store.list(h, "labels"));
        row.addProperty("cityId", Store.str(h, "cityid"));
        row.addProperty("typeName", Store.str(h, "typename"));
        int check = h.get("check").getAsInt();
        row.addProperty("check", check == 1 ? "Verified" : check == 2 ? "Verification failed" : "Pending verification");
        boolean inCountry = goods == null || !goods.has("country")
                || Store.str(goods, "country").equals(Store.str(h, "country"));
        row.addProperty("available", check == 1 && inCountry);
        row.addProperty("key", "1".equals(Store.str(h, "keylog")));
        row.addProperty("isnotice", !Store.str(h, "noticeurl").isEmpty());
        row.addProperty("addhouse", false);
        row.addProperty("showHint", false);
        return row;
    }

    static JsonObject houseType(Req r, String value) {
        for (JsonElement e : r.store.section("room_param").getAsJsonArray("type")) {
            if (Store.str(e.getAsJsonObject(), "v").equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("Please choose the house type");
    }
}
