package server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the billing endpoints (pay/*, order/get-countdown, goodsorder/pay-finish): they
 * answer with the payment data the SDKs take, but none marks an order paid; only the test hook
 * BackendServer.markPaid does. Order type "1" (or none) is a goods or school order, "2" a life
 * order, "3" a consultation.
 */
public class PayRoutes {

    static void register(BackendServer s) {
        s.route("order/get-countdown", PayRoutes::countdown);
        s.route("pay/alipay", PayRoutes::alipay);
        s.route("pay/weixin", PayRoutes::weixin);
        s.route("pay/alipay-reward", PayRoutes::alipayReward);
        s.route("pay/weixin-reward", PayRoutes::weixinReward);
        s.route("goodsorder/pay-finish", PayRoutes::payFinish);
    }

    /** CountDownBean: {info {cid, countdown}}, the seconds left to pay the order {id}. */
    static Object countdown(Req r) {
        JsonObject o = Store.find(Store.list(r.user(), "orders"), r.param("id"));
        if (o == null) {
            o = r.found(Store.list(r.user(), "lifeorders"), "id", "No such order");
        }
        JsonObject info = new JsonObject();
        info.addProperty("cid", Store.str(o, "cid"));
        info.addProperty("countdown", OrderRoutes.countdown(o));
        JsonObject data = new JsonObject();
        data.add("info", info);
        return data;
    }

    /** AlipayBean: {payinfo}, the order string for the Alipay SDK, for an unpaid RMB order. */
    static Object alipay(Req r) {
        JsonObject o = unpaid(r);
        if (!"1".equals(Store.str(o, "currency")) && !Store.str(o, "currency").isEmpty()) {
            throw new ApiError("Alipay takes payments in RMB only");
        }
        return alipayInfo(Store.str(o, "orderno"), Store.str(o, "price"), Store.str(o, "title"));
    }

    /** WXpayBean: {payinfo}, the request for the WeChat SDK, for an unpaid order. */
    static Object weixin(Req r) {
        JsonObject o = unpaid(r);
        return weixinInfo(Store.str(o, "orderno"));
    }

    /** AlipayBean for a tip of {price} on the completed consultation {orderid}. */
    static Object alipayReward(Req r) {
        JsonObject o = rewarded(r);
        return alipayInfo(Store.str(o, "orderno") + "-reward", r.param("price"), "Tip for " + Store.str(o, "title"));
    }

    /** WXpayBean for a tip of {price} on the completed consultation {orderid}. */
    static Object weixinReward(Req r) {
        return weixinInfo(Store.str(rewarded(r), "orderno") + "-reward");
    }

    /**
     * RelationBean: {price, title, orderno, weixinurl, cid, housedoc, address} of the order
     * {orderid, type}, for the screens shown once it is placed or paid.
     */
    static Object payFinish(Req r) {
        JsonObject o = order(r);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"price", "title", "orderno", "weixinurl", "cid", "housedoc"}) {
            data.addProperty(key, Store.str(o, key));
        }
        data.addProperty("address", Store.str(o, "keyaddress"));
        return data;
    }

    // ---- shared ----

    /** The user's order {orderid} of the {type}. */
    private static JsonObject order(Req r) {
        String type = r.param("type");
        String kind = type.equals("2") || type.equals("3") ? "lifeorders" : "orders";
        return r.found(Store.list(r.user(), kind), "orderid", "No such order");
    }

    private static JsonObject unpaid(Req r) {
        JsonObject o = order(r);
        if (!"30".equals(Store.str(o, "state")) || r.store.isPaid(Store.str(o, "id"))) {
            throw new ApiError("This order does not need payment");
        }
        return o;
    }

    private static JsonObject rewarded(Req r) {
        JsonObject o = r.found(Store.list(r.user(), "lifeorders"), "orderid", "No such order");
        if (!"99".equals(Store.str(o, "state"))) {
            throw new ApiError("Only a finished consultation can be tipped");
        }
        try {
            if (Double.parseDouble(r.param("price")) > 0) {
                return o;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiError("Please enter the amount of the tip");
    }

    private static Object alipayInfo(String orderNo, String amount, String subject) {
        JsonObject data = new JsonObject();
        data.addProperty("payinfo", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + amount + "&subject=" + subject + "&sign=unsigned");
        return data;
    }

    private static Object weixinInfo(String orderNo) {
        JsonObject info = new JsonObject();
        info.addProperty("appid", "wx-stand-in");
        info.addProperty("partnerid", "stand-in");
        info.addProperty("prepayid", "prepay-" + orderNo);
        info.addProperty("package", "Sign=WXPay");
        info.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        info.addProperty("sign", "unsigned");
        JsonObject data = new JsonObject();
        data.add("payinfo", info);
        return data;
    }
}
