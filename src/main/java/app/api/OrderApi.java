/*
 * Wraps each order-related server endpoint in one static call: cancelling, deleting and listing
 * orders, fetching detail, rating and report data, and requesting payment data. Every method
 * follows the same path: a RequestBuilder is made from the shared API base and an endpoint path,
 * parameters are added by key, a ResponseParser is bound to the bean class the reply should
 * become, and a BeanHttpTask joins that parser to the caller's ApiCallback and sends the request.
 * No state is kept between calls, since each call builds its own builder, parser and task. Results
 * reach the caller only through the callback, never as a return value.
 */
package app.api;

import android.util.ArrayMap;

import callback.ApiCallback;

import com.velmenix.bonny.bean.AlipayBean;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.ConsultOrderDetailBean;
import com.velmenix.bonny.bean.LifeOrderDetailBean;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.velmenix.bonny.bean.OrderLifeListBean;
import com.velmenix.bonny.bean.OrderListBean;
import com.velmenix.bonny.bean.RatingBaen;
import com.velmenix.bonny.bean.RelationBean;
import com.velmenix.bonny.bean.ServiceReportBean;
import com.velmenix.bonny.bean.WXpayBean;
import com.velmenix.bonny.net.okhttp.BeanHttpTask;
import com.velmenix.bonny.net.okhttp.RequestBuilder;
import com.velmenix.bonny.net.okhttp.ResponseParser;

/**
 * the order api
 */
public class OrderApi implements ApiEndpoint {

    /**
     * cancel life order
     */
    public static void cancelLifeOrder(String id, String cancelreason, ApiCallback<BaseBean> apiCallback) {
        // Life orders are keyed by id here, while the goods-order calls below key the same kind of
        // value as orderid; each key is spelled for its own endpoint and must be kept as written.
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "life/cancel");
        builder.addParam("id", id);
        builder.addParam("cancelreason", cancelreason);
        // The reply is parsed into BaseBean, the same type the goods cancel, delete, grade and
        // evaluate calls use.
        ResponseParser<BaseBean> parser = new ResponseParser<>(BaseBean.class);
        BeanHttpTask<BaseBean> task = new BeanHttpTask<>(parser, apiCallback);
        // Sent with executePost, as are the other cancel, delete, grade and evaluate calls; every
        // lookup in this class uses executeGet instead.
        task.executePost(builder);
    }

    /**
     * cancel goods order
     */
    public static void cancelGoodsOrder(String orderid, String cancelreason, ApiCallback<BaseBean> apiCallback) {
        // Same shape as cancelLifeOrder, but it targets goodsorder/cancel and sends the order
        // under orderid rather than id.
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/cancel");
        builder.addParam("orderid", orderid);
        builder.addParam("cancelreason", cancelreason);
        ResponseParser<BaseBean> parser = new ResponseParser<>(BaseBean.class);
        BeanHttpTask<BaseBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executePost(builder);
    }

    /**
     * delete goods order
     */
    public static void deleteGoodsOrder(String orderid, ApiCallback<BaseBean> apiCallback) {
        // Only orderid is sent; unlike the cancel calls, no reason text goes with a delete.
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/delete");
        builder.addParam("orderid", orderid);
        ResponseParser<BaseBean> parser = new ResponseParser<>(BaseBean.class);
        BeanHttpTask<BaseBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executePost(builder);
    }

    /**
     * get consult order detail
     */
    public static void getConsultOrderDetail(String id, ApiCallback<ConsultOrderDetailBean> apiCallback) {
        // Uses the same life/order-detail path and id key as getLifeOrderDetail; only the bean
        // class the reply is parsed into differs, so here the response becomes a
        // ConsultOrderDetailBean.
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "life/order-detail");
        builder.addParam("id", id);
        ResponseParser<ConsultOrderDetailBean> parser = new ResponseParser<>(ConsultOrderDetailBean.class);
        BeanHttpTask<ConsultOrderDetailBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * get life order detail
     */
    public static void getLifeOrderDetail(String id, ApiCallback<LifeOrderDetailBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "life/order-detail");
        builder.addParam("id", id);
        // Parsing into LifeOrderDetailBean is the only thing that sets this call apart from
        // getConsultOrderDetail.
        ResponseParser<LifeOrderDetailBean> parser = new ResponseParser<>(LifeOrderDetailBean.class);
        BeanHttpTask<LifeOrderDetailBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * get life order list
     */
    public static void getLifeOrderList(String state, ApiCallback<OrderLifeListBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "life/order-list");
        // state is passed on as given; no page value is sent, unlike getGoodsOrderList.
        builder.addParam("state", state);
        ResponseParser<OrderLifeListBean> parser = new ResponseParser<>(OrderLifeListBean.class);
        BeanHttpTask<OrderLifeListBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * get goods order list
     */
    public static void getGoodsOrderList(String state, int cnt, ApiCallback<OrderListBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/orderlist");
        builder.addParam("state", state);
        // The int cnt is turned into text and sent under the key p, so cnt 3 goes out as p=3; zero
        // or negative values are sent as they are, with no check here.
        builder.addParam("p", String.valueOf(cnt));
        ResponseParser<OrderListBean> parser = new ResponseParser<>(OrderListBean.class);
        BeanHttpTask<OrderListBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * get goods order evaluate items
     */
    public static void getEvaluateItem(String orderid, ApiCallback<RatingBaen> apiCallback) {
        // Fetches the items to be rated for one order; the reply is parsed into RatingBaen, a
        // class name kept exactly as it is spelled.
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/get-evaluate-item");
        builder.addParam("orderid", orderid);
        ResponseParser<RatingBaen> parser = new ResponseParser<>(RatingBaen.class);
        BeanHttpTask<RatingBaen> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * get room order -> service report detail
     */
    public static void getRoomOrder(String roomid, ApiCallback<ServiceReportBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/room-order");
        // Looks up by roomid rather than an order id, and the reply is parsed as a
        // ServiceReportBean.
        builder.addParam("roomid", roomid);
        ResponseParser<ServiceReportBean> parser = new ResponseParser<>(ServiceReportBean.class);
        BeanHttpTask<ServiceReportBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * get goods order detail
     */
    public static void getGoodsOrderDetail(String orderid, ApiCallback<OrderDetailBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/detail");
        builder.addParam("orderid", orderid);
        ResponseParser<OrderDetailBean> parser = new ResponseParser<>(OrderDetailBean.class);
        BeanHttpTask<OrderDetailBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * report pay finished
     */
    public static void payFinish(String orderid, String type, ApiCallback<RelationBean> apiCallback) {
        // Sent with executeGet; orderid and type go out as given, and the reply is parsed into a
        // RelationBean.
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/pay-finish");
        builder.addParam("orderid", orderid);
        builder.addParam("type", type);
        ResponseParser<RelationBean> parser = new ResponseParser<>(RelationBean.class);
        BeanHttpTask<RelationBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * goods order -> post grade
     */
    public static void postGrade(ArrayMap<String, String> arrayMap, ApiCallback<BaseBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/post-grade");
        // The caller's map supplies every request parameter; this method adds none of its own and
        // checks none, so missing or extra keys reach the server unchanged.
        builder.addParams(arrayMap);
        ResponseParser<BaseBean> parser = new ResponseParser<>(BaseBean.class);
        BeanHttpTask<BaseBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executePost(builder);
    }

    /**
     * goods order -> alipay generate a payment
     */
    public static void alipay(String orderid, String type, ApiCallback<AlipayBean> apiCallback) {
        // orderid and type are sent to pay/alipay; weixinPay sends the same two keys to pay/weixin
        // and differs only in the path and the bean the reply becomes.
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "pay/alipay");
        builder.addParam("orderid", orderid);
        builder.addParam("type", type);
        ResponseParser<AlipayBean> parser = new ResponseParser<>(AlipayBean.class);
        BeanHttpTask<AlipayBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * Alipay reward payment
     */
    public static void alipayReward(String orderid, String price, ApiCallback<AlipayBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "pay/alipay-reward");
        // The reward variants send price in place of type; price is a caller-formatted string,
        // passed on without parsing or a range check.
        builder.addParam("orderid", orderid);
        builder.addParam("price", price);
        ResponseParser<AlipayBean> parser = new ResponseParser<>(AlipayBean.class);
        BeanHttpTask<AlipayBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * goods order evaluate
     */
    public static void addEvaluate(ArrayMap<String, String> arrayMap, ApiCallback<BaseBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/add-evaluate");
        // Like postGrade, every field comes from the caller's map and the request is posted to
        // goodsorder/add-evaluate.
        builder.addParams(arrayMap);
        ResponseParser<BaseBean> parser = new ResponseParser<>(BaseBean.class);
        BeanHttpTask<BaseBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executePost(builder);
    }

    /**
     * WeChat generate a payment
     */
    public static void weixinPay(String orderid, String type, ApiCallback<WXpayBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "pay/weixin");
        builder.addParam("orderid", orderid);
        builder.addParam("type", type);
        // The reply is parsed into WXpayBean, the type weixinReward also uses.
        ResponseParser<WXpayBean> parser = new ResponseParser<>(WXpayBean.class);
        BeanHttpTask<WXpayBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * WeChat reward payment
     */
    public static void weixinReward(String orderid, String price, ApiCallback<WXpayBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "pay/weixin-reward");
        builder.addParam("orderid", orderid);
        // Mirrors alipayReward key for key, orderid then price, but posts to pay/weixin-reward.
        builder.addParam("price", price);
        ResponseParser<WXpayBean> parser = new ResponseParser<>(WXpayBean.class);
        BeanHttpTask<WXpayBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

}
