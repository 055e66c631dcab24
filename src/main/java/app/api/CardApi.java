/*
 * Sends the card requests: binding a card by number and password, and fetching the card info and
 * the card list. Each method builds a RequestBuilder for a card endpoint, wraps a parser for the
 * expected bean together with the caller's callback in a BeanHttpTask, and runs it. Binding is the
 * only POST here; the two reads are GETs that carry no parameters.
 */
package app.api;

import callback.ResultCallback;

import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.BonniCardBean;
import com.velmenix.bonny.bean.BonniCardListBean;
import com.velmenix.bonny.net.okhttp.BeanHttpTask;
import com.velmenix.bonny.net.okhttp.RequestBuilder;
import com.velmenix.bonny.net.okhttp.ResponseParser;

/**
 * 卡片相关接口
 */
public class CardApi implements ApiPaths {

    public static void bindCard(String cardNum, String pw, ResultCallback<BaseBean> resultCallback) {

        // The card number and password are added under the keys cardcode and password, and this
        // request is sent with executePost below rather than executeGet.
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "card/bind-card");
        requestBuilder.addParam("cardcode", cardNum);
        requestBuilder.addParam("password", pw);
        ResponseParser responseParser = new ResponseParser<BaseBean>(BaseBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<>(responseParser, resultCallback);
        httpTask.executePost(requestBuilder);
    }

    public static void getCardInfo(ResultCallback<BonniCardBean> resultCallback) {
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "card/get-info");
        ResponseParser responseParser = new ResponseParser<>(BonniCardBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }
    /**
     * Same shape as getCardInfo; only the path and the bean class, BonniCardListBean, differ.
     */
    public static void getCardList(ResultCallback<BonniCardListBean> resultCallback) {
        RequestBuilder requestBuilder = new RequestBuilder("https://api.lettings.example/api/", "card/get-list");
        ResponseParser responseParser = new ResponseParser<>(BonniCardListBean.class);
        BeanHttpTask httpTask = new BeanHttpTask<>(responseParser, resultCallback);
        httpTask.executeGet(requestBuilder);
    }

}
