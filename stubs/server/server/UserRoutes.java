package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * Stand-in for the backend's user/* endpoints (account and profile): logins by SMS code, password
 * and WeChat, registration and binding, the password, the profile and its picture, feedback.
 */
public class UserRoutes {

    static void register(BackendServer s) {
        s.route("user/getuser", UserRoutes::getUser);
        s.route("user/getsign", UserRoutes::getSign);
        s.route("user/login-code", UserRoutes::loginCode);
        s.route("user/login", UserRoutes::login);
        s.route("user/reg", UserRoutes::reg);
        s.route("user/weixinlogin", UserRoutes::weixinLogin);
        s.route("user/mustbindmobile", UserRoutes::mustBindMobile);
        s.route("user/findpwd", UserRoutes::findPwd);
        s.route("user/save", UserRoutes::save);
        s.route("user/updateemail", UserRoutes::updateEmail);
        s.route("user/get-password", UserRoutes::getPassword);
        s.route("user/savepwd", UserRoutes::savePwd);
        s.route("user/addcomment", UserRoutes::addComment);
        s.route("upload/formupload", UserRoutes::formUpload);
        s.route("upload/multi", UserRoutes::multiUpload);
    }

    /** UserBean: the logged-in user's profile. */
    static Object getUser(Req r) {
        JsonObject u = r.user();
        JsonObject data = new JsonObject();
        data.addProperty("username", Store.str(u, "phone"));
        data.addProperty("realname", Store.str(u, "name"));
        data.addProperty("viewhead", Store.str(u, "head"));
        data.addProperty("level", Store.str(u, "level"));
        data.addProperty("sex", Store.str(u, "sex"));
        data.addProperty("birth", Store.str(u, "birth"));
        data.addProperty("email", Store.str(u, "email"));
        data.addProperty("country_id", Store.str(u, "country_id"));
        data.addProperty("country_name", Store.str(u, "country_name"));
        return data;
    }

    /** CommBean: {token}, a sign the code-sending steps must carry once. */
    static Object getSign(Req r) {
        JsonObject data = new JsonObject();
        data.addProperty("token", r.store.newSign());
        return data;
    }

    /** Step 1 sends a code to {username, prefix} (needs a sign); step 2 checks it and logs in. */
    static Object loginCode(Req r) {
        String phone = r.need("username", "Please enter your phone number");
        if ("1".equals(r.param("step"))) {
            sendCode(r, phone);
            return null;
        }
        checkCode(r, phone);
        JsonObject user = r.store.userByPhone(phone);
        boolean isNew = user == null;
        if (isNew) {
            user = r.store.addUser(prefix(r), phone, "");
            welcomeCoupon(r, user);
        }
        return loggedIn(r, user, isNew);
    }

    /** LoginBean: {username (phone or email), password}. */
    static Object login(Req r) {
        String name = r.need("username", "Please enter your phone number");
        String password = r.need("password", "Please enter your password");
        JsonObject user = r.store.userByPhone(name);
        if (user == null) {
            user = r.store.userBy("email", name);
        }
        if (user == null || !password.equals(Store.str(user, "password"))) {
            throw new ApiError("Wrong phone number or password");
        }
        return loggedIn(r, user, false);
    }

    /**
     * Registration by phone (step 1 code, step 2 with the password), or with "weixin" set, binding
     * a WeChat login to a phone. Step 1 answers whether the phone has an account (existmobile; the
     * app's registration starts its countdown only on data); with "weixin", step 2 binds it, or
     * makes the account (with a password) when there is none.
     */
    static Object reg(Req r) {
        String phone = r.need("username", "Please enter your phone number");
        String weixin = r.param("weixin").trim();
        JsonObject user = r.store.userByPhone(phone);
        if ("1".equals(r.param("step"))) {
            if (weixin.isEmpty() && user != null) {
                throw new ApiError("This phone number is already registered");
            }
            sendCode(r, phone);
            JsonObject data = new JsonObject();
            data.addProperty("existmobile", user == null ? "0" : "1");
            return data;
        }
        checkCode(r, phone);
        boolean isNew = user == null;
        if (isNew) {
            user = r.store.addUser(prefix(r), phone, r.need("password", "Please set a password"));
            user.addProperty("name", r.param("nickname"));
            user.addProperty("head", r.param("head"));
            welcomeCoupon(r, user);
        } else if (weixin.isEmpty()) {
            throw new ApiError("This phone number is already registered");
        }
        if (!weixin.isEmpty()) {
            user.addProperty("unionid", weixin);
        }
        return loggedIn(r, user, isNew);
    }

    /** LoginBean for a bound WeChat account; code 1 when no account has the unionid. */
    static Object weixinLogin(Req r) {
        checkSign(r);
        JsonObject user = r.store.userBy("unionid", r.need("unionid", "WeChat authorisation failed"));
        if (user == null) {
            throw new ApiError(1, "This WeChat account is not bound to a phone number yet");
        }
        return loggedIn(r, user, false);
    }

    /** Binds a phone to the account of {email, password}: step 1 sends the code, step 2 binds. */
    static Object mustBindMobile(Req r) {
        String mobile = r.need("mobile", "Please enter your phone number");
        JsonObject user = r.store.userBy("email", r.param("email").trim());
        if (user == null || !r.param("password").equals(Store.str(user, "password"))) {
            throw new ApiError("Wrong email or password");
        }
        JsonObject owner = r.store.userByPhone(mobile);
        if (owner != null && owner != user) {
            throw new ApiError("This phone number is already bound to another account");
        }
        if ("1".equals(r.param("step"))) {
            sendCode(r, mobile);
            return null;
        }
        checkCode(r, mobile);
        user.addProperty("phone", mobile);
        return loggedIn(r, user, false);
    }

    /** Password reset: step 1 sends a code to a registered phone, step 2 sets "pwd". */
    static Object findPwd(Req r) {
        String phone = r.need("username", "Please enter your phone number");
        JsonObject user = r.store.userByPhone(phone);
        if (user == null) {
            throw new ApiError("This phone number is not registered");
        }
        if ("1".equals(r.param("step"))) {
            sendCode(r, phone);
            return null;
        }
        checkCode(r, phone);
        user.addProperty("password", r.need("pwd", "Please enter a new password"));
        return null;
    }

    /**
     * Saves the profile fields sent (realname, sex, birth, head, country_id); status 1 deletes
     * the account.
     */
    static Object save(Req r) {
        JsonObject u = r.user();
        if ("1".equals(r.param("status"))) {
            r.store.deleteUser(u);
            return null;
        }
        boolean saved = false;
        if (r.params.containsKey("realname")) {
            u.addProperty("name", r.need("realname", "Please enter your name"));
            saved = true;
        }
        for (String key : new String[]{"sex", "birth", "head"}) {
            if (r.params.containsKey(key)) {
                u.addProperty(key, r.param(key));
                saved = true;
            }
        }
        if (r.params.containsKey("country_id")) {
            JsonObject country = Store.find(r.store.seed.getAsJsonArray("countries"), r.param("country_id"));
            if (country == null) {
                throw new ApiError("Please choose a country");
            }
            u.addProperty("country_id", Store.str(country, "id"));
            u.addProperty("country_name", Store.str(country, "name"));
            saved = true;
        }
        if (!saved) {
            throw new ApiError("Nothing to save");
        }
        return null;
    }

    /** Step 300 changes the email (the password must match); steps 1/2 change the phone by code. */
    static Object updateEmail(Req r) {
        JsonObject u = r.user();
        if ("300".equals(r.param("step"))) {
            if (!r.param("password").equals(Store.str(u, "password"))) {
                throw new ApiError("Wrong password");
            }
            String email = r.need("email", "Please enter your email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError("Please enter a valid email");
            }
            JsonObject owner = r.store.userBy("email", email);
            if (owner != null && owner != u) {
                throw new ApiError("This email is already bound to another account");
            }
            u.addProperty("email", email);
            return null;
        }
        String mobile = r.need("mobile", "Please enter your phone number");
        JsonObject owner = r.store.userByPhone(mobile);
        if (owner != null && owner != u) {
            throw new ApiError("This phone number is already bound to another account");
        }
        if ("1".equals(r.param("step"))) {
            sendCode(r, mobile);
            return null;
        }
        checkCode(r, mobile);
        u.addProperty("phone", mobile);
        u.addProperty("prefix", prefix(r));
        return null;
    }

    /** CommBean: {setpassword} 1 when the account has a password, else 0. */
    static Object getPassword(Req r) {
        JsonObject data = new JsonObject();
        data.addProperty("setpassword", Store.str(r.user(), "password").isEmpty() ? 0 : 1);
        return data;
    }

    /** Changes the password; the old one must match when the account has one. */
    static Object savePwd(Req r) {
        JsonObject u = r.user();
        String old = Store.str(u, "password");
        if (!old.isEmpty() && !old.equals(r.param("oldpassword"))) {
            throw new ApiError("The old password is wrong");
        }
        String password = r.need("newpassword", "Please enter a new password");
        if (!password.equals(r.param("newpassword1"))) {
            throw new ApiError("The two new passwords do not match");
        }
        u.addProperty("password", password);
        return null;
    }

    /** Keeps the feedback {content, contact} with the user. */
    static Object addComment(Req r) {
        JsonObject comment = new JsonObject();
        comment.addProperty("content", r.need("content", "Please enter your feedback"));
        comment.addProperty("contact", r.param("contact"));
        comment.addProperty("ctime", Store.now());
        Store.list(r.user(), "comments").add(comment);
        return null;
    }

    /** CommBean: {url} of the picture sent as base64 in "img". */
    static Object formUpload(Req r) {
        r.user();
        JsonObject data = new JsonObject();
        data.addProperty("url", r.store.saveUpload(decode(r.need("img", "Please choose a picture"))));
        return data;
    }

    /** UploadBean: [{url}] of the pictures sent as comma-joined base64 in "imgs", in order. */
    static Object multiUpload(Req r) {
        r.user();
        JsonArray data = new JsonArray();
        for (String img : r.need("imgs", "Please choose a picture").split(",")) {
            JsonObject url = new JsonObject();
            url.addProperty("url", r.store.saveUpload(decode(img)));
            data.add(url);
        }
        return data;
    }

    // ---- shared steps ----

    private static byte[] decode(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            throw new ApiError("The picture could not be read");
        }
    }

    /** The area code without "+"; China's when none was sent. */
    static String prefix(Req r) {
        String prefix = r.param("prefix").replace("+", "").trim();
        return prefix.isEmpty() ? "86" : prefix;
    }

    private static void checkSign(Req r) {
        if (!r.store.checkSign(r.param("sign"))) {
            throw new ApiError("The request has expired, please try again");
        }
    }

    private static void sendCode(Req r, String phone) {
        checkSign(r);
        r.store.sendCode(prefix(r), phone);
        r.message = "The verification code has been sent";
    }

    private static void checkCode(Req r, String phone) {
        if (!r.store.checkCode(phone, r.need("code", "Please enter the verification code"))) {
            throw new ApiError("Wrong verification code");
        }
    }

    /** LoginBean's data for a new login of the user. */
    private static JsonObject loggedIn(Req r, JsonObject user, boolean isNew) {
        JsonObject account = r.store.account(user, r.store.login(user));
        account.addProperty("isnew", isNew ? "1" : "0");
        account.addProperty("iscoupon", isNew ? "1" : "0");
        account.addProperty("existmobile", Store.str(user, "phone").isEmpty() ? "0" : "1");
        return account;
    }

    /** A new account gets the welcome coupon (the app then shows its award). */
    private static void welcomeCoupon(Req r, JsonObject user) {
        CouponRoutes.give(r.store, user, r.store.seed.get("welcome_coupon").getAsString());
    }
}
