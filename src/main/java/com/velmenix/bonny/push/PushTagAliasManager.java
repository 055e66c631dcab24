/*
 * Tracks JPush alias and tag requests by sequence number so that their asynchronous results can be
 * matched and, for certain errors, retried. setAlias and setTag build a TagAliasBean and pass it
 * to dispatchAction, which stores it in pendingBeans under its sequence and calls the matching
 * JPushInterface method. JpushMessageReceiver later feeds results into the handle methods. These
 * look the bean up by the result's sequence, drop it on success, and otherwise may ask
 * scheduleRetry to post it to the handler a minute later. The handler gives each retry the next
 * value of the shared static counter and dispatches it again through the stored application
 * context.
 */
package com.velmenix.bonny.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.velmenix.bonny.util.NetworkUtils;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.common.AppConstants;

public class PushTagAliasManager {

    private static PushTagAliasManager instance;

    /**
     * Creates the single instance lazily, and takes the lock only while the instance is still
     * null.
     */
    public static PushTagAliasManager getInstance() {
        if (instance == null) {
            synchronized (PushTagAliasManager.class) {
                if (instance == null) {
                    instance = new PushTagAliasManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shared counter used as the sequence by setTag and by every retry. The handler increments it
     * before each retry, so a retried request is filed under a fresh key; for example, 1 becomes
     * 2.
     */
    private static int sequence = 1;

    private PushTagAliasManager() {
    }

    /**
     * Action codes carried in TagAliasBean.action. For alias beans, only DELETE, SET and GET_ALL
     * map to SDK calls.
     */
    private static final int ACTION_ADD_TAGS = 1;
    private static final int ACTION_SET_TAGS = 2;
    private static final int ACTION_DELETE_TAGS = 3;
    private static final int ACTION_CLEAN_TAGS = 4;
    private static final int ACTION_GET_ALL_TAGS = 5;
    private static final int ACTION_CHECK_TAG_BIND = 6;

    private static final int MESSAGE_RETRY = 1;

    /**
     * One pending request: the action, the tag set for tag actions or the alias for alias actions,
     * and a flag that chooses between the two call families.
     */
    private static class TagAliasBean {

        int action;
        Set<String> tags;
        String alias;
        boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{" +
                    "action=" + action +
                    ", tags=" + tags +
                    ", alias='" + alias + '\'' +
                    ", isAliasAction=" + isAliasAction +
                    '}';
        }
    }

    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, TagAliasBean> pendingBeans = new HashMap<>();
    /**
     * Application context kept for retries, which run from the handler without a context from any
     * caller.
     */
    private Context appContext;

    /**
     * The bean is stored before the SDK call so that the result callback, matched by sequence, can
     * find it. A null bean still updates the context but sends nothing. Alias beans return after
     * their own switch, so they never reach the tag calls.
     */
    private void dispatchAction(Context context, int sequence, TagAliasBean bean) {
        updateContext(context);
        if (bean == null) {
            return;
        }
        putBean(sequence, bean);
        if (bean.isAliasAction) {
            switch (bean.action) {
                case ACTION_DELETE_TAGS: {
                    JPushInterface.deleteAlias(context, sequence);
                }
                break;
                case ACTION_SET_TAGS: {
                    JPushInterface.setAlias(context, sequence, bean.alias);
                }
                break;
                case ACTION_GET_ALL_TAGS: {
                    JPushInterface.getAlias(context, sequence);
                }
                break;
                default:
                    break;
            }
            return;
        }
        //以下是标签操作
        switch (bean.action) {
            case ACTION_ADD_TAGS: {
                JPushInterface.addTags(context, sequence, bean.tags);
            }
            break;
            case ACTION_SET_TAGS: {
                JPushInterface.setTags(context, sequence, bean.tags);
            }
            break;
            case ACTION_DELETE_TAGS: {
                JPushInterface.deleteTags(context, sequence, bean.tags);
            }
            break;
            case ACTION_CLEAN_TAGS: {
                JPushInterface.cleanTags(context, sequence);
            }
            break;
            case ACTION_CHECK_TAG_BIND: {
                // Only the first tag of the set is checked, so this action needs a non-empty set.
                JPushInterface.checkTagBindState(context, sequence, (String) bean.tags.toArray()[0]);
            }
            break;
            case ACTION_GET_ALL_TAGS: {
                JPushInterface.getAllTags(context, sequence);
            }
            break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_RETRY: {
                    if (msg.obj != null && msg.obj instanceof TagAliasBean) {
                        sequence = sequence + 1;
                        TagAliasBean retryBean = (TagAliasBean) msg.obj;
                        pendingBeans.put(sequence, retryBean);
                        if (appContext != null) {
                            dispatchAction(appContext, sequence, retryBean);
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    // 网络可用且错误码为 6002/6014 时，一分钟后重试
    private boolean scheduleRetry(int errorCode, TagAliasBean tagAliasBean) {
        // Returns true only when a message was posted. No network, a null bean or any other error
        // code schedules nothing, and the bean stays in pendingBeans.
        if (!NetworkUtils.isNetworkAvailable()) {
            return false;
        }
        if (errorCode == 6002 || errorCode == 6014) {
            if (tagAliasBean != null) {
                Message message = new Message();
                message.what = MESSAGE_RETRY;
                message.obj = tagAliasBean;
                handler.sendMessageDelayed(message, 1000 * 60);
                return true;
            }
        }
        return false;
    }

    public TagAliasBean getBean(int sequence) {
        return pendingBeans.get(sequence);
    }

    public void updateContext(Context context) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
    }

    void handleAliasResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        updateContext(context);
        TagAliasBean tagAliasBean = pendingBeans.get(sequence);
        if (tagAliasBean == null) {
            return;
        }
        if (jPushMessage.getErrorCode() == 0) {
            // On success, the alias string itself becomes the preference key and is stored as
            // true.
            AppConstants.sharedPreferences.edit().putBoolean(tagAliasBean.alias, true).apply();
            pendingBeans.remove(sequence);
        } else {
            scheduleRetry(jPushMessage.getErrorCode(), tagAliasBean);
        }
    }

    void handleCheckTagResult(Context context, JPushMessage jPushMessage) {

        int sequence = jPushMessage.getSequence();
        updateContext(context);
        TagAliasBean tag = pendingBeans.get(sequence);
        if (tag == null) {
            return;
        }
        // Unlike the alias and tag handlers, a failed check is never retried, and its bean stays
        // pending.
        if (jPushMessage.getErrorCode() == 0) {
            pendingBeans.remove(sequence);
        }
    }

    void handleTagResult(Context context, JPushMessage jPushMessage) {

        int sequence = jPushMessage.getSequence();
        updateContext(context);
        TagAliasBean tagAliasBean = pendingBeans.get(sequence);
        if (tagAliasBean == null) {
            return;
        }
        if (jPushMessage.getErrorCode() == 0) {
            pendingBeans.remove(sequence);
        } else {
            scheduleRetry(jPushMessage.getErrorCode(), tagAliasBean);
        }
    }

    public void putBean(int sequence, TagAliasBean tagAliasBean) {
        this.pendingBeans.put(sequence, tagAliasBean);
    }

    public TagAliasBean getPendingBean(int sequence) {
        return pendingBeans.get(sequence);
    }

    /**
     * 设置别名，序列号取自别名中的数字
     */
    public void setAlias(Context context, String alias) {
        if (TextSpanUtils.isBlank(alias)
                || !TextSpanUtils.isDigitsOnly(alias)
                || alias.length() <= 5) {
            return;
        }
        // The sequence comes from the three characters before the last one. For alias 1234567,
        // subSequence(3, 6) gives "456", so the request is filed under 456. The length check above
        // guarantees at least six characters. The action is ACTION_SET_TAGS, but isAliasAction
        // routes it to JPushInterface.setAlias.
        int sequence = Integer.parseInt(alias.subSequence(alias.length() - 4, alias.length() - 1).toString());
        TagAliasBean tagAliasBean = new TagAliasBean();
        tagAliasBean.isAliasAction = true;
        tagAliasBean.action = ACTION_SET_TAGS;
        tagAliasBean.alias = alias;
        dispatchAction(context, sequence, tagAliasBean);
    }

    /**
     * 设置标签
     */
    public void setTag(Context context, String tag) {
        if (TextSpanUtils.isBlank(tag)) {
            return;
        }
        Set<String> strings = new HashSet<>();
        strings.add(tag);
        TagAliasBean tagAliasBean = new TagAliasBean();
        tagAliasBean.isAliasAction = false;
        tagAliasBean.action = ACTION_SET_TAGS;
        tagAliasBean.tags = strings;
        // Uses the current shared sequence without advancing it, so consecutive setTag calls use
        // the same key, and a later bean replaces an earlier one in pendingBeans.
        dispatchAction(context, sequence, tagAliasBean);
    }

}
