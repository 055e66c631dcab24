/*
 * Wraps the housing, city and bill requests. Each method builds a RequestBuilder for the shared
 * base address and an endpoint path, then adds parameters one by one or copies them from a
 * caller-supplied ArrayMap. It then creates a ResponseParser for the bean class the callback
 * expects, joins the two in a BeanHttpTask and fires it. The two map-taking methods, addTempRoom
 * and editRoom, send with executePost; every other method uses executeGet. Some paths are shared
 * by two methods with different parameter sets, such as index/available-city and index/goods-city.
 * No fields are held, so calls are independent and results come back only through the callback.
 */
package app.api;

import android.util.ArrayMap;

import callback.ResultCallback;

import com.velmenix.bonny.bean.AllCityBean;
import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.BillDetailBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.DataDetailBean;
import com.velmenix.bonny.bean.HistoryRentBean;
import com.velmenix.bonny.bean.HouseAgentBean;
import com.velmenix.bonny.bean.HouseBillBean;
import com.velmenix.bonny.bean.HouseDetailBean;
import com.velmenix.bonny.bean.HouseInsureBean;
import com.velmenix.bonny.bean.HousePandectBean;
import com.velmenix.bonny.bean.HousePandectTempBean;
import com.velmenix.bonny.bean.HouseTypeBean;
import com.velmenix.bonny.bean.KeyHandoverBean;
import com.velmenix.bonny.bean.MyHouseBean;
import com.velmenix.bonny.bean.RentBillBean;
import com.velmenix.bonny.bean.RentRecordBean;
import com.velmenix.bonny.net.okhttp.BeanHttpTask;
import com.velmenix.bonny.net.okhttp.RequestBuilder;
import com.velmenix.bonny.net.okhttp.ResponseParser;
import com.velmenix.bonny.widget.selectAddress.model.CityBean;

/**
 * 房源相关接口
 */
public class RoomApi implements ApiPaths {


    /**
     * 临时房源基础数据
     */

    public static void addTempRoom(ArrayMap<String, String> param, ResultCallback<CommBean> resultCallback) {
        // Every entry of param is handed to addParams as it is; keys and values must already be
        // the names and strings the endpoint expects, because nothing here checks or renames them.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/add-temp");
        requestBuilder.addParams(param);
        // With raw parser and task types, the compiler does not check CommBean.class against the
        // callback's type argument, so the two must be kept matching by hand.
        ResponseParser responseParser = new ResponseParser(CommBean.class);
        BeanHttpTask httpTask = new BeanHttpTask(responseParser, resultCallback);
        httpTask.executePost(requestBuilder);
    }

    /**
     * 可预订城市列表
     */
    public static void getAvailableCities(ResultCallback<AllCityBean> resultCallback) {
        // Fixes level to "3" and sends no pid, whereas getChildCities calls the same path with
        // both values supplied by the caller.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "index/available-city");
        requestBuilder.addParam("level", "3");
        ResponseParser responseParser = new ResponseParser<>(AllCityBean.class);
        BeanHttpTask httpTask = new BeanHttpTask(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 是否可提供相关服务
     */
    public static void getGoodsCities(String goodId, ResultCallback<AllCityBean> resultCallback) {
        // Same fixed level "3" as getAvailableCities plus the goods id; getGoodsCitiesByParent
        // uses this path again with a caller-chosen pid and level.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "index/goods-city");
        requestBuilder.addParam("level", "3");
        requestBuilder.addParam("goodsid", goodId);
        ResponseParser responseParser = new ResponseParser<AllCityBean>(AllCityBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<AllCityBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 按上级id和层级获取可预订城市列表
     */
    public static void getChildCities(String pId, String level, ResultCallback<CityBean> resultCallback) {
        // Shares its path with getAvailableCities but parses into CityBean rather than
        // AllCityBean, so callers of the two receive differently shaped results.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "index/available-city");
        requestBuilder.addParam("pid", pId);
        requestBuilder.addParam("level", level);
        ResponseParser responseParser = new ResponseParser<CityBean>(CityBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<CityBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 可使用服务城市列表
     */
    public static void getCities(String pId, ResultCallback<CityBean> resultCallback) {

        // Only the parent id is sent; unlike the available-city calls, no level parameter is
        // added.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "index/get-city");
        requestBuilder.addParam("pid", pId);
        ResponseParser responseParser = new ResponseParser<>(CityBean.class);
        BeanHttpTask httpTask = new BeanHttpTask(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 国家相关城市列表
     */
    public static void getCountryCities(String countryId, ResultCallback<CityBean> resultCallback) {
        // The country id is added under the key country_id.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "index/get-country-city");
        requestBuilder.addParam("country_id", countryId);
        ResponseParser responseParser = new ResponseParser<CityBean>(CityBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<CityBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 获取全球国家列表
     */
    public static void getGlobalCountries(String countryId, ResultCallback<CityBean> resultCallback) {
        // The countryId argument is sent under the key id, not country_id as in getCountryCities.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "index/global-country");
        requestBuilder.addParam("id", countryId);
        ResponseParser responseParser = new ResponseParser<>(CityBean.class);
        BeanHttpTask httpTask = new BeanHttpTask(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 房源租用历史记录
     */
    public static void getRentalHistory(String id, ResultCallback<HistoryRentBean> resultCallback) {
        // The id argument is passed unchanged under the key id, as in most of the single-id room
        // lookups below.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/rental-list");
        requestBuilder.addParam("id", id);
        ResponseParser responseParser = new ResponseParser<>(HistoryRentBean.class);
        BeanHttpTask httpTask = new BeanHttpTask(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 房源租凭服务
     */
    public static void getRoomTasks(String id, ResultCallback<HouseAgentBean> resultCallback) {

        // The single id goes under the key id, and the response is parsed into HouseAgentBean.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/tasks");
        requestBuilder.addParam("id", id);
        ResponseParser responseParser = new ResponseParser<>(HouseAgentBean.class);
        BeanHttpTask httpTask = new BeanHttpTask(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }


    /**
     * 获取房源账单
     */
    public static void getHouseBills(String id, String type, ResultCallback<HouseBillBean> resultCallback) {

        // type is forwarded as a plain string next to id; getRentBills sends the same id and type
        // pair to room/order-list but parses into RentBillBean instead.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/order");
        requestBuilder.addParam("id", id);
        requestBuilder.addParam("type", type);
        ResponseParser responseParser = new ResponseParser<HouseBillBean>(HouseBillBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<HouseBillBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }


    /**
     * 房源单据
     */
    public static void getGoodsOrderDoc(String id, String roomId, ResultCallback<DataDetailBean> resultCallback) {
        // Two separate ids are sent, under id and roomid, so call sites must keep the argument
        // order of id first and roomId second.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "goodsorder/doc");
        requestBuilder.addParam("id", id);
        requestBuilder.addParam("roomid", roomId);
        ResponseParser responseParser = new ResponseParser<DataDetailBean>(DataDetailBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<DataDetailBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }


    /**
     * 编辑房源
     */
    public static void editRoom(ArrayMap<String, String> params, ResultCallback<BaseBean> resultCallback) {
        // Posts the caller's full parameter map, like addTempRoom, but to a user path, and parses
        // the reply into the plain BaseBean.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "user/edit-room");
        requestBuilder.addParams(params);
        ResponseParser responseParser = new ResponseParser<BaseBean>(BaseBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<BaseBean>(responseParser, resultCallback);
        httpTask.executePost(requestBuilder);
    }


    /**
     * 房产详情
     */
    public static void getHouseDetail(String id, ResultCallback<HouseDetailBean> resultCallback) {

        // Read from a user path rather than a room one, with the id under the key id.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "user/get-room-detail");
        requestBuilder.addParam("id", id);
        ResponseParser responseParser = new ResponseParser<HouseDetailBean>(HouseDetailBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<HouseDetailBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }


    /**
     * 房屋保险
     *
     * @param id             房源id
     */
    public static void getHouseInsure(String id, ResultCallback<HouseInsureBean> resultCallback) {
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/insurance");
        requestBuilder.addParam("id", id);
        ResponseParser responseParser = new ResponseParser<>(HouseInsureBean.class);
        BeanHttpTask httpTask = new BeanHttpTask(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 我的房源
     */
    public static void getMyHouses(ResultCallback<MyHouseBean> resultCallback) {
        // Delegates with an empty goods id so both methods share one request path; that empty
        // string is what gets passed to addParam as the goodsid value.
        getMyHousesByGoods("", resultCallback);
    }

    /**
     * 我的房源
     */
    public static void getMyHousesByGoods(String goodId, ResultCallback<MyHouseBean> resultCallback) {
        // goodId is forwarded as given; getMyHouses is the caller that passes an empty one.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "user/get-room-list");
        requestBuilder.addParam("goodsid", goodId);
        ResponseParser responseParser = new ResponseParser<MyHouseBean>(MyHouseBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<MyHouseBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }


    /**
     * 房产概览
     *
     * @param id             房产id
     */
    public static void getHousePandect(String id, ResultCallback<HousePandectBean> resultCallback) {
        // getHousePandect and getHouseOverview send the same id under the same key and differ only
        // in path and bean class, HousePandectBean versus HousePandectTempBean.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/all");
        requestBuilder.addParam("id", id);
        ResponseParser responseParser = new ResponseParser<>(HousePandectBean.class);
        BeanHttpTask httpTask = new BeanHttpTask(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }


    /**
     * 临时房源详情
     *
     * @param id             房产id
     */
    public static void getHouseOverview(String id, ResultCallback<HousePandectTempBean> resultCallback) {
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/overview");
        requestBuilder.addParam("id", id);
        ResponseParser responseParser = new ResponseParser<>(HousePandectTempBean.class);
        BeanHttpTask httpTask = new BeanHttpTask(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 房型
     */
    public static void getHouseTypes(String goodsId, ResultCallback<HouseTypeBean> resultCallback) {
        // goodsId goes under goodsid, the same key used by getMyHousesByGoods and the goods-city
        // lookups.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "user/get-room-param");
        requestBuilder.addParam("goodsid", goodsId);
        ResponseParser responseParser = new ResponseParser<HouseTypeBean>(HouseTypeBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<HouseTypeBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }


    /**
     * 我的房源出入记录
     */
    public static void getKeyHandovers(String id, ResultCallback<KeyHandoverBean> resultCallback) {
        // Uses the same id key as getHouseDetail but a different user path, and returns a
        // KeyHandoverBean.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "user/get-room-log");
        requestBuilder.addParam("id", id);
        ResponseParser responseParser = new ResponseParser<KeyHandoverBean>(KeyHandoverBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<KeyHandoverBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 获取账单详情
     *
     * @param id             账单id
     */
    public static void getBillDetail(String id, ResultCallback<BillDetailBean> resultCallback) {
        // Parses into BillDetailBean, the same class getLeaseDetail uses, so one bean type must
        // fit both responses.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/bill-detail");
        requestBuilder.addParam("id", id);
        ResponseParser responseParser = new ResponseParser<BillDetailBean>(BillDetailBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<BillDetailBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 租赁账单
     */
    public static void getRentBills(String id, String type, ResultCallback<RentBillBean> resultCallback) {
        // Same id and type keys as getHouseBills, sent to a different path.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/order-list");
        requestBuilder.addParam("id", id);
        requestBuilder.addParam("type", type);
        ResponseParser responseParser = new ResponseParser<RentBillBean>(RentBillBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<RentBillBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

    /**
     * 获取订单详情
     */
    public static void getLeaseDetail(String id, ResultCallback<BillDetailBean> resultCallback) {
        // Same id key and bean class as getBillDetail; only the path room/lease-detail differs.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/lease-detail");
        requestBuilder.addParam("id", id);
        ResponseParser responseParser = new ResponseParser<BillDetailBean>(BillDetailBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<BillDetailBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }


    /**
     * 租赁账单记录
     *
     * @param id             房源id
     */
    public static void getLeaseBillDetail(String id, ResultCallback<RentRecordBean> resultCallback) {
        // The argument is named id but is sent under the key roomid.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "room/lease-bill-detail");
        requestBuilder.addParam("roomid", id);
        ResponseParser responseParser = new ResponseParser<RentRecordBean>(RentRecordBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<RentRecordBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }


    /**
     * Arguments are declared as goodsId, pid, level, but are added as pid, level, goodsid; callers
     * must pass values in the declared order, not the order they appear in the request.
     */
    public static void getGoodsCitiesByParent(String goodsId, String pid, String level, ResultCallback<CityBean> resultCallback) {

        // Unlike getGoodsCities, level is not fixed at "3", and the result is parsed as CityBean
        // rather than AllCityBean.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "index/goods-city");
        requestBuilder.addParam("pid", pid);
        requestBuilder.addParam("level", level);
        requestBuilder.addParam("goodsid", goodsId);
        ResponseParser responseParser = new ResponseParser<CityBean>(CityBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<CityBean>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }
}
