/*
 * Robolectric tests of LogInActivity covering email sign-in, the screen's own input checks, and
 * sign-in through Facebook and Google. Each successful path goes on to CongratulateActivity and
 * leaves the user fields stored in preferences. The public static helpers open a screen, type into
 * a field after giving it focus, tap a view, wait for the next started screen or a toast, and fill
 * and submit the form, so other account tests can reuse them.
 */
package com.w3e.core.newsapp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.ui.congratulatepopup.CongratulateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.w3e.core.newsapp.NewsApi.pref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogInActivityTest {

    @Rule
    public NewsApi api = new NewsApi();

    // ---- helpers shared by the account tests ----

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the views are ready to use.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the field (it takes the focus, the one before loses it) and types. */
    public static void type(Activity a, int id, String text) {
        EditText field = a.findViewById(id);
        // Taking focus first makes the previously focused field lose it, so focus-change logic
        // runs as it would for a real tap; the assertion fails if the field cannot take focus.
        assertTrue(field.requestFocus());
        field.setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits for the screen to start another one, checks which, and gives its intent. */
    public static Intent next(Activity a, Class<?> screen) {
        // The start follows a server answer, so it is polled; peek leaves the intent in place for
        // getNextStartedActivity to take.
        NewsApi.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static void waitForToast(String text) {
        NewsApi.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static LogInActivity logIn(String email, String password) {
        // A null intent starts the screen with no extras.
        LogInActivity a = open(LogInActivity.class, null);
        type(a, R.id.edit_text_email, email);
        type(a, R.id.edit_text_password, password);
        click(a, R.id.button_login);
        return a;
    }

    // ---- tests ----

    @Test
    public void logInKeepsTheUserAndShowsCongratulations() {
        LogInActivity a = logIn("ava@example.com", "secret123");
        next(a, CongratulateActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("Login successful.", ShadowToast.getTextOfLatestToast());
        assertEquals("ava@example.com", pref("email"));
        assertEquals("1", pref("user_id"));
        assertEquals("Ava Reader", pref("name"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LogInActivity a = logIn("ava@example.com", "secret999");
        // The text comes from the server's answer; nothing is stored and the screen stays open.
        waitForToast("Password does not match.");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertEquals("", pref("email"));
    }

    @Test
    public void emptyFieldOrBadEmailShowsTheScreensMessageAndSendsNothing() {
        LogInActivity a = logIn("", "secret123");
        // An empty email is refused before any request.
        assertEquals(a.getString(R.string.fiil_field), ShadowToast.getTextOfLatestToast());
        // A malformed address gets the screen's other message.
        type(a, R.id.edit_text_email, "ava@example");
        type(a, R.id.edit_text_password, "secret123");
        click(a, R.id.button_login);
        assertEquals(a.getString(R.string.check_input_field), ShadowToast.getTextOfLatestToast());
        // the loader shows only when a request goes out
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void facebookAccountIsRegisteredWithType2() {
        LogInActivity a = open(LogInActivity.class, null);
        // Sets the account the Facebook LoginManager hands back, before the tap that starts
        // sign-in.
        LoginManager.setNextAccount("fb-77", "Fay Book", "fay@example.com");
        click(a, R.id.image_fb);
        next(a, CongratulateActivity.class);
        // Type 2 marks a Facebook account, and only the first part of the name is stored.
        assertEquals("2", pref("user_type"));
        assertEquals("3", pref("user_id"));
        assertEquals("Fay", pref("name"));
        assertEquals("fay@example.com", pref("email"));
        // Registering the same social id again answers with the stored email, showing the account
        // exists on the server.
        assertEquals("fay@example.com", api.post("user/register.php", "type=2&social_id=fb-77")
                .getAsJsonObject("data").get("email").getAsString());
        // Logs out so the Facebook session does not carry into other tests.
        LoginManager.getInstance().logOut();
    }

    @Test
    public void googleAccountIsRegisteredWithType3() {
        LogInActivity a = open(LogInActivity.class, null);
        GoogleSignIn.setNextAccount("g-88", "Gus Gee", "gus@example.com");
        click(a, R.id.image_google);
        // Google sign-in is started for a result with RC_SIGN_IN; the test answers it itself with
        // receiveResult.
        ShadowActivity.IntentForResult signIn = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(LogInActivity.RC_SIGN_IN, signIn.requestCode);
        shadowOf(a).getNextStartedActivity(); // the sign-in screen, answered here
        shadowOf(a).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        next(a, CongratulateActivity.class);
        // Type 3 marks a Google account, and the full display name is kept.
        assertEquals("3", pref("user_type"));
        assertEquals("3", pref("user_id"));
        assertEquals("gus@example.com", pref("email"));
        assertEquals("Gus Gee", pref("name"));
    }
}
