package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's coupon (packet/*) and member card (card/*) endpoints. A user's
 * coupons are copies of the seed's coupon_templates with a code of their own; status 1 usable,
 * 2 used, 3 expired. Type 1 is a voucher, 2 a full-cut coupon (from a spend of "full"), 3 makes
 * the order free. Redeem codes are good once.
 */
public class CouponRoutes {

    static void register(BackendServer s) {
        s.route("packet/list", CouponRoutes::list);
        s.route("packet/offline-list", CouponRoutes::offlineList);
        s.route("packet/code", CouponRoutes::code);
        s.route("packet/goods", CouponRoutes::goods);
        s.route("packet/add", CouponRoutes::add);
        s.route("card/get-list", CouponRoutes::cards);
    }

    /** CouponBean: {list} of the user's coupons (type 0: all, else of that status), paged by p. */
    static Object list(Req r) {
        return page(r, Store.list(r.user(), "coupons"));
    }

    /** CouponBean: {list} of the user's offline (cash) coupons, as packet/list. */
    static Object offlineList(Req r) {
        return page(r, Store.list(r.user(), "offline_coupons"));
    }

    /** Redeems the code {code}: adds its coupon to the user; a code is good once. */
    static Object code(Req r) {
        JsonObject u = r.user();
        String text = r.need("code", "Please enter the redeem code");
        for (JsonElement e : r.store.seed.getAsJsonArray("redeem_codes")) {
            JsonObject code = e.getAsJsonObject();
            if (Store.str(code, "code").equalsIgnoreCase(text)) {
                if (code.get("used").getAsBoolean()) {
                    throw new ApiError("This redeem code has already been used");
                }
                code.addProperty("used", true);
                give(r.store, u, Store.str(code, "template"));
                r.message = "The coupon has been added";
                return null;
            }
        }
        throw new ApiError("This redeem code does not exist");
    }

    /**
     * ProjectGoodsBean: {list} of the coupons the goods {id} offer, with the user's state: 1 can
     * claim, 3 can claim again, 2 has the most one may hold; hold is how many the user has.
     */
    static Object goods(Req r) {
        JsonObject u = r.userOrNull();
        JsonObject g = r.found(r.store.seed.getAsJsonArray("goods"), "id", "No such service");
        JsonArray rows = new JsonArray();
        for (JsonElement id : Store.list(g, "packets")) {
            JsonObject t = r.store.item("coupon_templates", id.getAsString());
            int held = u == null ? 0 : held(u, Store.str(t, "id"));
            JsonObject row = new JsonObject();
            row.add("id", t.get("id"));
            row.add("name", t.get("name"));
            row.add("type", t.get("type"));
            row.add("remark", t.get("termtitle"));
            row.addProperty("price1", "3".equals(Store.str(t, "type")) ? "Free" : amount(t));
            row.addProperty("price2", "2".equals(Store.str(t, "type")) ? "From a spend of " + Store.str(t, "full") : "");
            row.addProperty("hold", "x" + held);
            row.addProperty("state", held == 0 ? "1" : held < t.get("limit").getAsInt() ? "3" : "2");
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        return data;
    }

    /** Claims the coupon {id} a goods offers, up to the number one may hold. */
    static Object add(Req r) {
        JsonObject u = r.user();
        JsonObject t = r.found(r.store.seed.getAsJsonArray("coupon_templates"), "id", "No such coupon");
        boolean offered = false;
        for (JsonElement g : r.store.seed.getAsJsonArray("goods")) {
            for (JsonElement id : Store.list(g.getAsJsonObject(), "packets")) {
                offered |= id.getAsString().equals(Store.str(t, "id"));
            }
        }
        if (!offered) {
            throw new ApiError(ApiError.NOT_FOUND, "No such coupon");
        }
        if (held(u, Store.str(t, "id")) >= t.get("limit").getAsInt()) {
            throw new ApiError("You already have as many of this coupon as you can");
        }
        give(r.store, u, Store.str(t, "id"));
        return null;
    }

    /**
     * BonniCardListBean: every member card with its privileges; active 1 is the user's level, 2 a
     * lower one (owned), 0 a higher one.
     */
    static Object cards(Req r) {
        int level = Integer.parseInt(Store.str(r.user(), "level"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : r.store.seed.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            int cardLevel = card.get("level").getAsInt();
            card.addProperty("active", cardLevel == level ? 1 : cardLevel < level ? 2 : 0);
            rows.add(card);
        }
        return rows;
    }

    // ---- shared ----

    /** Gives the user a coupon of the template, with a code of its own. */
    static JsonObject give(Store store, JsonObject user, String templateId) {
        JsonObject c = store.item("coupon_templates", templateId).deepCopy();
        c.remove("limit");
        c.addProperty("template", templateId);
        String id = store.nextId();
        c.addProperty("id", id);
        c.addProperty("code", "CP" + id);
        c.addProperty("uid", Store.str(user, "id"));
        c.addProperty("status", "1");
        c.addProperty("price", Store.str(c, "rmb_price"));
        Store.list(user, "coupons").add(c);
        return c;
    }

    /**
     * The user's coupons usable on the goods for the total: usable, for any goods or these, in
     * the goods' currency, and a full-cut one only from its spend; "price" in that currency.
     */
    static List<JsonObject> usable(JsonObject u, JsonObject g, double total) {
        List<JsonObject> found = new ArrayList<>();
        boolean rmb = "1".equals(Store.str(g, "currency"));
        for (JsonElement e : Store.list(u, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            String currency = Store.str(c, "currency_type");
            boolean fits = currency.equals("1") || currency.equals(rmb ? "2" : "3");
            boolean forGoods = Store.str(c, "goodsid").isEmpty() || Store.str(c, "goodsid").equals(Store.str(g, "id"));
            boolean spent = !"2".equals(Store.str(c, "type")) || total >= Double.parseDouble(Store.str(c, "full"));
            if ("1".equals(Store.str(c, "status")) && fits && forGoods && spent) {
                JsonObject row = c.deepCopy();
                row.addProperty("price", Store.str(c, rmb ? "rmb_price" : "eur_price"));
                found.add(row);
            }
        }
        return found;
    }

    /**
     * Adds the coupons usable on the goods for the total (see usable) to an order form: type 1 as
     * "voucher", the others as "packet".
     */
    static void addUsable(JsonObject form, JsonObject u, JsonObject g, double total) {
        JsonArray packets = new JsonArray();
        JsonArray vouchers = new JsonArray();
        for (JsonObject c : usable(u, g, total)) {
            ("1".equals(Store.str(c, "type")) ? vouchers : packets).add(c);
        }
        form.add("packet", packets);
        form.add("voucher", vouchers);
    }

    /**
     * Uses the coupons whose codes are in "coupon" on the order: each must be usable (see
     * usable); they become used and are noted on the order. The discount (all of it for type 3).
     */
    static double use(Req r, JsonObject u, JsonObject g, double total, JsonObject order) {
        double discount = 0;
        List<JsonObject> usable = usable(u, g, total);
        for (String code : GoodsRoutes.split(r.param("coupon"))) {
            JsonObject coupon = null;
            for (JsonObject c : usable) {
                if (Store.str(c, "code").equals(code)) {
                    coupon = c;
                }
            }
            if (coupon == null || Store.list(order, "coupons").contains(coupon.get("code"))) {
                throw new ApiError("This coupon cannot be used for this order");
            }
            discount += "3".equals(Store.str(coupon, "type")) ? total : Double.parseDouble(Store.str(coupon, "price"));
            Store.list(order, "coupons").add(code);
        }
        for (JsonElement code : Store.list(order, "coupons")) {
            setStatus(u, code.getAsString(), "2");
        }
        return discount;
    }

    /** Sets the status of the user's coupon with the code ("1" gives it back). */
    static void setStatus(JsonObject u, String code, String status) {
        for (JsonElement e : Store.list(u, "coupons")) {
            if (Store.str(e.getAsJsonObject(), "code").equals(code)) {
                e.getAsJsonObject().addProperty("status", status);
            }
        }
    }

    /** The coupons (kept oldest first) newest first, of the status {type} (0: all), paged. */
    private static Object page(Req r, JsonArray coupons) {
        String type = r.param("type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : coupons) {
            if (type.isEmpty() || type.equals("0") || type.equals(Store.str(e.getAsJsonObject(), "status"))) {
                all.add(0, e.getAsJsonObject());
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", r.pageOf(all));
        return data;
    }

    private static int held(JsonObject u, String templateId) {
        int held = 0;
        for (JsonElement e : Store.list(u, "coupons")) {
            if (Store.str(e.getAsJsonObject(), "template").equals(templateId)) {
                held++;
            }
        }
        return held;
    }

    private static String amount(JsonObject t) {
        return "3".equals(Store.str(t, "currency_type")) ? "€" + Store.str(t, "eur_price") : "¥" + Store.str(t, "rmb_price");
    }
}
