/*
 * Covers CodeAlreadyHaveActivity reached from two screens. After a sign-in refused for an
 * unverified email, a correct code verifies the account and closes the screen. From
 * CodeSendActivity's forgot-password path, a correct code leads to NewPasswordActivity and Resend
 * leads to CodeReceiveActivity. The typing, clicking and intent helpers come from
 * LogInActivityTest; signUp and otherCode come from SignUpActivityTest.
 */
package com.w3e.core.newsapp.ui.codesend;

import android.content.Intent;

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
import static com.w3e.core.newsapp.ui.signup.SignUpActivityTest.otherCode;
import static com.w3e.core.newsapp.ui.signup.SignUpActivityTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CodeAlreadyHaveActivityTest {

    @Rule
    public NewsApi api = new NewsApi();

    /**
     * Fills both fields and presses Continue. Returning the activity lets a call be passed
     * straight to next.
     */
    private CodeAlreadyHaveActivity enter(CodeAlreadyHaveActivity a, String email, String code) {
        type(a, R.id.edit_text_email, email);
        type(a, R.id.edit_text_code, code);
        click(a, R.id.button_continue);
        return a;
    }

    @Test
    public void codeFromSignUpVerifiesTheUser() {
        // Signing up mails a code that the server records, and the account stays unverified until
        // that code is entered.
        signUp("Cleo", "cleo@example.com", "secret789");
        String code = api.server.mailedCode("cleo@example.com");
        LogInActivity login = logIn("cleo@example.com", "secret789");
        waitForToast("Email is not verified. Please enter the code sent to your email.");
        click(login, R.id.text_code_send);
        // The intent the login screen started opens the code screen, just as a tap would.
        CodeAlreadyHaveActivity a = open(CodeAlreadyHaveActivity.class, next(login, CodeAlreadyHaveActivity.class));

        // Dropping the first character leaves the code one character short, which counts as an
        // unfilled field. An email without a top-level domain is refused as bad input. Both toasts
        // are checked without waiting on the server.
        enter(a, "cleo@example.com", code.substring(1));
        assertEquals(a.getString(R.string.fiil_field), ShadowToast.getTextOfLatestToast());
        enter(a, "cleo@example", code);
        assertEquals(a.getString(R.string.check_input_field), ShadowToast.getTextOfLatestToast());
        enter(a, "cleo@example.com", otherCode(code));
        waitForToast("Verification code does not match.");
        assertFalse(a.isFinishing());

        enter(a, "cleo@example.com", code);
        waitForToast("Email verified successfully.");
        assertTrue(a.isFinishing());
        // Once the account is verified, the same credentials reach CongratulateActivity.
        next(logIn("cleo@example.com", "secret789"), CongratulateActivity.class);
    }

    @Test
    public void codeFromForgotPasswordLeadsToTheNewPassword() {
        signUp("Cleo", "cleo@example.com", "secret789");
        String code = api.server.mailedCode("cleo@example.com");
        CodeSendActivity send = open(CodeSendActivity.class, null);
        click(send, R.id.text_code);
        CodeAlreadyHaveActivity a = open(CodeAlreadyHaveActivity.class, next(send, CodeAlreadyHaveActivity.class));

        // On this path, the verified email and code travel on to NewPasswordActivity as extras.
        Intent intent = next(enter(a, "cleo@example.com", code), NewPasswordActivity.class);
        assertEquals("cleo@example.com", intent.getStringExtra("email"));
        assertEquals(code, intent.getStringExtra("code"));

        // A second code screen opened from the same CodeSendActivity tests Resend. Resend hands
        // over to CodeReceiveActivity with sign_up set to "no" and starts nothing else.
        click(send, R.id.text_code);
        a = open(CodeAlreadyHaveActivity.class, next(send, CodeAlreadyHaveActivity.class));
        type(a, R.id.edit_text_email, "cleo@example.com");
        click(a, R.id.text_resend);
        intent = next(a, CodeReceiveActivity.class);
        assertEquals("no", intent.getStringExtra("sign_up"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
