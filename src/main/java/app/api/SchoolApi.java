/*
 * Wraps the school endpoints as static calls: grade and school lookups, order lookups, and posting
 * an order or visitor details. Each call builds a RequestBuilder on the shared API base, adds
 * parameters, binds a ResponseParser to the expected bean class, and lets a BeanHttpTask deliver
 * the parsed result to the caller's ApiCallback. Reads use executeGet and the two submissions use
 * executePost with a caller-filled map.
 */
package app.api;

import android.util.ArrayMap;

import callback.ApiCallback;

import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.net.okhttp.BeanHttpTask;
import com.velmenix.bonny.net.okhttp.RequestBuilder;
import com.velmenix.bonny.net.okhttp.ResponseParser;
import com.velmenix.bonny.school.bean.GradeInfoBean;
import com.velmenix.bonny.school.bean.SchoolBean;
import com.velmenix.bonny.school.bean.SchoolInfoBean;
import com.velmenix.bonny.school.bean.SchoolOrderDetailBean;

/**
 * school api
 */
public class SchoolApi implements ApiEndpoint {

    /**
     * get grade
     */
    public static void getGrade(ApiCallback<GradeInfoBean> apiCallback) {
        // No parameters are added before the request is sent.
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "school/get-grade");
        ResponseParser<GradeInfoBean> parser = new ResponseParser<>(GradeInfoBean.class);
        BeanHttpTask<GradeInfoBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * get school order detail
     */
    public static void getSchoolOrderDetail(String id, ApiCallback<SchoolOrderDetailBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "school/get-order-detail");
        // The method's id argument goes out under the key orderid.
        builder.addParam("orderid", id);
        ResponseParser<SchoolOrderDetailBean> parser = new ResponseParser<>(SchoolOrderDetailBean.class);
        BeanHttpTask<SchoolOrderDetailBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * get school list
     */
    public static void getSchoolList(String name, ApiCallback<SchoolBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "school/get-school-list");
        // The argument name is sent under the key goodsid.
        builder.addParam("goodsid", name);
        ResponseParser<SchoolBean> parser = new ResponseParser<>(SchoolBean.class);
        BeanHttpTask<SchoolBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * get school order
     */
    public static void getSchoolOrder(String goodsId, String school, ApiCallback<SchoolInfoBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "school/get-order");
        // Uses goods_id with an underscore, while getSchoolList uses goodsid; key spellings differ
        // between endpoints and are kept as written.
        builder.addParam("goods_id", goodsId);
        builder.addParam("school", school);
        ResponseParser<SchoolInfoBean> parser = new ResponseParser<>(SchoolInfoBean.class);
        BeanHttpTask<SchoolInfoBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executeGet(builder);
    }

    /**
     * post school order
     */
    public static void postSchoolOrder(ArrayMap<String, String> params, ApiCallback<CommBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "school/post-order");
        // Every field of the school order comes from the caller's map; the reply is parsed into
        // CommBean.
        builder.addParams(params);
        ResponseParser<CommBean> parser = new ResponseParser<>(CommBean.class);
        BeanHttpTask<CommBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executePost(builder);
    }

    /**
     * post visitor info
     */
    public static void postVisitor(ArrayMap<String, String> params, ApiCallback<BaseBean> apiCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.service.example/api/", "school/post-visitor");
        // Posts the caller's map unchanged to school/post-visitor; the reply is parsed only as
        // BaseBean.
        builder.addParams(params);
        ResponseParser<BaseBean> parser = new ResponseParser<>(BaseBean.class);
        BeanHttpTask<BaseBean> task = new BeanHttpTask<>(parser, apiCallback);
        task.executePost(builder);
    }

}
