package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the backend's goodsorder/* endpoints over the orders each user keeps (house
 * services and schools): lists, detail, cancelling, deleting, rating a step and the whole order,
 * and a house's service report. States: 30 awaiting payment, 40 awaiting offline payment, 20 in
 * service, 50 refunding, 60 refunded, 99 completed, -100 cancelled, -110 closed.
 */
public class OrderRoutes {

    /** Minutes an order may wait for payment (the countdown the app shows). */
    static final int PAY_MINUTES = 30;

    static void register(BackendServer s) {
        s.route("goodsorder/orderlist", OrderRoutes::list);
        s.route("goodsorder/detail", OrderRoutes::detail);
        s.route("goodsorder/cancel", OrderRoutes::cancel);
        s.route("goodsorder/delete", OrderRoutes::delete);
        s.route("goodsorder/post-grade", OrderRoutes::postGrade);
        s.route("goodsorder/get-evaluate-item", OrderRoutes::evaluateItem);
        s.route("goodsorder/add-evaluate", OrderRoutes::addEvaluate);
        s.route("goodsorder/room-order", OrderRoutes::roomOrders);
    }

    /** OrderListBean: {count, list} of the user's orders (state 0: all), newest first, paged by p. */
    static Object list(Req r) {
        String state = r.param("state");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : newestFirst(Store.list(r.user(), "orders"))) {
            if (state.isEmpty() || state.equals("0") || state.equals(Store.str(o, "state"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "goods_id", "orderno", "ordertype", "statename", "state",
                        "currency", "currency_symbol", "price", "pic", "title", "iscomment", "ctime", "cid"}) {
                    row.addProperty(key, Store.str(o, key));
                }
                row.addProperty("servicename", Store.str(o, "title"));
                row.addProperty("spec", Store.str(o, "specname"));
                all.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", r.pageOf(all));
        data.addProperty("count", r.count);
        return data;
    }

    /** OrderDetailBean: {info, feedback, room, doc} of the user's order {orderid}. */
    static Object detail(Req r) {
        JsonObject u = r.user();
        JsonObject o = order(r, "orderid");
        JsonObject data = new JsonObject();
        data.add("info", info(u, o));
        data.add("feedback", steps(o));
        if (o.has("room")) {
            data.add("room", o.get("room"));
            JsonObject house = Store.find(Store.list(u, "houses"), Store.str(o, "room_id"));
            data.add("doc", house == null ? new JsonArray() : Store.list(house, "docs"));
        }
        return data;
    }

    /** Cancels the order {orderid} with {cancelreason} while unpaid or in service. */
    static Object cancel(Req r) {
        JsonObject u = r.user();
        JsonObject o = order(r, "orderid");
        String reason = r.need("cancelreason", "Please choose a reason");
        if (!isOneOf(o, "30", "40", "20")) {
            throw new ApiError("This order can no longer be cancelled");
        }
        setState(o, "-100");
        o.addProperty("cancelreason", reason);
        for (JsonElement code : Store.list(o, "coupons")) {
            CouponRoutes.setStatus(u, code.getAsString(), "1");
        }
        return null;
    }

    /** Deletes the order {orderid} once it is over (cancelled, closed, refunded or completed). */
    static Object delete(Req r) {
        JsonObject o = order(r, "orderid");
        if (!isOneOf(o, "-100", "-110", "60", "99")) {
            throw new ApiError("This order cannot be deleted");
        }
        Store.list(r.user(), "orders").remove(o);
        return null;
    }

    /** Rates a step {id} of an order's service plan: {grade 1-3, note, anonymity}. */
    static Object postGrade(Req r) {
        String grade = r.param("grade");
        if (!grade.matches("[123]")) {
            throw new ApiError("Please choose a rating");
        }
        for (JsonElement o : Store.list(r.user(), "orders")) {
            JsonObject step = Store.find(Store.list(o.getAsJsonObject(), "feedback"), r.param("id"));
            if (step != null && "1".equals(Store.str(step, "isPostGrade"))) {
                step.addProperty("isPostGrade", "2");
                step.addProperty("grade", grade);
                step.addProperty("note", r.param("note"));
                step.addProperty("anonymity", r.param("anonymity"));
                return null;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "There is nothing to rate here");
    }

    /** RatingBaen: {orderinfo, scoreitem}, the order {orderid} and the tags of each score. */
    static Object evaluateItem(Req r) {
        JsonObject o = order(r, "orderid");
        JsonObject info = new JsonObject();
        info.addProperty("ctime", Store.millis(Store.str(o, "ctime")));
        info.addProperty("pic", Store.str(o, "pic"));
        info.addProperty("price", Store.str(o, "price"));
        info.addProperty("specname", Store.str(o, "specname"));
        info.addProperty("title", Store.str(o, "title"));
        JsonObject data = new JsonObject();
        data.add("orderinfo", info);
        data.add("scoreitem", r.store.seed.get("score_items"));
        return data;
    }

    /** Keeps the rating {score 1-5, pics, label, content} of the completed order {order_id}. */
    static Object addEvaluate(Req r) {
        JsonObject o = order(r, "order_id");
        if (!isOneOf(o, "99") || !"0".equals(Store.str(o, "iscomment"))) {
            throw new ApiError("This order cannot be rated");
        }
        int score = r.intParam("score", 0);
        if (score < 1 || score > 5) {
            throw new ApiError("Please give a score");
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("score", score);
        JsonArray pics = new JsonArray();
        for (String pic : GoodsRoutes.split(r.param("pics"))) {
            pics.add(pic);
        }
        rating.add("pics", pics);
        rating.addProperty("label", r.param("label"));
        rating.addProperty("content", r.param("content"));
        rating.addProperty("ctime", Store.now());
        o.add("evaluation", rating);
        o.addProperty("iscomment", "1");
        return null;
    }

    /** ServiceReportBean: {list} of the user's orders for the house {roomid}, with their steps. */
    static Object roomOrders(Req r) {
        String roomId = Store.str(HouseRoutes.house(r, "roomid"), "id");
        JsonArray list = new JsonArray();
        for (JsonObject o : newestFirst(Store.list(r.user(), "orders"))) {
            if (roomId.equals(Store.str(o, "room_id"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "ordertype", "pic", "price", "statename", "ctime"}) {
                    row.addProperty(key, Store.str(o, key));
                }
                row.addProperty("servicename", Store.str(o, "title"));
                row.addProperty("spec", Store.str(o, "specname"));
                JsonArray feedback = new JsonArray();
                for (JsonElement e : steps(o)) {
                    JsonObject step = new JsonObject();
                    step.addProperty("content", Store.str(e.getAsJsonObject(), "title") + ": "
                            + Store.str(e.getAsJsonObject(), "content"));
                    step.addProperty("ctime", e.getAsJsonObject().get("ctime").getAsLong() * 1000);
                    feedback.add(step);
                }
                row.add("feedback", feedback);
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    // ---- shared ----

    /** The user's order whose id is the parameter; code 404 when the user has none such. */
    static JsonObject order(Req r, String param) {
        return r.found(Store.list(r.user(), "orders"), param, "No such order");
    }

    /** The order's service steps (FeedbackBean), their times in seconds. */
    static JsonArray steps(JsonObject o) {
        JsonArray steps = new JsonArray();
        for (JsonElement e : Store.list(o, "feedback")) {
            JsonObject step = e.getAsJsonObject().deepCopy();
            step.addProperty("ctime", Store.millis(Store.str(step, "ctime")) / 1000);
            steps.add(step);
        }
        return steps;
    }

    /** The order as OrderDetailBean's (and SchoolOrderDetailBean's) info, its times in seconds. */
    static JsonObject info(JsonObject u, JsonObject o) {
        JsonObject info = o.deepCopy();
        for (String key : new String[]{"feedback", "room", "coupons", "evaluation"}) {
            info.remove(key);
        }
        info.addProperty("ctime", Store.millis(Store.str(o, "ctime")) / 1000);
        if (o.has("parent_ctime")) {
            info.addProperty("parent_ctime", Store.millis(Store.str(o, "parent_ctime")) / 1000);
        }
        info.addProperty("countdown", countdown(o));
        info.addProperty("cover_map", Store.str(o, "pic"));
        info.addProperty("goodsimage", Store.str(o, "pic"));
        info.addProperty("serviceprice", Store.str(o, "price"));
        info.addProperty("discount_price", Store.str(o, "discount"));
        info.addProperty("username", Store.str(u, "phone"));
        info.addProperty("email", Store.str(u, "email"));
        if (o.has("room")) {
            info.addProperty("housename", Store.str(o.getAsJsonObject("room"), "housename"));
            info.addProperty("city", Store.str(o.getAsJsonObject("room"), "city"));
        }
        return info;
    }

    /** Seconds left to pay an order awaiting payment; 0 for any other. */
    static long countdown(JsonObject o) {
        if (!"30".equals(Store.str(o, "state"))) {
            return 0;
        }
        long left = Store.millis(Store.str(o, "ctime")) + PAY_MINUTES * 60_000L - System.currentTimeMillis();
        return Math.max(0, left / 1000);
    }

    /** Sets the state with its name and the line that explains it. */
    static void setState(JsonObject o, String state) {
        String[] names;
        switch (state) {
            case "30":
                names = new String[]{"Awaiting payment", "Please pay within " + PAY_MINUTES + " minutes"};
                break;
            case "40":
                names = new String[]{"Awaiting offline payment", "Please pay by bank transfer; we confirm it within a day"};
                break;
            case "20":
                names = new String[]{"In service", "Your order is being served"};
                break;
            case "99":
                names = new String[]{"Completed", "The service is finished"};
                break;
            default:
                names = new String[]{"Cancelled", "The order was cancelled"};
                break;
        }
        o.addProperty("state", state);
        o.addProperty("statename", names[0]);
        o.addProperty("statetitle", names[1]);
        o.addProperty("paystate", state.equals("30") || state.equals("40") ? "0" : "1");
    }

    static boolean isOneOf(JsonObject o, String... states) {
        for (String state : states) {
            if (state.equals(Store.str(o, "state"))) {
                return true;
            }
        }
        return false;
    }

    /** The records newest first: by ctime, then by id. */
    static List<JsonObject> newestFirst(JsonArray records) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : records) {
            sorted.add(e.getAsJsonObject());
        }
        sorted.sort((a, b) -> {
            int byTime = Store.str(b, "ctime").compareTo(Store.str(a, "ctime"));
            return byTime != 0 ? byTime : Long.compare(Long.parseLong(Store.str(b, "id")), Long.parseLong(Store.str(a, "id")));
        });
        return sorted;
    }
}
