/*
 * Logs in through the verification-code screen and checks what the push manager passes to the push
 * library. It sends the phone number as alias and the agency name as the only tag. It stores a
 * per-number flag in shared preferences once the library's answer reports success. A failure code
 * leaves the flag unset, and the same alias and tag are sent again after sixty seconds of looper
 * time. Short or non-digit aliases and blank tags never reach the library.
 */
package com.velmenix.bonny.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.VerifyLoginActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.common.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class PushTagAliasManagerTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Fills in the phone number, ticks the agreement, asks for a code, waits until the server has
     * issued it, enters the code and submits. The method returns once the login screen is
     * finishing.
     */
    private void logIn() {
        VerifyLoginActivity login = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText("13800000001");
        login.findViewById(R.id.agreement_image).performClick();
        login.findViewById(R.id.register_get_code_tv).performClick();
        Ui.waitUntil(() -> backend.server().lastCode("13800000001") != null);
        ((EditText) login.findViewById(R.id.login_code_edit)).setText(backend.server().lastCode("13800000001"));
        login.findViewById(R.id.login_enterBtn).performClick();
        Ui.waitUntil(login::isFinishing);
    }

    @Test
    public void loggingInSetsThePushAliasAndAgencyTag() {
        logIn();
        assertEquals("13800000001", JPushInterface.alias);
        assertEquals(Collections.singleton("Harbour Homes"), JPushInterface.tags);
        // the host's answer reached the manager through the message receiver
        ShadowLooper.idleMainLooper();
        // The flag is keyed by the phone number and is set only after the library's answer has
        // been processed.
        assertTrue(AppConstants.sharedPreferences.getBoolean("13800000001", false));
    }

    @Test
    public void aFailedAliasAndTagAreSentAgainAMinuteLater() {
        // Error code 6002 makes the library report failure for the calls that the login triggers.
        JPushInterface.errorCode = 6002;
        logIn();
        ShadowLooper.idleMainLooper();
        assertFalse(AppConstants.sharedPreferences.getBoolean("13800000001", false));

        // Clears the recorded calls and the error code, so the retry is seen on its own and
        // succeeds.
        JPushInterface.resetRecord();
        // Advancing the looper by sixty seconds runs the delayed retry.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("13800000001", JPushInterface.alias);
        assertEquals(Collections.singleton("Harbour Homes"), JPushInterface.tags);
        ShadowLooper.idleMainLooper();
        assertTrue(AppConstants.sharedPreferences.getBoolean("13800000001", false));
    }

    @Test
    public void onlyAnAllDigitAliasLongerThanFiveIsSetAndABlankTagIsNot() {
        PushTagAliasManager manager = PushTagAliasManager.getInstance();
        // "12345" has only five digits and the address has non-digits, so neither alias is set;
        // the empty tag leaves the tag set empty.
        manager.setAlias(RuntimeEnvironment.getApplication(), "12345");
        manager.setAlias(RuntimeEnvironment.getApplication(), "lin@example.com");
        manager.setTag(RuntimeEnvironment.getApplication(), "");
        assertNull(JPushInterface.alias);
        assertTrue(JPushInterface.tags.isEmpty());
    }
}
