/*
 * Wraps the packet, goods and life-service endpoints used to view items and place orders, each as
 * one static call. Every call builds a RequestBuilder on the shared API base, attaches parameters,
 * binds a ResponseParser to the expected bean class, and hands both to a BeanHttpTask with the
 * caller's ApiCallback. Lookups go out with executeGet, while the two order submissions use
 * executePost with a map the caller fills. Nothing is stored between calls.
 */
package app.api;

import android.util.ArrayMap;

import callback.ApiCallback;

import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.DownOrderBean;
import com.velmenix.bonny.bean.KeyLocationBean;
import com.velmenix.bonny.bean.LifeDetailBean;
import com.velmenix.bonny.bean.ProjectDetailBean;
import com.velmenix.bonny.bean.ProjectGoodsBean;
import com.velmenix.bonny.net.okhttp.BeanHttpTask;
import com.velmenix.bonny.net.okhttp.RequestBuilder;
import com.velmenix.bonny.net.okhttp.ResponseParser;
import com.velmenix.bonny.util.TextSpanUtils;

/**
 * Holds only static request methods and no fields, so no instance is needed and calls can be made
 * in any order.
 */
public class ProjectApi implements ApiEndpoint {

    /**
     * Get the goods of a packet
     */
    public static void getProjectGoods(String id, ApiCallback<ProjectGoodsBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "packet/goods");
        builder.addParam("id", id);
        ResponseParser<ProjectGoodsBean> parser = new ResponseParser<>(ProjectGoodsBean.class);
        BeanHttpTask<ProjectGoodsBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * Get order key
     */
    public static void getOrderKey(String roomid, String cityId, ApiCallback<KeyLocationBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goods/get-order-key");
        builder.addParam("roomid", roomid);
        // The parameter cityId is sent under the lowercase key cityid; the key string, not the
        // Java name, is what the request carries.
        builder.addParam("cityid", cityId);
        ResponseParser<KeyLocationBean> parser = new ResponseParser<>(KeyLocationBean.class);
        BeanHttpTask<KeyLocationBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * Project details page
     */
    public static void getProjectDetail(String id, ApiCallback<ProjectDetailBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goods/get-detail");
        builder.addParam("id", id);
        ResponseParser<ProjectDetailBean> parser = new ResponseParser<>(ProjectDetailBean.class);
        BeanHttpTask<ProjectDetailBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * Goods -> get order info; roomid is sent only when not blank
     */
    public static void getDownOrder(String goodsId, String itemPrice, String roomId, String addPrice, ApiCallback<DownOrderBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goods/get-order");
        // Keys here use underscores (goods_id, item_price, add_price), unlike the goodsid style
        // used by some other endpoints.
        builder.addParam("goods_id", goodsId);
        builder.addParam("item_price", itemPrice);
        // When TextSpanUtils.isBlank reports roomId blank, the roomid key is left out entirely
        // rather than sent empty; for example goodsId 7 with a blank roomId sends only goods_id,
        // item_price and add_price.
        if (!TextSpanUtils.isBlank(roomId)) {
            builder.addParam("roomid", roomId);
        }
        // add_price is sent whether or not roomid was added.
        builder.addParam("add_price", addPrice);
        ResponseParser<DownOrderBean> parser = new ResponseParser<>(DownOrderBean.class);
        BeanHttpTask<DownOrderBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * Get life detail
     */
    public static void getLifeDetail(String id, ApiCallback<LifeDetailBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "life/detail");
        builder.addParam("id", id);
        ResponseParser<LifeDetailBean> parser = new ResponseParser<>(LifeDetailBean.class);
        BeanHttpTask<LifeDetailBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * Post a project order
     */
    public static void postOrder(ArrayMap<String, String> keyValue, ApiCallback<CommBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "goodsorder/post-order");
        // All order fields come from the caller's map; the reply is parsed into CommBean, the same
        // type postConsult uses.
        builder.addParams(keyValue);
        ResponseParser<CommBean> parser = new ResponseParser<>(CommBean.class);
        BeanHttpTask<CommBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executePost(builder);
    }

    /**
     * Post life consulting order
     */
    public static void postConsult(ArrayMap<String, String> keyValue, ApiCallback<CommBean> apiCallback) {
        // Same flow as postOrder, but the map is posted to life/consult.
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "life/consult");
        builder.addParams(keyValue);
        ResponseParser<CommBean> parser = new ResponseParser<>(CommBean.class);
        BeanHttpTask<CommBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executePost(builder);
    }
}
