/*
 * Builds and sends the article and favourite requests: favourite add, delete and list, the FAQ
 * list, the category list and the article list. Each static method creates a RequestBuilder for
 * the shared base address and one endpoint path, and adds its parameters as strings. It then pairs
 * a ResponseParser for the expected bean class with the caller's callback in a BeanHttpTask and
 * fires it with executeGet. The methods return void and keep no state between calls, so a result
 * can reach the caller only through resultCallback.
 */
package app.api;

import callback.ResultCallback;

import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CollectBean;
import com.velmenix.bonny.bean.InfomationClassBean;
import com.velmenix.bonny.bean.InfomationListBean;
import com.velmenix.bonny.bean.QusetionBean;
import com.velmenix.bonny.net.okhttp.BeanHttpTask;
import com.velmenix.bonny.net.okhttp.RequestBuilder;
import com.velmenix.bonny.net.okhttp.ResponseParser;

/**
 * 文章、收藏相关接口
 */
public class ArticleApi implements ApiPaths {

    /** 添加收藏
     */
    public static void addFavorite(int id, int type, ResultCallback<BaseBean> resultCallback) {
        // id and type are turned into decimal strings, so id 42 becomes "42"; no range check is
        // made here, so zero or negative values are passed on unchanged.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "article/favorite-add");
        requestBuilder.addParam("id" , String.valueOf(id));
        requestBuilder.addParam("type" , String.valueOf(type));
        // The parser and task are raw types, so the compiler does not check that BaseBean.class
        // matches the callback's type argument; keep the two in step when changing either.
        ResponseParser responseParser = new ResponseParser<>(BaseBean.class);
        BeanHttpTask taskTask = new BeanHttpTask<>(responseParser, resultCallback);
        taskTask.executeGet(requestBuilder);
    }

    /** 删除收藏
     */
    public static void deleteFavorite(int id, int type, ResultCallback<BaseBean> resultCallback) {
        // Takes the same id and type pair as addFavorite; only the endpoint path differs.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "article/favorite-delete");
        requestBuilder.addParam("id" , String.valueOf(id));
        requestBuilder.addParam("type" , String.valueOf(type));

        ResponseParser responseParser = new ResponseParser<>(BaseBean.class);
        BeanHttpTask taskTask = new BeanHttpTask<>(responseParser, resultCallback);
        taskTask.executeGet(requestBuilder);
    }

    /**
     * Page size is fixed at 20 here and in the other paged lists of this class, so page 3 sends p
     * as "3" and size as "20".
     */
    public static void getFavoriteList(int page,ResultCallback<CollectBean> resultCallback) {

        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "article/favorite-list");
        requestBuilder.addParam("p" , String.valueOf(page));
        requestBuilder.addParam("size" , String.valueOf(20));
        ResponseParser responseParser = new ResponseParser<>(CollectBean.class);
        BeanHttpTask taskTask = new BeanHttpTask<>(responseParser, resultCallback);
        taskTask.executeGet(requestBuilder);
    }

    /**
     * Same paging as the favourite list, but the response is parsed into QusetionBean.
     */
    public static void getFaqList(int page,ResultCallback<QusetionBean> resultCallback) {
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "article/faq");
        requestBuilder.addParam("p" , String.valueOf(page));
        requestBuilder.addParam("size" , String.valueOf(20));

        ResponseParser responseParser = new ResponseParser<>(QusetionBean.class);
        BeanHttpTask taskTask = new BeanHttpTask<>(responseParser, resultCallback);
        taskTask.executeGet(requestBuilder);
    }



    /**
     * The only request in this class that adds no parameters before sending.
     */
    public static void getInfomationCategories(ResultCallback<InfomationClassBean> resultCallback) {
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "article/category");
        ResponseParser responseParser = new ResponseParser<>(InfomationClassBean.class);
        BeanHttpTask taskTask = new BeanHttpTask<>(responseParser, resultCallback);
        taskTask.executeGet(requestBuilder);
    }




    /**
     * cItem is added unconverted under the key cid, while the int page goes through String.valueOf
     * like the other numeric arguments.
     */
    public static void getArticleList(String  cItem, int page,ResultCallback<InfomationListBean> resultCallback) {
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "article/list");
        requestBuilder.addParam("cid" , cItem);
        requestBuilder.addParam("p" , String.valueOf(page));
        requestBuilder.addParam("size" , String.valueOf(20));
        ResponseParser responseParser = new ResponseParser<>(InfomationListBean.class);
        BeanHttpTask taskTask = new BeanHttpTask<>(responseParser, resultCallback);
        taskTask.executeGet(requestBuilder);
    }
}
