package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's goods (house-service products) and ordering endpoints: a product's
 * detail, the order form with its price, the key handover choices, and placing the order.
 * Orders name the spec (sku) as "goods_id"; its price, the add-on quantities ("item_price" /
 * "pricespec", priced by the spec's ap1..ap6), the extras ("add_price" / "additional", ids of
 * add_price), the key handover fee and the coupons make the order's price.
 */
public class GoodsRoutes {

    static void register(BackendServer s) {
        s.route("goods/get-detail", GoodsRoutes::detail);
        s.route("goods/get-order", GoodsRoutes::orderForm);
        s.route("goods/get-order-key", GoodsRoutes::orderKey);
        s.route("goodsorder/post-order", GoodsRoutes::postOrder);
    }

    /** Keys of a goods record that are the server's own and not part of ProjectDetailBean. */
    private static final String[] INTERNAL = {"packets", "relation", "country", "room_related",
            "have_key", "paytype", "payprompt", "collect_form", "collect_form_name", "collect_form_tip",
            "collect_form_item", "housedoc", "weixinurl", "item_attribute", "escort", "costtype"};

    /** ProjectDetailBean: the goods {id}, its specs, add-ons, coupons and related goods. */
    static Object detail(Req r) {
        JsonObject g = r.found(r.store.seed.getAsJsonArray("goods"), "id", "No such service");
        JsonObject data = g.deepCopy();
        for (String key : INTERNAL) {
            data.remove(key);
        }
        data.add("current_spec", Store.list(g, "spec").get(0));
        JsonArray labels = new JsonArray();
        for (JsonElement id : Store.list(g, "packets")) {
            labels.add(Store.str(r.store.item("coupon_templates", id.getAsString()), "name"));
        }
        data.add("packetlabels", labels);
        JsonArray relation = new JsonArray();
        for (JsonElement id : Store.list(g, "relation")) {
            JsonObject other = r.store.item("goods", id.getAsString());
            JsonObject row = new JsonObject();
            row.add("id", other.get("id"));
            row.add("title", other.get("goods_name"));
            row.add("pic", other.get("image"));
            row.add("price", other.get("price"));
            row.add("goods_jingle", other.get("label"));
            relation.add(row);
        }
        data.add("relation", relation);
        return data;
    }

    /**
     * DownOrderBean: the order form for the spec {goods_id} with the add-ons {item_price,
     * add_price}: the goods and its price, the house (roomid, when it is the user's), whether the
     * user has houses (findroom 0 none, 1 some, 2 this one), and the coupons the user can use.
     */
    static Object orderForm(Req r) {
        JsonObject u = r.user();
        JsonObject[] gs = spec(r, r.param("goods_id"));
        JsonObject g = gs[0];
        JsonObject priced = price(g, gs[1], r.param("item_price"), r.param("add_price"));
        JsonObject data = new JsonObject();
        JsonObject goods = new JsonObject();
        for (String key : new String[]{"goods_name", "image", "payprompt",
                "discountlabel", "paytype", "collect_form", "collect_form_name", "collect_form_tip",
                "collect_form_item", "item_attribute"}) {
            if (g.has(key)) {
                goods.add(key, g.get(key));
            }
        }
        goods.add("costname", g.get("costtype"));
        goods.addProperty("have_key", g.get("have_key").getAsBoolean() ? "1" : "0");
        // The product's offer (its marking price over its price) comes off every spec alike.
        double off = Store.str(g, "marking_price").isEmpty() ? 0
                : Double.parseDouble(Store.str(g, "marking_price")) - Double.parseDouble(Store.str(g, "price"));
        goods.addProperty("marking_price", money(Double.parseDouble(Store.str(gs[1], "price")) + off));
        goods.addProperty("discount_price", money(off));
        for (String key : priced.keySet()) {
            goods.add(key, priced.get(key));
        }
        data.add("goods", goods);
        JsonArray houses = Store.list(u, "houses");
        JsonObject house = Store.find(houses, r.param("roomid"));
        if (house != null) {
            data.add("room", HouseRoutes.myHouse(house, g));
        }
        data.addProperty("findroom", house != null ? "2" : houses.size() == 0 ? "0" : "1");
        data.addProperty("room_related", Store.str(g, "room_related"));
        for (String key : new String[]{"agreement_url", "currency", "currency_symbol", "offline_coupon"}) {
            data.addProperty(key, Store.str(g, key));
        }
        CouponRoutes.addUsable(data, u, g, Double.parseDouble(Store.str(priced, "all_price")));
        return data;
    }

    /**
     * KeyLocationBean: the ways of handing over the key (mailing, by type) and the cities where
     * it can be collected, with their fees.
     */
    static Object orderKey(Req r) {
        r.user();
        return r.store.seed.get("keys");
    }

    /**
     * Places the order of the spec {goods_id} for the user (see the class comment for the price),
     * for the house {room_id} or a house given by {room_username, room_housename, room_no,
     * room_type, room_city}, with the key way {keytype, keycity}, the coupons {coupon}, the form
     * {collect_form} and the {remark}. CommBean {id, price}. A free order goes straight into
     * service; an offline-payment one waits for that; the others wait for payment.
     */
    static Object postOrder(Req r) {
        JsonObject u = r.user();
        JsonObject[] gs = spec(r, r.param("goods_id"));
        JsonObject g = gs[0];
        JsonObject priced = price(g, gs[1], r.param("pricespec"), r.param("additional"));
        JsonObject order = new JsonObject();
        String id = r.store.nextId();
        order.addProperty("id", id);
        order.addProperty("orderno", "BN" + Store.now().substring(0, 10).replace("-", "") + id);
        order.addProperty("goods_id", Store.str(g, "id"));
        order.addProperty("spec_id", Store.str(gs[1], "id"));
        order.addProperty("cid", Store.str(g, "cid"));
        order.addProperty("ordertype", "0");
        order.addProperty("title", Store.str(g, "goods_name"));
        order.addProperty("specname", Store.str(priced, "spac_name"));
        order.addProperty("pic", Store.str(g, "image"));
        order.addProperty("goods_price", Store.str(priced, "all_price"));
        for (String key : new String[]{"currency", "currency_symbol", "marking_price", "discountlabel",
                "offline_coupon", "weixinurl", "housedoc", "room_related", "collect_form_name"}) {
            order.addProperty(key, Store.str(g, key));
        }
        order.add("pricelist", priced.get("pricelist"));
        order.addProperty("remark", r.param("remark"));
        order.addProperty("ctime", Store.now());
        if ("1".equals(Store.str(g, "room_related"))) {
            orderHouse(r, u, g, order);
        }
        double total = Double.parseDouble(Store.str(priced, "all_price")) + orderKey(r, order);
        order.add("collect_form", collectForm(r, g));
        double discount = CouponRoutes.use(r, u, g, total, order);
        double price = Math.max(0, total - discount);
        order.addProperty("discount", money(Math.min(discount, total)));
        order.addProperty("price", money(price));
        if (price == 0) {
            OrderRoutes.setState(order, "20");
        } else if ("2".equals(Store.str(g, "paytype"))) {
            OrderRoutes.setState(order, "40");
        } else {
            OrderRoutes.setState(order, "30");
        }
        order.addProperty("iscomment", "0");
        JsonObject step = new JsonObject();
        step.addProperty("id", r.store.nextId());
        step.addProperty("ctime", Store.now());
        step.addProperty("type", "1");
        step.addProperty("title", "Order placed");
        step.addProperty("content", "We have received your order " + Store.str(order, "orderno") + ".");
        step.addProperty("isPostGrade", "0");
        Store.list(order, "feedback").add(step);
        Store.list(u, "orders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("price", price);
        return data;
    }

    // ---- shared ----

    /** The goods of the spec id, or the goods of that id; null when neither. */
    static JsonObject goodsOf(Req r, String id) {
        for (JsonElement e : r.store.seed.getAsJsonArray("goods")) {
            if (Store.find(Store.list(e.getAsJsonObject(), "spec"), id) != null) {
                return e.getAsJsonObject();
            }
        }
        return r.store.item("goods", id);
    }

    /** {goods, spec} of the spec id (a goods id stands for its first spec); 404 when neither. */
    static JsonObject[] spec(Req r, String id) {
        JsonObject g = goodsOf(r, id);
        if (g == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No such service");
        }
        JsonObject spec = Store.find(Store.list(g, "spec"), id);
        return new JsonObject[]{onSale(g), spec != null ? spec : Store.list(g, "spec").get(0).getAsJsonObject()};
    }

    private static JsonObject onSale(JsonObject g) {
        if ("0".equals(Store.str(g, "goods_state"))) {
            throw new ApiError("This service is no longer on sale");
        }
        return g;
    }

    /**
     * The price of the spec with the add-on quantities ("1, 0, 2": one per item_name, priced by
     * ap1..ap6) and the extras (add_price ids, "3, 4"): {all_price, goods_price, spac_name,
     * pricelist [{type 1 add-on / 2 extra, name, num, price}]}.
     */
    static JsonObject price(JsonObject g, JsonObject spec, String quantities, String extras) {
        double total = Double.parseDouble(Store.str(spec, "price"));
        JsonArray pricelist = new JsonArray();
        JsonArray items = Store.list(g, "item_name");
        List<String> numbers = split(quantities);
        for (int i = 0; i < items.size() && i < numbers.size(); i++) {
            int num;
            try {
                num = Integer.parseInt(numbers.get(i));
            } catch (NumberFormatException e) {
                num = -1;
            }
            if (num < 0) {
                throw new ApiError("Please choose the add-ons again");
            }
            if (num > 0) {
                double each = Double.parseDouble(Store.str(spec, "ap" + (i + 1)));
                total += num * each;
                pricelist.add(line(1, Store.str(items.get(i).getAsJsonObject(), "name"), num, each));
            }
        }
        for (String extraId : split(extras)) {
            JsonObject extra = Store.find(Store.list(g, "add_price"), extraId);
            if (extra == null) {
                throw new ApiError("Please choose the extra services again");
            }
            double value = Double.parseDouble(Store.str(extra, "value"));
            total += value;
            pricelist.add(line(2, Store.str(extra, "name"), 1, value));
        }
        JsonObject priced = new JsonObject();
        priced.addProperty("goods_price", Store.str(spec, "price"));
        priced.addProperty("all_price", money(total));
        List<String> names = new ArrayList<>();
        for (String key : new String[]{"item1", "item2", "item3"}) {
            if (!Store.str(spec, key).isEmpty()) {
                names.add(Store.str(spec, key));
            }
        }
        priced.addProperty("spac_name", String.join(" / ", names));
        priced.add("pricelist", pricelist);
        return priced;
    }

    /** "1, 0, 2" as ["1", "0", "2"]; empty for an empty text. */
    static List<String> split(String list) {
        List<String> parts = new ArrayList<>();
        for (String part : list.split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    private static JsonObject line(int type, String name, int num, double price) {
        JsonObject line = new JsonObject();
        line.addProperty("type", type);
        line.addProperty("name", name);
        line.addProperty("num", num);
        line.addProperty("price", money(price));
        return line;
    }

    /** The order's house: one of the user's, or one given field by field; one is needed. */
    private static void orderHouse(Req r, JsonObject u, JsonObject g, JsonObject order) {
        if (!r.param("room_id").isEmpty()) {
            JsonObject h = HouseRoutes.house(r, "room_id");
            JsonObject room = HouseRoutes.myHouse(h, g);
            if (!room.get("available").getAsBoolean()) {
                throw new ApiError("This house cannot be used for this service");
            }
            order.addProperty("room_id", Store.str(h, "id"));
            order.add("room", room);
            return;
        }
        if (r.param("room_housename").isEmpty()) {
            throw new ApiError("Please choose a house");
        }
        JsonObject city = IndexRoutes.place(r.store.seed.getAsJsonArray("cities"),
                r.need("room_city", "Please choose the city of the house"));
        if (city == null) {
            throw new ApiError("Please choose the city of the house");
        }
        JsonObject room = new JsonObject();
        room.addProperty("id", "");
        room.addProperty("housename", r.param("room_housename"));
        room.addProperty("name", r.param("room_username"));
        room.addProperty("roomno", r.param("room_no"));
        room.addProperty("type", r.param("room_type"));
        room.addProperty("typeName", Store.str(HouseRoutes.houseType(r, r.param("room_type")), "n"));
        room.addProperty("pic", Store.str(r.store.section("home"), "house_pic"));
        room.addProperty("city", Store.str(city, "name"));
        room.addProperty("cityId", Store.str(city, "id"));
        room.addProperty("check", "Pending verification");
        JsonArray labels = new JsonArray();
        labels.add(Store.str(city, "name"));
        room.add("labels", labels);
        order.addProperty("room_id", "");
        order.add("room", room);
    }

    /** The key handover way {keytype 1/2 mailing, 3 collect in keycity, 5 none}; its fee. */
    private static double orderKey(Req r, JsonObject order) {
        String type = r.param("keytype");
        if (type.isEmpty()) {
            return 0;
        }
        JsonObject keys = r.store.section("keys");
        JsonObject way = null;
        if (type.equals("3")) {
            way = Store.find(keys.getAsJsonArray("keycityprice"), r.param("keycity"));
        } else if (type.equals("5")) {
            way = new JsonObject();
            way.addProperty("name", "Not handed over yet");
            way.addProperty("price", "0");
        } else {
            for (JsonElement e : keys.getAsJsonArray("mailing")) {
                if (Store.str(e.getAsJsonObject(), "type").equals(type)) {
                    way = e.getAsJsonObject();
                }
            }
        }
        if (way == null) {
            throw new ApiError("Please choose how to hand over the key");
        }
        String name = way.has("title") ? Store.str(way, "title") : Store.str(way, "name");
        double fee = Double.parseDouble(Store.str(way, "price"));
        order.addProperty("havekey", "1");
        order.addProperty("keytype", type);
        order.addProperty("keycity", r.param("keycity"));
        order.addProperty("keyaddress", Store.str(way, "address"));
        Store.list(order, "keylist").add(line(Integer.parseInt(type), name, 1, fee));
        return fee;
    }

    /**
     * The filled form [{name, type, value}] (several choices joined by ", "); every item the goods
     * mark "must" has to be there.
     */
    static JsonArray collectForm(Req r, JsonObject g) {
        JsonArray rows = new JsonArray();
        String text = r.param("collect_form").trim();
        if (!text.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("name", item.get("name"));
                row.add("type", item.get("type"));
                JsonElement value = item.get("value");
                if (value != null && value.isJsonArray()) {
                    List<String> values = new ArrayList<>();
                    for (JsonElement v : value.getAsJsonArray()) {
                        values.add(v.getAsString());
                    }
                    row.addProperty("value", String.join(", ", values));
                } else {
                    row.add("value", value);
                }
                rows.add(row);
            }
        }
        if ("1".equals(Store.str(g, "collect_form"))) {
            for (JsonElement e : Store.list(g, "collect_form_item")) {
                JsonObject item = e.getAsJsonObject();
                boolean given = false;
                for (JsonElement row : rows) {
                    given |= Store.str(row.getAsJsonObject(), "name").equals(Store.str(item, "name"))
                            && !Store.str(row.getAsJsonObject(), "value").isEmpty();
                }
                if ("1".equals(Store.str(item, "must")) && !given) {
                    throw new ApiError("Please fill in: " + Store.str(item, "name"));
                }
            }
        }
        return rows;
    }
}
