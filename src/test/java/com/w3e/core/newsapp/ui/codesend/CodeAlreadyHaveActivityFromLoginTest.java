/*
 * Walks CodeAlreadyHaveActivityFromLogin through its two-stage Continue. While the pin field is
 * disabled, the button mails a code to the typed email and enables the field; once enabled, it
 * submits the code for verification. The test also covers Resend with and without an email, a
 * wrong code, and the hand-off to CongratulateActivity. The UI helpers come from LogInActivityTest
 * and otherCode from SignUpActivityTest.
 */
package com.w3e.core.newsapp.ui.codesend;

import android.content.Intent;
import android.widget.EditText;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.ui.congratulatepopup.CongratulateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.w3e.core.newsapp.ui.login.LogInActivityTest.click;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.next;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.open;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.type;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.waitForToast;
import static com.w3e.core.newsapp.ui.signup.SignUpActivityTest.otherCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CodeAlreadyHaveActivityFromLoginTest {

    @Rule
    public NewsApi api = new NewsApi();

    @Test
    public void firstContinueMailsACodeAndUnlocksThePinTheNextVerifiesIt() {
        // The preference is written before the activity is built, so it is already present when
        // the activity starts.
        SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write("already_have_code", "signin");
        CodeAlreadyHaveActivityFromLogin a = open(CodeAlreadyHaveActivityFromLogin.class,
                new Intent(RuntimeEnvironment.getApplication(), CodeAlreadyHaveActivityFromLogin.class));
        EditText pin = a.findViewById(R.id.edit_text_code);
        assertFalse(pin.isEnabled());
        assertEquals(a.getString(R.string.hint_pin_code), pin.getHint().toString());

        // An empty email gets the fill-field toast, and the server records no mailed code.
        click(a, R.id.button_continue);
        assertEquals(a.getString(R.string.fiil_field), ShadowToast.getTextOfLatestToast());
        assertNull(api.server.mailedCode("ava@example.com"));

        type(a, R.id.edit_text_email, "ava@example.com");
        click(a, R.id.button_continue);
        waitForToast("A verification code has been sent to ava@example.com.");
        // After the code is mailed, the pin field opens and its hint switches to the four-digit
        // prompt.
        assertTrue(pin.isEnabled());
        assertEquals(a.getString(R.string.hint_4_digit_code), pin.getHint().toString());

        // "Resend code" mails another code, which is the one that verifies; an empty field sends none
        ShadowToast.reset();
        click(a, R.id.text_resend);
        waitForToast("A verification code has been sent to ava@example.com.");
        String code = api.server.mailedCode("ava@example.com");
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertTrue(pin.isEnabled());
        type(a, R.id.edit_text_email, "");
        click(a, R.id.text_resend);
        assertEquals(a.getString(R.string.valid_email), ShadowToast.getTextOfLatestToast());
        assertEquals(code, api.server.mailedCode("ava@example.com"));
        // The email is typed back so the Continue clicks below send it along with the code.
        type(a, R.id.edit_text_email, "ava@example.com");

        type(a, R.id.edit_text_code, otherCode(code));
        click(a, R.id.button_continue);
        waitForToast("Verification code does not match.");
        assertFalse(a.isFinishing());

        type(a, R.id.edit_text_code, code);
        click(a, R.id.button_continue);
        // Only the right code moves on to CongratulateActivity, and the activity finishes itself.
        next(a, CongratulateActivity.class);
        assertTrue(a.isFinishing());
    }
}
