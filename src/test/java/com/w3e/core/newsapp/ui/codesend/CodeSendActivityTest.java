/*
 * Follows the forgot-password path from the login screen. CodeSendActivity mails a code,
 * CodeReceiveActivity takes it, and NewPasswordActivity sets the new password and returns to
 * login, after which only the new password signs in. The second test keeps the user on
 * CodeSendActivity for an empty, malformed or unknown email. Each screen is opened from the intent
 * the previous one started, using the helpers from LogInActivityTest.
 */
package com.w3e.core.newsapp.ui.codesend;

import android.content.Intent;
import android.widget.TextView;

import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.ui.congratulatepopup.CongratulateActivity;
import com.w3e.core.newsapp.ui.login.LogInActivity;
import com.w3e.core.newsapp.ui.newpassword.NewPasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.w3e.core.newsapp.ui.login.LogInActivityTest.click;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.logIn;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.next;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.open;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.type;
import static com.w3e.core.newsapp.ui.login.LogInActivityTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CodeSendActivityTest {

    @Rule
    public NewsApi api = new NewsApi();

    /**
     * Starts at the login screen and follows the intent its forgot-password link starts.
     */
    private CodeSendActivity openFromLogIn() {
        LogInActivity login = open(LogInActivity.class, null);
        click(login, R.id.text_forget_pass);
        return open(CodeSendActivity.class, next(login, CodeSendActivity.class));
    }

    @Test
    public void forgotPasswordMailsACodeTakesItAndSetsANewPassword() {
        CodeSendActivity send = openFromLogIn();
        type(send, R.id.edit_text_email, "ava@example.com");
        click(send, R.id.button_continue);
        Intent intent = next(send, CodeReceiveActivity.class);
        assertEquals("no", intent.getStringExtra("sign_up"));

        CodeReceiveActivity receive = open(CodeReceiveActivity.class, intent);
        // The code the server recorded as mailed to that address is typed in, as the user would
        // copy it.
        type(receive, R.id.edit_text_code, api.server.mailedCode("ava@example.com"));
        click(receive, R.id.button_continue);
        NewPasswordActivity password = open(NewPasswordActivity.class, next(receive, NewPasswordActivity.class));

        // A mismatched confirmation is refused first. Then matching five-character passwords are
        // refused by the six-character minimum.
        type(password, R.id.edit_text_password, "fresh12");
        type(password, R.id.edit_text_confirm_pass, "fresh13");
        click(password, R.id.button_continue);
        assertEquals(password.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        type(password, R.id.edit_text_password, "fresh");
        type(password, R.id.edit_text_confirm_pass, "fresh");
        click(password, R.id.button_continue);
        assertEquals(password.getString(R.string.need_6_char), ShadowToast.getTextOfLatestToast());

        // Back in the too-short password, corrected to match, Continue with the field still focused
        type(password, R.id.edit_text_confirm_pass, "fresh123");
        type(password, R.id.edit_text_password, "fresh123");
        click(password, R.id.button_continue);
        // A successful update returns to the login screen and shows the server's success message
        // as a toast.
        next(password, LogInActivity.class);
        assertEquals("Password updated successfully.", ShadowToast.getTextOfLatestToast());

        // The old password no longer works, and the new one reaches CongratulateActivity.
        logIn("ava@example.com", "secret123");
        waitForToast("Password does not match.");
        next(logIn("ava@example.com", "fresh123"), CongratulateActivity.class);
    }

    @Test
    public void emptyBadOrUnknownEmailStaysOnTheScreen() {
        CodeSendActivity send = openFromLogIn();
        // An empty field gets a toast.
        click(send, R.id.button_continue);
        assertEquals(send.getString(R.string.fiil_field), ShadowToast.getTextOfLatestToast());

        // A malformed address is marked on the field itself rather than with a toast, and no code
        // is mailed.
        type(send, R.id.edit_text_email, "ava@example");
        click(send, R.id.button_continue);
        assertEquals(send.getString(R.string.valid_email), ((TextView) send.findViewById(R.id.edit_text_email)).getError());
        assertNull(api.server.mailedCode("ava@example"));

        // An address the server does not know gets its not-found toast; nothing starts and the
        // screen stays open.
        type(send, R.id.edit_text_email, "nobody@example.com");
        click(send, R.id.button_continue);
        waitForToast("Email not found.");
        assertNull(shadowOf(send).getNextStartedActivity());
        assertFalse(send.isFinishing());
    }
}
