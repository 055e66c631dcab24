/*
 * Exposes the backend's account operations as stateless static calls: login, registration,
 * password recovery and change, profile and contact updates, feedback, invites and image upload.
 * Each call builds a RequestBuilder for one path, adds form fields, and runs a BeanHttpTask with a
 * ResponseParser for the bean type its callback takes. Multi-step flows are driven by a step
 * field. For example, sendLoginCode posts step 1 and loginByCode posts step 2 to the same
 * login-code path, so the code must be requested before it is submitted. getUser and getInvite use
 * GET; every other method POSTs.
 */
package app.api;

import android.util.ArrayMap;

import com.velmenix.bonny.bean.BaseBean;
import com.velmenix.bonny.bean.CommBean;
import com.velmenix.bonny.bean.InviteBean;
import com.velmenix.bonny.bean.LoginBean;
import com.velmenix.bonny.bean.UserBean;
import com.velmenix.bonny.net.okhttp.BeanHttpTask;
import com.velmenix.bonny.net.okhttp.RequestBuilder;
import com.velmenix.bonny.net.okhttp.ResponseParser;

import callback.ResultCallback;

public class UserApi implements ApiEndpoint {

    /**
     * This is the second step of code login. The code obtained after sendLoginCode is posted with
     * step fixed to 2, together with the username and prefix.
     */
    public static void loginByCode(String username, String code, String prefix, ResultCallback<LoginBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/login-code");
        builder.addParam("username", username);
        builder.addParam("code", code);
        builder.addParam("prefix", prefix);
        builder.addParam("step", "2");
        new BeanHttpTask<>(new ResponseParser<>(LoginBean.class), resultCallback).executePost(builder);

    }

    /**
     * Posts caller-built fields to the same reg path as registerUser. Any step, code or sign
     * fields must come from the caller, because none are added here.
     */
    public static void register(ArrayMap<String, String> params, ResultCallback<LoginBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/reg");
        builder.addParams(params);
        new BeanHttpTask<>(new ResponseParser<>(LoginBean.class), resultCallback).executePost(builder);

    }

    /**
     * The caller's fields are posted unchanged, and the reply is parsed as LoginBean, the same
     * type that login and register return.
     */
    public static void checkMustBindMobile(ArrayMap<String, String> params, ResultCallback<LoginBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/mustbindmobile");
        builder.addParams(params);
        new BeanHttpTask<>(new ResponseParser<>(LoginBean.class), resultCallback).executePost(builder);

    }

    /**
     * Posts the content and contact fields and reads a BaseBean; nothing else is added to the
     * request.
     */
    public static void addComment(String content, String contact, ResultCallback<BaseBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/addcomment");
        builder.addParam("content", content);
        builder.addParam("contact", contact);
        new BeanHttpTask<>(new ResponseParser<>(BaseBean.class), resultCallback).executePost(builder);
    }

    /**
     * The step is passed through, so this single method serves every stage of recovery. All six
     * fields are added on every call, whatever the stage. The password goes under the name pwd,
     * whereas login and registerUser use password.
     */
    public static void findPassword(String step, String code, String sign, String username, String password, String prefix, ResultCallback<BaseBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/findpwd");
        builder.addParam("step", step);
        builder.addParam("code", code);
        builder.addParam("sign", sign);
        builder.addParam("username", username);
        builder.addParam("prefix", prefix);
        builder.addParam("pwd", password);
        new BeanHttpTask<>(new ResponseParser<>(BaseBean.class), resultCallback).executePost(builder);
    }

    /**
     * GET with no fields, so the request carries nothing that identifies the user.
     */
    public static void getUser(ResultCallback<UserBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/getuser");
        new BeanHttpTask<>(new ResponseParser<>(UserBean.class), resultCallback).executeGet(builder);

    }

    /**
     * POST with no fields; the reply is read into CommBean.
     */
    public static void getPassword(ResultCallback<CommBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/get-password");
        new BeanHttpTask<>(new ResponseParser<>(CommBean.class), resultCallback).executePost(builder);
    }

    /**
     * This is the first step of code login. It posts step 1 with the sign but no code, to the same
     * path that loginByCode later uses with step 2.
     */
    public static void sendLoginCode(String username, String sign, String prefix, ResultCallback<BaseBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/login-code");
        builder.addParam("username", username);
        builder.addParam("prefix", prefix);
        builder.addParam("sign", sign);
        builder.addParam("step", "1");
        new BeanHttpTask<>(new ResponseParser<>(BaseBean.class), resultCallback).executePost(builder);
    }

    public static void getInvite(ResultCallback<InviteBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/invite");
        new BeanHttpTask<>(new ResponseParser<>(InviteBean.class), resultCallback).executeGet(builder);

    }

    /**
     * The password is sent as plain form text under password, alongside the prefix.
     */
    public static void login(String username, String password, String prefix, ResultCallback<LoginBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/login");
        builder.addParam("username", username);
        builder.addParam("password", password);
        builder.addParam("prefix", prefix);
        new BeanHttpTask<>(new ResponseParser<>(LoginBean.class), resultCallback).executePost(builder);
    }

    /**
     * Posts to user/reg with a caller-chosen step. Unlike login, this sends no prefix field.
     */
    public static void registerUser(String step, String code, String sign, String username, String password, ResultCallback<LoginBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/reg");
        builder.addParam("step", step);
        builder.addParam("code", code);
        builder.addParam("sign", sign);
        builder.addParam("username", username);
        builder.addParam("password", password);
        new BeanHttpTask<>(new ResponseParser<>(LoginBean.class), resultCallback).executePost(builder);
    }

    /**
     * The first argument is sent as the password field, and step is fixed at 300. In updateMobile,
     * by contrast, the caller chooses the step.
     */
    public static void updateEmail(String data, String email, ResultCallback<BaseBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/updateemail");
        builder.addParam("password", data);
        builder.addParam("email", email);
        builder.addParam("step", "300");
        new BeanHttpTask<>(new ResponseParser<>(BaseBean.class), resultCallback).executePost(builder);
    }

    /**
     * Posts to the same updateemail path as updateEmail. It sends mobile, prefix, code and sign
     * instead of email, and the step comes from the caller.
     */
    public static void updateMobile(String data, String mobile, String code, String step, String sign, String prefix, ResultCallback<BaseBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/updateemail");
        builder.addParam("password", data);
        builder.addParam("mobile", mobile);
        builder.addParam("prefix", prefix);
        builder.addParam("code", code);
        builder.addParam("sign", sign);
        builder.addParam("step", step);
        new BeanHttpTask<>(new ResponseParser<>(BaseBean.class), resultCallback).executePost(builder);
    }

    /**
     * imgstr is sent as is in the img field, with type fixed to jpg, so any encoding must be done
     * before the call.
     */
    public static void uploadImage(String imgstr, ResultCallback<CommBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "upload/formupload");
        builder.addParam("type", "jpg");
        builder.addParam("img", imgstr);
        new BeanHttpTask<>(new ResponseParser<>(CommBean.class), resultCallback).executePost(builder);

    }

    /**
     * The caller's profile fields are posted unchanged to user/save.
     */
    public static void saveUser(ArrayMap<String, String> params, ResultCallback<BaseBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/save");
        builder.addParams(params);
        new BeanHttpTask<>(new ResponseParser<>(BaseBean.class), resultCallback).executePost(builder);

    }

    /**
     * newPass is sent twice, once as newpassword and once as newpassword1, so callers supply the
     * new password only once.
     */
    public static void savePassword(String oldPass, String newPass, ResultCallback<BaseBean> resultCallback) {
        RequestBuilder builder = new RequestBuilder("https://api.travelapp.example/api/", "user/savepwd");
        builder.addParam("oldpassword", oldPass);
        builder.addParam("newpassword", newPass);
        builder.addParam("newpassword1", newPass);
        new BeanHttpTask<>(new ResponseParser<>(BaseBean.class), resultCallback).executePost(builder);

    }

}
