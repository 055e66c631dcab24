/*
 * Receives WeChat SDK callbacks for payment results and turns them into app events. The activity
 * builds an IWXAPI in onCreate and passes it the launching intent. A WxEventMsg on the EventBus
 * can rebuild the API with one of two app ids and re-handle the current intent, while onNewIntent
 * feeds later intents to whichever API is current. onResp reacts only to pay responses and
 * finishes the activity for every one of them.
 */
package com.velmenix.bonny.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.eventbean.PayMsg;
import com.velmenix.bonny.bean.eventbean.WxEventMsg;
import com.velmenix.bonny.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Replaced by onEventMain, so onNewIntent uses the most recently built instance.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        setContentView(textView);

        // Registration lasts until onDestroy, so WxEventMsg posts reach the activity while it is
        // alive.
        EventBus.getDefault().register(this);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A null message or symbol is ignored, and a symbol matching neither
     * SYMBOL_RMB nor SYMBOL_OTHER keeps the current API.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(WxEventMsg msg) {
        if (msg != null) {
            String msg_type = msg.getSymbol();
            if (msg_type == null) {
                return;
            }
            // Re-handle the intent with the app id that matches the payment currency
            if (msg_type.equals(WxEventMsg.SYMBOL_RMB)) {
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                wxApi.handleIntent(getIntent(), this);
            } else if (msg_type.equals(WxEventMsg.SYMBOL_OTHER)) {
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_SECOND_WECHAT_APP_ID");
                wxApi.handleIntent(getIntent(), this);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored with setIntent so a later re-handle in onEventMain works on this intent rather
        // than the launching one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored and the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 posts a PayMsg so subscribers learn the payment succeeded, and -2 shows
            // the cancel toast. Any other code closes the activity with no message.
            switch (resp.errCode) {
                case 0:
                    EventBus.getDefault().post(new PayMsg("111"));
                    finish();
                    break;
                default:
                    finish();
                    break;
                case -2:
                    ToastUtils.showLong(getString(R.string.cancel_pay_text));
                    finish();
                    break;
            }
        }
    }
}
