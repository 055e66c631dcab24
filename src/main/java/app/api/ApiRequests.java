/*
 * Wraps part of the endpoint list in ApiPaths as static, fire-and-forget calls whose results come
 * back only through a ResultCallback. Every method follows one sequence: build a RequestBuilder
 * from baseUrl and a path, and add parameters as strings. It then wraps the expected bean class in
 * a ResponseParser, hands the parser and the callback to a new BeanHttpTask, and starts it with
 * executeGet or executePost. The methods share no state, so they can be called in any order, and
 * each call builds fresh objects. Only getDemand, uploadImages and loginWeixin use POST; every
 * other method uses GET.
 */
package app.api;

import android.util.ArrayMap;

import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.CountryBean;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.bean.LifeBean;
import com.velmenix.bonny.bean.LoginBean;
import com.velmenix.bonny.bean.OrderMsgBean;
import com.velmenix.bonny.bean.RecomendBean;
import com.velmenix.bonny.bean.StewardMsgBean;
import com.velmenix.bonny.bean.UpdateEntity;
import com.velmenix.bonny.bean.UploadBean;
import com.velmenix.bonny.bean.WebBean;
import com.velmenix.bonny.net.okhttp.BeanHttpTask;
import com.velmenix.bonny.net.okhttp.RequestBuilder;
import com.velmenix.bonny.net.okhttp.ResponseParser;

import callback.ResultCallback;

/**
 * Implementing ApiPaths brings baseUrl and the path names into scope. No instance is needed
 * because every method is static.
 */
public class ApiRequests implements ApiPaths {

  /**
   * Takes no arguments: the article type and id are fixed at 1 and 100, so this always requests
   * the same article.
   */
  public static void getArticleDetail(ResultCallback<WebBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, articleDetail);
    builder.addParam("type", "1");
    builder.addParam("id", "100");
    ResponseParser<WebBean> parser = new ResponseParser<>(WebBean.class);
    BeanHttpTask<WebBean> task = new BeanHttpTask<>(parser, callback);
    task.executeGet(builder);
  }

  /**
   * Sends no parameters, and the reply is parsed only as the generic BaseBean.
   */
  public static void markAllMessagesRead(ResultCallback<BaseBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexMessageAllRead);
    ResponseParser<BaseBean> baseParser = new ResponseParser<>(BaseBean.class);
    BeanHttpTask<BaseBean> baseTask = new BeanHttpTask<>(baseParser, callback);
    baseTask.executeGet(builder);
  }

  /**
   * The code string is sent unchanged as the code query parameter.
   */
  public static void submitPacketCode(String code, ResultCallback<BaseBean> paramCallback) {
    RequestBuilder request = new RequestBuilder(baseUrl, packetCode);
    request.addParam("code", code);
    ResponseParser<BaseBean> commBeanResponseParser = new ResponseParser<>(BaseBean.class);
    BeanHttpTask<BaseBean> baseBeanBeanHttpTask = new BeanHttpTask<>(commBeanResponseParser, paramCallback);
    baseBeanBeanHttpTask.executeGet(request);
  }

  /**
   * Numbers are turned into text with String.valueOf, so getPacketList(2, 1, cb) sends p=2 and
   * type=1. Note that the page key is p here but page in the message calls.
   */
  public static void getPacketList(int page, int type, ResultCallback<CouponBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, packetList);
    builder.addParam("p", String.valueOf(page));
    builder.addParam("type", String.valueOf(type));
    ResponseParser<CouponBean> couponParser = new ResponseParser<>(CouponBean.class);
    BeanHttpTask<CouponBean> couponTask = new BeanHttpTask<>(couponParser, callback);
    couponTask.executeGet(builder);
  }

  /**
   * The only method that forwards a map built by the caller: every entry in params is added by
   * addParams and sent with POST, so the caller decides the field names.
   */
  public static void getDemand(ArrayMap<String, String> params, ResultCallback<BaseBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexDemand);
    builder.addParams(params);
    ResponseParser<BaseBean> demandParser = new ResponseParser<>(BaseBean.class);
    BeanHttpTask<BaseBean> taskDemand = new BeanHttpTask<>(demandParser, callback);
    taskDemand.executePost(builder);
  }

  /**
   * The country code is sent unchanged under the key country.
   */
  public static void getSelectCountry(String countryCodeTemp,
                                      ResultCallback<CountryBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexSelectCountry);
    builder.addParam("country", countryCodeTemp);
    ResponseParser<CountryBean> countryParser = new ResponseParser<>(CountryBean.class);
    BeanHttpTask<CountryBean> countryTask = new BeanHttpTask<>(countryParser, callback);
    countryTask.executeGet(builder);
  }

  public static void getLifeIndex(ResultCallback<LifeBean> callback) {
    RequestBuilder request = new RequestBuilder(baseUrl, lifeIndex2);
    ResponseParser<LifeBean> lifeParser = new ResponseParser<>(LifeBean.class);
    BeanHttpTask<LifeBean> lifeBeanBeanHttpTask = new BeanHttpTask<>(lifeParser, callback);
    lifeBeanBeanHttpTask.executeGet(request);
  }

  /**
   * The room id is sent under the lower-case key roomid.
   */
  public static void getIndex5(String roomId, ResultCallback<HomePageBeanTemp> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexIndex5);
    builder.addParam("roomid", roomId);
    ResponseParser<HomePageBeanTemp> beanParser = new ResponseParser<>(HomePageBeanTemp.class);
    BeanHttpTask<HomePageBeanTemp> task = new BeanHttpTask<>(beanParser, callback);
    task.executeGet(builder);
  }

  /**
   * Uses the same parameters and bean as getPacketList; only the path differs, pointing at the
   * offline list.
   */
  public static void getOfflinePacketList(int page, int type,
                                          ResultCallback<CouponBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, packetOfflineList);
    builder.addParam("p", String.valueOf(page));
    builder.addParam("type", String.valueOf(type));
    ResponseParser<CouponBean> parser = new ResponseParser<>(CouponBean.class);
    BeanHttpTask<CouponBean> task = new BeanHttpTask<>(parser, callback);
    task.executeGet(builder);
  }

  /**
   * Shares the indexMessage path with getStewardMessages. The fixed type 2 selects order messages,
   * and the reply is parsed as OrderMsgBean instead of StewardMsgBean.
   */
  public static void getOrderMessages(int page, ResultCallback<OrderMsgBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexMessage);
    builder.addParam("type", "2");
    builder.addParam("page", String.valueOf(page));
    ResponseParser<OrderMsgBean> orderParser = new ResponseParser<>(OrderMsgBean.class);
    BeanHttpTask<OrderMsgBean> task = new BeanHttpTask<>(orderParser, callback);
    task.executeGet(builder);
  }

  /**
   * The numeric id is converted with String.valueOf before it is sent.
   */
  public static void getRecommend(int id, ResultCallback<RecomendBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexRecommend);
    builder.addParam("id", String.valueOf(id));
    ResponseParser<RecomendBean> recomendParser = new ResponseParser<>(RecomendBean.class);
    BeanHttpTask<RecomendBean> beanHttpTask = new BeanHttpTask<>(recomendParser, callback);
    beanHttpTask.executeGet(builder);
  }

  public static void getSign(ResultCallback<CommBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, userGetSign);
    ResponseParser<CommBean> commParser = new ResponseParser<>(CommBean.class);
    BeanHttpTask<CommBean> beanHttpTask = new BeanHttpTask<>(commParser, callback);
    beanHttpTask.executeGet(builder);
  }

  /**
   * Sends the fixed type 1 on the indexMessage path, with the page number sent as text under the
   * key page.
   */
  public static void getStewardMessages(int page, ResultCallback<StewardMsgBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexMessage);
    builder.addParam("type", "1");
    builder.addParam("page", String.valueOf(page));
    ResponseParser<StewardMsgBean> stewardParser = new ResponseParser<>(StewardMsgBean.class);
    BeanHttpTask<StewardMsgBean> beanHttpTask = new BeanHttpTask<>(stewardParser, callback);
    beanHttpTask.executeGet(builder);
  }

  /**
   * Unlike the two message-list calls, the type here comes from the caller as a string and is sent
   * as is.
   */
  public static void getUnreadMessages(String type, ResultCallback<CommBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexMessageUnread);
    builder.addParam("type", type);

    ResponseParser<CommBean> commParser = new ResponseParser<>(CommBean.class);
    BeanHttpTask<CommBean> commTask = new BeanHttpTask<>(commParser, callback);
    commTask.executeGet(builder);
  }

  public static void addPacket(String id, ResultCallback<BaseBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, packetAdd);
    builder.addParam("id", id);

    ResponseParser<BaseBean> confire = new ResponseParser<>(BaseBean.class);
    BeanHttpTask<BaseBean> beanHttpTask = new BeanHttpTask<>(confire, callback);
    beanHttpTask.executeGet(builder);
  }

  /**
   * Both id and type are strings from the caller, passed through without checks.
   */
  public static void setMessageRead(String id, String type, ResultCallback<BaseBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexMessageSetRead);
    builder.addParam("id", id);
    builder.addParam("type", type);
    ResponseParser<BaseBean> parser = new ResponseParser<>(BaseBean.class);
    BeanHttpTask<BaseBean> baseBeanBeanHttpTask = new BeanHttpTask<>(parser, callback);
    baseBeanBeanHttpTask.executeGet(builder);
  }

  /**
   * Takes no callback and hands null to BeanHttpTask, so the caller never learns whether the log
   * request succeeded. The type is fixed at 3, and from and page are sent unchanged.
   */
  public static void logStats(String from, String page) {
    RequestBuilder builder = new RequestBuilder(baseUrl, statsLog);
    builder.addParam("from", from);
    builder.addParam("page", page);
    builder.addParam("type", "3");
    ResponseParser<BaseBean> statParser = new ResponseParser<>(BaseBean.class);
    BeanHttpTask<BaseBean> task = new BeanHttpTask<>(statParser, null);
    task.executeGet(builder);
  }

  /**
   * Sends no parameters and parses the reply as UpdateEntity.
   */
  public static void getVersion(ResultCallback<UpdateEntity> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, indexVersion);
    ResponseParser<UpdateEntity> parser = new ResponseParser<>(UpdateEntity.class);
    BeanHttpTask<UpdateEntity> task = new BeanHttpTask<>(parser, callback);
    task.executeGet(builder);
  }

  /**
   * Posts rather than gets, with the type fixed to jpg. imgs is sent as one string field, so how
   * several images are encoded into it is up to the caller.
   */
  public static void uploadImages(String imgs, ResultCallback<UploadBean> callback) {
    RequestBuilder request = new RequestBuilder(baseUrl, uploadMulti);
    request.addParam("type", "jpg");
    request.addParam("imgs", imgs);
    ResponseParser<UploadBean> uploadParser = new ResponseParser<>(UploadBean.class);
    BeanHttpTask<UploadBean> baseBeanBeanHttpTask = new BeanHttpTask<>(uploadParser, callback);
    baseBeanBeanHttpTask.executePost(request);
  }

  /**
   * Posts the unionid and sign pair and parses the reply as LoginBean.
   */
  public static void loginWeixin(String unionid, String sign, ResultCallback<LoginBean> callback) {
    RequestBuilder builder = new RequestBuilder(baseUrl, userWeixinLogin);
    builder.addParam("unionid", unionid);
    builder.addParam("sign", sign);
    ResponseParser<LoginBean> parser = new ResponseParser<>(LoginBean.class);
    BeanHttpTask<LoginBean> task = new BeanHttpTask<>(parser, callback);
    task.executePost(builder);
  }
}
