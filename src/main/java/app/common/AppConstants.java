package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velmenix.bonny.base.BaseApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The app's shared preferences and Gson; AppPrefs and others read them.
 */
public interface AppConstants {

    /**
     * The preferences file of the application context. Each call is passed to the current
     * context's file, so a new Application (each Robolectric test makes one) reads its own.
     */
    SharedPreferences sharedPreferences = (SharedPreferences) Proxy.newProxyInstance(
            SharedPreferences.class.getClassLoader(), new Class<?>[]{SharedPreferences.class},
            (proxy, method, args) -> {
                try {
                    // The file is looked up again on every call, so a listener registered through
                    // the proxy goes to the current context's file. The app context must be set
                    // before first use.
                    return method.invoke(BaseApplication.getAppContext()
                            .getSharedPreferences("bonny_prefs", Context.MODE_PRIVATE), args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper, so callers see the preference method's own
                    // exception.
                    throw e.getCause();
                }
            });

    /**
     * One Gson is shared by all users of this interface.
     */
    Gson gson = new Gson();
}
