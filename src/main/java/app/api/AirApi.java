/*
 * Wraps the backend's map, order, flight and airport-city endpoints as static calls that keep no
 * state, so they can be made in any order. Each method builds a RequestBuilder from the shared API
 * root plus one endpoint path, adds its parameters, and runs a BeanHttpTask. That task's
 * ResponseParser is bound to the bean class the caller's ResultCallback expects.
 * postAirOrderThirdParty is the only POST here; every other method uses GET.
 */
package app.api;

import android.util.ArrayMap;

import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.CountDistanceBean;
import com.velmenix.bonny.bean.CountDownBean;
import com.velmenix.bonny.bean.FlightInfoBean;
import com.velmenix.bonny.bean.MobileFixeBean;
import com.velmenix.bonny.bean.OrderMoneyBean;
import com.velmenix.bonny.bean.RoudCityBean;
import com.velmenix.bonny.bean.SelectAddressBean;
import com.velmenix.bonny.bean.SelectCarBean;
import com.velmenix.bonny.bean.TransferOrderDetailBean;
import com.velmenix.bonny.net.okhttp.BeanHttpTask;
import com.velmenix.bonny.net.okhttp.RequestBuilder;
import com.velmenix.bonny.net.okhttp.ResponseParser;
import com.velmenix.bonny.util.DateUtils;

import java.util.Date;

import callback.ResultCallback;

public class AirApi implements ApiEndpoint {

    /**
     * Each coordinate is sent as its String.valueOf text, so 31.2 goes out as "31.2". Both points
     * are needed, with the start pair first and the end pair second.
     */
    public static void getDistance(double fromlat, double fromlng, double tolat, double tolng, ResultCallback<CountDistanceBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "map/get-distance");
        builder.addParam("fromlat", String.valueOf(fromlat));
        builder.addParam("fromlng", String.valueOf(fromlng));
        builder.addParam("tolat", String.valueOf(tolat));
        builder.addParam("tolng", String.valueOf(tolng));
        new BeanHttpTask<>(new ResponseParser<>(CountDistanceBean.class), resultCallback).executeGet(builder);
    }

    /**
     * The order id is sent under the name id; revokeOrder sends the same kind of value under
     * orderid instead.
     */
    public static void getCountdown(String orderid, ResultCallback<CountDownBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "order/get-countdown");
        builder.addParam("id", orderid);
        new BeanHttpTask<>(new ResponseParser<>(CountDownBean.class), resultCallback).executeGet(builder);
    }

    /**
     * The caller builds the whole parameter set, and addParams copies it into the request as
     * given. This method adds no fields of its own, so the caller is responsible for both naming
     * and completeness.
     */
    public static void getAirOrderMoney(ArrayMap<String, String> params, ResultCallback<OrderMoneyBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "order/get-airorder-thirdparty");
        builder.addParams(params);
        new BeanHttpTask<>(new ResponseParser<>(OrderMoneyBean.class), resultCallback).executeGet(builder);
    }

    /**
     * Takes no parameters; the whole request is the endpoint path itself.
     */
    public static void getAirGlobalPrefix(ResultCallback<MobileFixeBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "index/air-global-prefix");
        new BeanHttpTask<>(new ResponseParser<>(MobileFixeBean.class), resultCallback).executeGet(builder);

    }

    /**
     * Sends only the order id, named orderid, by GET; the reply is read into the generic BaseBean.
     */
    public static void revokeOrder(String orderid, ResultCallback<BaseBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "order/revoke");
        builder.addParam("orderid", orderid);
        new BeanHttpTask<>(new ResponseParser<>(BaseBean.class), resultCallback).executeGet(builder);

    }

    /**
     * Like getAirOrderMoney, this passes caller-built parameters straight through, but the reply
     * is parsed as SelectCarBean.
     */
    public static void getCarThirdParty(ArrayMap<String, String> params, ResultCallback<SelectCarBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "order/get-car-thirdparty");
        builder.addParams(params);
        new BeanHttpTask<>(new ResponseParser<>(SelectCarBean.class), resultCallback).executeGet(builder);
    }

    /**
     * The date is passed as an already formatted string. By contrast, searchFlightCode formats a
     * Date itself.
     */
    public static void getAirCity(String flightno, String date, String type, ResultCallback<SelectAddressBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "order/get-air-city-thirdparty");
        builder.addParam("flightNo", flightno);
        builder.addParam("date", date);
        builder.addParam("type", type);
        new BeanHttpTask<>(new ResponseParser<>(SelectAddressBean.class), resultCallback).executeGet(builder);

    }

    /**
     * The radius argument is sent under the parameter name key, while the point goes as lat and
     * lng in String.valueOf form.
     */
    public static void getAddress(double lat, double lng, String radius, ResultCallback<RoudCityBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "map/get-address");
        builder.addParam("lat", String.valueOf(lat));
        builder.addParam("lng", String.valueOf(lng));
        builder.addParam("key", radius);
        new BeanHttpTask<>(new ResponseParser<>(RoudCityBean.class), resultCallback).executeGet(builder);

    }


    /**
     * DateUtils reduces the Date to a yyyy-MM-dd day string, so only the calendar day is sent and
     * the time part of now has no effect on the request. The flight number goes as flightNo, which
     * is the same name getAirCity uses.
     */
    public static void searchFlightCode(String searchCode, Date now, String target, ResultCallback<FlightInfoBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "air/search-code");
        builder.addParam("flightNo", searchCode);
        builder.addParam("date", DateUtils.formatDate(now, "yyyy-MM-dd"));
        builder.addParam("type", target);
        new BeanHttpTask<>(new ResponseParser<>(FlightInfoBean.class), resultCallback).executeGet(builder);
    }

    /**
     * This is the only POST in this class. The caller's ArrayMap is sent as the form body
     * unchanged, and the reply is parsed as CommBean.
     */
    public static void postAirOrderThirdParty(ArrayMap<String, String> params, ResultCallback<CommBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "order/post-airorder-thirdparty");
        builder.addParams(params);
        new BeanHttpTask<>(new ResponseParser<>(CommBean.class), resultCallback).executePost(builder);

    }

    /**
     * Sends the order id as id, and the reply is parsed into TransferOrderDetailBean.
     */
    public static void getAirOrderDetail(String id, ResultCallback<TransferOrderDetailBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "order/get-airorder-detail");
        builder.addParam("id", id);
        new BeanHttpTask<>(new ResponseParser<>(TransferOrderDetailBean.class), resultCallback).executeGet(builder);

    }
}
