package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the backend's school/* endpoints: schools, grades and visitors from the seed, and
 * school enrolment orders, kept with the user's goods orders (cid 26) so that the order lists
 * show them. The schools of an order ("school") are a JSON array [{id, name, city, escort}] (a
 * school entered by hand has no id) or comma-joined school ids; each costs the goods' price plus
 * the fee of the escort service chosen for it.
 */
public class SchoolRoutes {

    static void register(BackendServer s) {
        s.route("school/get-school-list", SchoolRoutes::schoolList);
        s.route("school/get-grade", SchoolRoutes::grades);
        s.route("school/post-visitor", SchoolRoutes::postVisitor);
        s.route("school/get-order", SchoolRoutes::orderForm);
        s.route("school/post-order", SchoolRoutes::postOrder);
        s.route("school/get-order-detail", SchoolRoutes::orderDetail);
    }

    /** SchoolBean: {city, schooltype, publictype, school}, the schools of the goods {goodsid}. */
    static Object schoolList(Req r) {
        JsonObject data = r.store.section("school_filters").deepCopy();
        JsonArray schools = new JsonArray();
        for (JsonElement e : r.store.seed.getAsJsonArray("schools")) {
            if (Store.str(e.getAsJsonObject(), "goodsid").equals(r.param("goodsid"))) {
                schools.add(e);
            }
        }
        data.add("school", schools);
        return data;
    }

    /** GradeInfoBean: the grades [{name, sub [{name, value}]}]. */
    static Object grades(Req r) {
        return r.store.seed.get("grades");
    }

    /**
     * Keeps the visitor (name, grade, date...) the user registers for school visits; the name is
     * the account's, which a user may not have set.
     */
    static Object postVisitor(Req r) {
        JsonObject visitor = new JsonObject();
        for (String key : r.params.keySet()) {
            if (!key.equals("token")) {
                visitor.addProperty(key, r.param(key));
            }
        }
        Store.list(r.user(), "visitors").add(visitor);
        return null;
    }

    /**
     * SchoolInfoBean: the form for the school goods {goods_id} and the schools {school}: the
     * goods with the total, the schools, and the user's coupons for it.
     */
    static Object orderForm(Req r) {
        JsonObject u = r.user();
        JsonObject g = goods(r);
        JsonArray schools = schools(r, g);
        double total = total(g, schools);
        JsonObject goods = new JsonObject();
        goods.add("costname", g.get("costtype"));
        for (String key : new String[]{"goods_name", "collect_form", "collect_form_name",
                "collect_form_tip", "collect_form_item", "item_attribute"}) {
            if (g.has(key)) {
                goods.add(key, g.get(key));
            }
        }
        goods.addProperty("goods_price", Store.str(g, "price"));
        goods.addProperty("all_price", GoodsRoutes.money(total));
        JsonObject data = new JsonObject();
        data.add("goods", goods);
        data.add("school", schools);
        data.addProperty("agreement_url", Store.str(g, "agreement_url"));
        CouponRoutes.addUsable(data, u, g, total);
        return data;
    }

    /**
     * Places the school order {goods_id, school, coupon, remark, collect_form} for the user:
     * CommBean {id, price}; a free one goes straight into service.
     */
    static Object postOrder(Req r) {
        JsonObject u = r.user();
        JsonObject g = goods(r);
        JsonArray schools = schools(r, g);
        double total = total(g, schools);
        JsonObject o = new JsonObject();
        String id = r.store.nextId();
        o.addProperty("id", id);
        o.addProperty("orderno", "BS" + Store.now().substring(0, 10).replace("-", "") + id);
        o.addProperty("goods_id", Store.str(g, "id"));
        o.addProperty("cid", Store.str(g, "cid"));
        o.addProperty("ordertype", "0");
        o.addProperty("title", Store.str(g, "goods_name"));
        o.addProperty("specname", schools.size() + (schools.size() == 1 ? " school" : " schools"));
        o.addProperty("pic", Store.str(g, "image"));
        o.addProperty("goods_price", Store.str(g, "price"));
        o.addProperty("currency", Store.str(g, "currency"));
        o.addProperty("currency_symbol", Store.str(g, "currency_symbol"));
        o.addProperty("countryid", Store.str(g, "country"));
        o.addProperty("room_related", "0");
        o.addProperty("collect_form_name", Store.str(g, "collect_form_name"));
        o.add("collect_form", GoodsRoutes.collectForm(r, g));
        o.add("school", schools);
        o.addProperty("remark", r.param("remark"));
        o.addProperty("ctime", Store.now());
        double discount = CouponRoutes.use(r, u, g, total, o);
        double price = Math.max(0, total - discount);
        o.addProperty("discount", GoodsRoutes.money(Math.min(discount, total)));
        o.addProperty("price", GoodsRoutes.money(price));
        OrderRoutes.setState(o, price == 0 ? "20" : "30");
        o.addProperty("iscomment", "0");
        Store.list(u, "orders").add(o);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("price", price);
        return data;
    }

    /** SchoolOrderDetailBean: {info, feedback} of the user's school order {orderid}. */
    static Object orderDetail(Req r) {
        JsonObject u = r.user();
        JsonObject o = OrderRoutes.order(r, "orderid");
        JsonObject data = new JsonObject();
        data.add("info", OrderRoutes.info(u, o));
        data.add("feedback", OrderRoutes.steps(o));
        return data;
    }

    // ---- shared ----

    private static JsonObject goods(Req r) {
        JsonObject g = r.found(r.store.seed.getAsJsonArray("goods"), "goods_id", "No such service");
        if (!g.has("item_attribute")) {
            throw new ApiError(ApiError.NOT_FOUND, "No such service");
        }
        return g;
    }

    /** The schools of the {school} parameter as [{id, name, city, escort}]; one at least. */
    private static JsonArray schools(Req r, JsonObject g) {
        String text = r.param("school").trim();
        JsonArray given = new JsonArray();
        if (text.startsWith("[")) {
            given = JsonParser.parseString(text).getAsJsonArray();
        } else {
            for (String id : GoodsRoutes.split(text)) {
                JsonObject one = new JsonObject();
                one.addProperty("id", id);
                given.add(one);
            }
        }
        JsonArray schools = new JsonArray();
        for (JsonElement e : given) {
            JsonObject pick = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            if (!Store.str(pick, "id").isEmpty()) {
                JsonObject known = Store.find(r.store.seed.getAsJsonArray("schools"), Store.str(pick, "id"));
                if (known == null) {
                    throw new ApiError("Please choose the schools again");
                }
                row.add("id", known.get("id"));
                row.add("name", known.get("name"));
                row.add("city", known.get("city"));
            } else {
                row.addProperty("id", "");
                row.addProperty("name", Store.str(pick, "name"));
                row.addProperty("city", Store.str(pick, "city"));
                if (Store.str(row, "name").isEmpty()) {
                    throw new ApiError("Please enter the name of the school");
                }
            }
            String escort = Store.str(pick, "escort");
            if (!escort.isEmpty() && escortFee(g, escort) < 0) {
                throw new ApiError("Please choose the escort service again");
            }
            row.addProperty("escort", escort);
            schools.add(row);
        }
        if (schools.size() == 0) {
            throw new ApiError("Please choose at least one school");
        }
        return schools;
    }

    /** The goods' price for each school plus each school's escort fee. */
    private static double total(JsonObject g, JsonArray schools) {
        double total = 0;
        for (JsonElement e : schools) {
            String escort = Store.str(e.getAsJsonObject(), "escort");
            total += Double.parseDouble(Store.str(g, "price")) + (escort.isEmpty() ? 0 : escortFee(g, escort));
        }
        return total;
    }

    /** The fee of the escort service named so ({n, price} in the goods' escort list); -1: none. */
    private static double escortFee(JsonObject g, String name) {
        for (JsonElement e : Store.list(g, "escort")) {
            if (Store.str(e.getAsJsonObject(), "n").equals(name)) {
                return Double.parseDouble(Store.str(e.getAsJsonObject(), "price"));
            }
        }
        return -1;
    }
}
