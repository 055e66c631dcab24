/*
 * Turns the extras JSON of an opened push notification into navigation. The extras are parsed into
 * a PushExtrasBean, and MainActivity is started first unless it is already on top. Then turntype,
 * and for orders also datatype, picks the detail screen, passing dataid, url or title as extras.
 * Every Intent carries FLAG_ACTIVITY_NEW_TASK because the stored context need not be an Activity,
 * and Android requires that flag to start an activity from such a context.
 */
package com.velmenix.bonny.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.bean.PushExtrasBean;
import com.velmenix.bonny.school.SchoolOrderDetailsAct;
import com.velmenix.bonny.ui.activity.AdWebView;
import com.velmenix.bonny.ui.activity.ConsultOrderDetailAct;
import com.velmenix.bonny.ui.activity.LifeOrderDetailAct;
import com.velmenix.bonny.ui.activity.MessageActivity;
import com.velmenix.bonny.ui.activity.OrderChildDetailAct;
import com.velmenix.bonny.ui.activity.OrderDetailsAct;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;
import com.velmenix.bonny.util.ProcessUtil;

import app.api.ApiRequests;
import app.common.AppConstants;
import app.common.IntentKeys;

public class PushRouter implements IntentKeys {

    private final Context context;

    PushRouter(Context context) {
        this.context = context;
    }

    public void routeMessage(Bundle bundle) {
        String content = bundle.getString("cn.jpush.android.EXTRA");
        // Gson returns null for null extras, and then nothing is started. Malformed JSON throws to
        // the caller.
        PushExtrasBean pushExtrasBean = AppConstants.gson.fromJson(content, PushExtrasBean.class);
        if (pushExtrasBean != null) {
            // Checked by simple class name through ProcessUtil. When MainActivity is not on top,
            // it is started before any detail screen.
            if (!ProcessUtil.isTopActivity(context, MainActivity.class.getSimpleName())) {
                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            // turntype must be non-null, because a switch on a null String throws
            // NullPointerException. Unknown values start nothing beyond MainActivity.
            switch (pushExtrasBean.turntype){
                case "1":
                    context.startActivity(new Intent(context, ProjectIntroduceAct.class)
                            .putExtra("project_id", pushExtrasBean.dataid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // Only this branch also reports a view statistic, tagged goodsdetail, for the
                    // opened project id.
                    ApiRequests.logStats(pushExtrasBean.dataid, "goodsdetail");
                    break;
                case "2":
                    context.startActivity(new Intent(context, MessageActivity.class)
                            .putExtra("push_type", "2").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                // Both url and title from the bean go to the web view.
                case "4":
                    context.startActivity(new Intent(context, AdWebView.class)
                            .putExtra("web_url", pushExtrasBean.url).putExtra("web_title", pushExtrasBean.title)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case "3":
                    // The same null rule applies to datatype. Each known order type opens its own
                    // screen with dataid as order_id, and any other value opens nothing.
                    switch (pushExtrasBean.datatype){
                        case "0"://简单订单
                            context.startActivity(new Intent(context, OrderDetailsAct.class)
                                    .putExtra("order_id", pushExtrasBean.dataid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "1"://子订单
                            context.startActivity(new Intent(context, OrderChildDetailAct.class)
                                    .putExtra("order_id", pushExtrasBean.dataid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "2"://学校订单
                            context.startActivity(new Intent(context, SchoolOrderDetailsAct.class)
                                    .putExtra("order_id", pushExtrasBean.dataid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "4"://咨询订单
                            context.startActivity(new Intent(context, ConsultOrderDetailAct.class)
                                    .putExtra("order_id", pushExtrasBean.dataid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                        case "3"://生活订单
                            context.startActivity(new Intent(context, LifeOrderDetailAct.class)
                                    .putExtra("order_id", pushExtrasBean.dataid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            break;
                    }
                    break;
            }
        }
    }
}
