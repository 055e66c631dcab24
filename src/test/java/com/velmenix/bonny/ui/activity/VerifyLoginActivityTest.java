package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.util.AppPrefs;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyLoginActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private VerifyLoginActivity open(Intent intent) {
        return Robolectric.buildActivity(VerifyLoginActivity.class, intent).setup().get();
    }

    private void type(VerifyLoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Ticks the agreement, asks for a code and waits until the countdown runs. */
    private String requestCode(VerifyLoginActivity a, String phone) {
        type(a, R.id.login_phone_edit, phone);
        a.findViewById(R.id.agreement_image).performClick();
        Ui.click(a, "Get code");
        Ui.waitForText(a, "Resend in");
        return backend.server().lastCode(phone);
    }

    @Test
    public void existingUserLogsInByCodeFromTheOrdersTabAndTheTabsRefresh() {
        ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainCtl.get();
        main.selectTab(4);
        ((View) Ui.viewWithText(main.getWindow().getDecorView(), "Orders").getParent()).performClick();
        mainCtl.pause().stop();
        VerifyLoginActivity a = open(Ui.nextStarted(main));

        type(a, R.id.login_code_edit, requestCode(a, "13800000001"));
        Ui.click(a, "Log in");
        Ui.waitUntil(a::isFinishing);

        assertTrue(AppPrefs.hasLogin());
        assertEquals("13800000001", JPushInterface.alias);
        assertTrue(JPushInterface.tags.contains("Harbour Homes"));
        mainCtl.restart().start().resume();
        Ui.waitForText(main, "Lin Mei");
    }
}
