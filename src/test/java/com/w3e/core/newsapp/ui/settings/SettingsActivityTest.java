/*
 * Robolectric test that each of the settings screen's two text items starts its own screen, which
 * shows its title and text and finishes when the up arrow is selected. The helper opens drives one
 * item end to end: it checks the item's label, clicks it, builds the started activity from the
 * captured intent and checks that the window's text contains a given string resource.
 */
package com.w3e.core.newsapp.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.ui.aboutus.AboutUsActivity;
import com.w3e.core.newsapp.ui.privacypolicy.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Taps the settings item, opens the screen it starts, checks its title and text, then goes back. */
    private static void opens(SettingsActivity settings, int item, String label, Class<? extends Activity> screen,
                              String title, int text) {
        TextView view = settings.findViewById(item);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(label, view.getText().toString());
        view.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());

        // Builds the target screen separately from the captured intent, so the settings activity
        // itself stays as it was for the next item.
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(title, opened.getTitle().toString());
        // innerText gathers the text of the whole view tree, so the resource text may sit in any
        // view of the opened screen.
        assertTrue(shadowOf(opened.getWindow().getDecorView()).innerText().contains(opened.getString(text)));
        // android.R.id.home is the item id of the action bar's up arrow; selecting it must make
        // the screen finish.
        opened.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(opened.isFinishing());
    }

    @Test
    public void itemsOpenAboutUsAndPrivacyPolicyAndBackReturns() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Settings", settings.getTitle().toString());
        // getNextStartedActivity removes the intent it returns, so the second call sees only the
        // intent started by its own click.
        opens(settings, R.id.text_view_about, "About Us", AboutUsActivity.class, "About Us", R.string.about_us_text);
        opens(settings, R.id.text_view_terms, "Privacy Policy", PrivacyPolicyActivity.class, "Privacy Policy",
                R.string.privacy_policy_text);
    }
}
