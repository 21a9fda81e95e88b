/*
 * Robolectric tests of sign-up driven through the login screen against the NewsApi rule's server,
 * which also records the code it mails to each address. A new user fills the form and reaches the
 * code screen. After the countdown they resend, and are refused both login and a wrong code until
 * the mailed code is entered. They can then log in, with their name and user type stored. The
 * other test walks the form's refusals: an empty field, a bad email, mismatched or short
 * passwords, and an email the server already holds.
 */
package com.w3e.core.newsapp.ui.signup;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.ui.codesend.CodeReceiveActivity;
import com.w3e.core.newsapp.ui.congratulatepopup.CongratulateActivity;
import com.w3e.core.newsapp.ui.login.LogInActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.w3e.core.newsapp.ui.login.LogInActivityTest.click;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.logIn;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.next;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.open;
import static com.w3e.core.newsapp.NewsApi.pref;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.type;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Rule
    public NewsApi api = new NewsApi();

    /** Fills the form field by field as a person does and taps "Sign up". */
    public static SignUpActivity fill(String name, String email, String password, String confirm) {
        // Starts from the login screen and follows its sign-up link, so the form is built from the
        // intent that login starts.
        LogInActivity login = open(LogInActivity.class, null);
        click(login, R.id.text_sign_up);
        SignUpActivity a = open(SignUpActivity.class, next(login, SignUpActivity.class));
        type(a, R.id.edit_text_name, name);
        type(a, R.id.edit_text_email, email);
        type(a, R.id.edit_text_password, password);
        type(a, R.id.edit_text_confirm_pass, confirm);
        // Returns right after the tap without waiting; callers check the toast or the next started
        // activity themselves.
        click(a, R.id.button_sign_up);
        return a;
    }

    /** Signs a new user up and gives the code screen's intent. */
    public static Intent signUp(String name, String email, String password) {
        // Passes the password again as its confirmation; next takes the intent that sign-up
        // starts, which is expected to target CodeReceiveActivity.
        return next(fill(name, email, password, password), CodeReceiveActivity.class);
    }

    public static String otherCode(String code) {
        // Adds one and wraps at 10000, so the result always differs from the input: "0041" gives
        // "0042" and "9999" gives "0000". parseInt drops leading zeros and %04d puts them back.
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    @Test
    public void newUserSignsUpEntersTheMailedCodeAndLogsIn() {
        Intent intent = signUp("Cleo", "cleo@example.com", "secret789");
        CodeReceiveActivity code = open(CodeReceiveActivity.class, intent);
        assertEquals("cleo@example.com", ((TextView) code.findViewById(R.id.text_email)).getText().toString());

        // Runs the main looper 61 seconds ahead, after which the resend link is expected to be
        // enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(code.findViewById(R.id.text_resend).isEnabled());
        click(code, R.id.text_resend);
        waitForToast("A verification code has been sent to cleo@example.com.");
        // Resending only mails a new code and shows a toast; the screen starts nothing.
        assertNull(shadowOf(code).getNextStartedActivity());
        // Until the code is entered, the server refuses login with this message, checked directly
        // against user/login.php.
        assertEquals("Email is not verified. Please enter the code sent to your email.",
                api.post("user/login.php", "email=cleo@example.com&password=secret789").get("message").getAsString());

        // The code is read from the server after the resend, and otherCode turns it into one that
        // certainly differs, so the mismatch is sure.
        type(code, R.id.edit_text_code, otherCode(api.server.mailedCode("cleo@example.com")));
        click(code, R.id.button_continue);
        waitForToast("Verification code does not match.");
        assertNull(shadowOf(code).getNextStartedActivity());

        type(code, R.id.edit_text_code, api.server.mailedCode("cleo@example.com"));
        click(code, R.id.button_continue);
        // The correct code leads to CongratulateActivity.
        next(code, CongratulateActivity.class);

        // Logging in afterwards also reaches CongratulateActivity and leaves the user's name and
        // type in preferences.
        next(logIn("cleo@example.com", "secret789"), CongratulateActivity.class);
        assertEquals("Cleo", pref("name"));
        assertEquals("1", pref("user_type"));
    }

    @Test
    public void emptyFieldBadEmailOrTakenEmailKeepTheForm() {
        SignUpActivity a = fill("Dan", "", "secret789", "secret789");
        assertEquals(a.getString(R.string.fiil_field), ShadowToast.getTextOfLatestToast());

        a = fill("Dan", "dan@example", "secret789", "secret789");
        assertEquals(a.getString(R.string.check_input_field), ShadowToast.getTextOfLatestToast());
        // The bad email also puts an error on the email field, and no code is mailed to that
        // address.
        assertEquals(a.getString(R.string.valid_email), ((TextView) a.findViewById(R.id.edit_text_email)).getError());
        assertNull(api.server.mailedCode("dan@example"));

        a = fill("Dan", "dan@example.com", "secret789", "secret780");
        assertEquals(a.getString(R.string.check_input_field), ShadowToast.getTextOfLatestToast());
        assertNull(api.server.mailedCode("dan@example.com"));

        // The server already holds this address, so the refusal comes from its answer and the form
        // stays open.
        a = fill("Dan", "ava@example.com", "secret789", "secret789");
        waitForToast("Email already exists.");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        // A too-short password, corrected in place (the field keeps the focus), goes through
        a = fill("Dan", "dan@example.com", "short", "short");
        assertEquals(a.getString(R.string.check_input_field), ShadowToast.getTextOfLatestToast());
        // The confirmation is typed first, so the two fields match again only once the password is
        // retyped.
        type(a, R.id.edit_text_confirm_pass, "secret789");
        type(a, R.id.edit_text_password, "secret789");
        click(a, R.id.button_sign_up);
        next(a, CodeReceiveActivity.class);
    }
}
