package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for JPush's JPushInterface, a plain push host. It records what the app tells it in the
 * public static fields below (tests read them; {@link #resetRecord()} clears them) and answers each
 * alias and tag operation under the sequence it was given, as a success unless a test sets
 * {@link #errorCode}: a broadcast with action
 * {@link #ACTION_OPERATOR_RESULT} to the app's own package, which the app's
 * {@code JPushMessageReceiver} subclass (declared in the manifest for that action) turns into
 * onAliasOperatorResult / onTagOperatorResult / onCheckTagOperatorResult. It posts no
 * notifications and delivers no pushes.
 */
public class JPushInterface {

    public static final String ACTION_OPERATOR_RESULT = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATOR = "operator";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String OPERATOR_ALIAS = "alias";
    public static final String OPERATOR_TAG = "tag";
    public static final String OPERATOR_CHECK_TAG = "check_tag";

    /** The registration id reported once init has been called. */
    public static final String REGISTRATION_ID = "stand-in-registration-id";

    public static boolean initialized;
    /** Set by JCollectionAuth.setAuth; null until the app says. */
    public static Boolean collectionAuth;
    public static String alias;
    public static final Set<String> tags = new LinkedHashSet<>();
    public static final List<Integer> clearedNotificationIds = new ArrayList<>();
    /** The code each operation is answered with: 0 (success) unless a test sets one. */
    public static int errorCode;

    public static void resetRecord() {
        initialized = false;
        collectionAuth = null;
        alias = null;
        tags.clear();
        clearedNotificationIds.clear();
        errorCode = 0;
    }

    public static void init(Context context) {
        // Only raises the flag; JPush's init also starts registering the device with its servers.
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        return initialized ? REGISTRATION_ID : "";
    }

    /** It posts no notifications, so there are none to clear. */
    public static void clearAllNotifications(Context context) {
    }

    public static void clearNotificationById(Context context, int notificationId) {
        clearedNotificationIds.add(notificationId);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        answer(context, OPERATOR_ALIAS, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        answer(context, OPERATOR_ALIAS, sequence);
    }

    public static void getAlias(Context context, int sequence) {
        // The answer carries no alias, whereas in JPush the result holds the alias that is set.
        answer(context, OPERATOR_ALIAS, sequence);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags.addAll(tags);
        answer(context, OPERATOR_TAG, sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags.clear();
        JPushInterface.tags.addAll(tags);
        answer(context, OPERATOR_TAG, sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags.removeAll(tags);
        answer(context, OPERATOR_TAG, sequence);
    }

    public static void cleanTags(Context context, int sequence) {
        tags.clear();
        answer(context, OPERATOR_TAG, sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        // The answer lists no tags, whereas in JPush the result carries them.
        answer(context, OPERATOR_TAG, sequence);
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        answer(context, OPERATOR_CHECK_TAG, sequence);
    }

    private static void answer(Context context, String operator, int sequence) {
        Intent intent = new Intent(ACTION_OPERATOR_RESULT)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_OPERATOR, operator)
                .putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ERROR_CODE, errorCode);
        context.sendBroadcast(intent);
    }
}
