/*
 * Checks that an area code picked on the picker screen reaches the code login: the picker is
 * started from the login's +86 label, returns its choice as a result, and that result is handed
 * back to the login before a code is requested.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectAreaCodeActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void picksAnAreaCodeForTheCodeLoginAndItIsSentWithTheCode() {
        VerifyLoginActivity login = VerifyLoginActivityTest.open();
        Ui.click(login, "+86");
        Intent intent = Ui.nextStarted(login);
        SelectAreaCodeAct picker = Robolectric.buildActivity(SelectAreaCodeAct.class, intent).setup().get();
        Ui.waitForText(picker, "Australia   +61");

        RecyclerView list = picker.findViewById(R.id.area_rv);
        // When the picker opens only the first row shows its check; the second is the one tapped.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.check).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.check).getVisibility());
        list.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());

        // receiveResult matches the request by the intent that started the picker, so that same
        // intent is given back with the picker's result.
        Shadows.shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadow.getResultIntent());
        VerifyLoginActivityTest.type(login, R.id.login_phone_edit, "412345678");
        login.findViewById(R.id.agreement_image).performClick();
        Ui.click(login, "Get code");
        Ui.waitForText(login, "Resend in");
        // The login's text now holds +61, the code of the tapped second row.
        assertTrue(Ui.text(login).contains("+61"));
    }
}
