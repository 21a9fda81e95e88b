/*
 * Robolectric tests for HomeActivity and the launch path that leads to it. startHome() starts
 * whatever activity the package's launch intent names and advances the main looper in 100 ms steps
 * until that screen starts another. It then checks the started screen is HomeActivity, builds it
 * from the same intent, and waits until the interstitial status and currency preferences are
 * stored. Its public static helpers (startHome, dialog, message, binding) can be reused by other
 * test classes. The tests check the tabs, the drawer, sign-out with and without a Facebook
 * session, and the interstitial ad, which is read from the view model by reflection and whose
 * timer thread is counted to follow its lifetime.
 */
package com.w3e.core.newsapp.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.google.android.gms.ads.InterstitialAd;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.databinding.ActivityHomeBinding;
import com.w3e.core.newsapp.ui.category.CategoryActivity;
import com.w3e.core.newsapp.ui.login.LogInActivity;
import com.w3e.core.newsapp.ui.settings.SettingsActivity;
import com.w3e.core.newsapp.ui.aboutus.AboutUsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.w3e.core.newsapp.NewsApi.pref;
import static com.w3e.core.newsapp.NewsApi.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public NewsApi api = new NewsApi();

    /** Starts the launcher activity as Android does, lets the splash load and opens the Home it starts. */
    public static HomeActivity startHome() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity declared in the manifest, so the test
        // follows whatever the app declares instead of naming the splash class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(launcher(launch), launch).setup().get();
        NewsApi.waitFor(() -> {
            // The splash moves on after a delay posted to the main looper, so each poll advances
            // the looper 100 ms before checking for a started screen.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash must finish itself, so back does not return to it.
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not start the next activity by itself; Home is built from the very
        // intent the splash sent, extras included.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Home's credential requests store these preferences; waiting for both means the ad and
        // currency data are in place before any test reads them.
        NewsApi.waitFor(() -> !pref("interstitial_status").isEmpty() && !pref("currency").isEmpty());
        return home;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> launcher(Intent launch) {
        try {
            // The class is loaded by the name in the intent; a missing class fails the test with
            // an AssertionError instead of a checked exception.
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest dialog shown: its message, after checking it is showing. */
    public static AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails when no dialog was shown or the last one is already closed, so callers never act
        // on a stale dialog.
        assertTrue(d != null && d.isShowing());
        return (AlertDialog) d;
    }

    public static String message(AlertDialog d) {
        // android.R.id.message is the AlertDialog's own message view.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static List<String> tabs(HomeActivity home) {
        TabLayout tabLayout = home.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) titles.add(tabLayout.getTabAt(i).getText().toString());
        return titles;
    }

    public static ActivityHomeBinding binding(HomeActivity home) {
        // The activity's layout root is the first child of the content view, and getBinding
        // returns the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static TextView drawerText(HomeActivity home, int id) {
        // The search starts from the navigation view, so only views inside the drawer are found.
        return home.findViewById(R.id.navigation_view).findViewById(id);
    }

    @Test
    public void showsATabPerCategoryTheDrawerAndKeepsTheCredentials() throws Exception {
        HomeActivity home = startHome();
        assertEquals(Arrays.asList("World", "Politics", "Sports", "Technology", "Business"), tabs(home));
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Latest News", home.getTitle().toString());
        assertEquals("Login", binding(home).drawerHeader.textViewName.getText().toString());
        assertEquals("Login", drawerText(home, R.id.text_view_item_5).getText().toString());
        // Both values come from the server's credentials answer, which startHome waited for.
        assertEquals("ca-app-pub-0000000000000000/2000000001", pref("banner_unit_id"));
        assertEquals("USD", pref("currency"));

        // Each drawer item is paired with the screen it must start; getNextStartedActivity also
        // removes the intent, so each check sees only its own tap.
        Object[][] items = {{R.id.text_view_item_2, CategoryActivity.class}, {R.id.text_view_item_3, SettingsActivity.class},
                {R.id.text_view_item_4, AboutUsActivity.class}, {R.id.text_view_item_5, LogInActivity.class}};
        for (Object[] item : items) {
            drawerText(home, (Integer) item[0]).performClick();
            assertEquals(((Class<?>) item[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0).performClick();
        assertEquals(LogInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Item 1 brings the pager back to the first tab from any other tab.
        pager.setCurrentItem(3);
        drawerText(home, R.id.text_view_item_1).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void signedInDrawerShowsTheUserAndLogOutAsksThenClearsIt() {
        // signIn() stores user 1 before Home starts, so the drawer is filled from that user.
        signIn();
        HomeActivity home = startHome();
        // Idling runs the posted work that fills the drawer header.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = binding(home).drawerHeader.textViewName;
        TextView logout = drawerText(home, R.id.text_view_item_5);
        assertEquals("Ava Reader", name.getText().toString());
        assertEquals("ava@example.com", binding(home).drawerHeader.textViewEmail.getText().toString());
        assertEquals("Logout", logout.getText().toString());

        logout.performClick();
        AlertDialog ask = dialog();
        assertEquals("Do you want to log out?", message(ask));
        // Cancelling keeps the stored user id.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", pref("user_id"));

        logout.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming clears user_id to an empty string, starts sign-in, and resets both drawer
        // texts on the same screen.
        assertEquals("", pref("user_id"));
        assertEquals(LogInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Login", name.getText().toString());
        assertEquals("Login", logout.getText().toString());
    }

    @Test
    public void logOutOfAFacebookUserAlsoEndsItsFacebookSession() {
        signIn();
        // user_type 2 marks a Facebook user, the value the login test's Facebook registration
        // stores.
        SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write("user_type", "2");
        AccessToken.setCurrentAccessToken(new AccessToken("fb-7", "Ava Reader", "ava@example.com"));
        // The finally block clears the static token so later tests start without a Facebook
        // session, even if an assertion fails.
        try {
            HomeActivity home = startHome();
            shadowOf(Looper.getMainLooper()).idle();
            drawerText(home, R.id.text_view_item_5).performClick();
            dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Log-out of this user type must also clear the current Facebook access token.
            assertNull(AccessToken.getCurrentAccessToken());
            assertEquals("", pref("user_id"));
            assertEquals("Login", drawerText(home, R.id.text_view_item_5).getText().toString());
            assertEquals(LogInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AccessToken.setCurrentAccessToken(null);
        }
    }

    @Test
    public void interstitialIsAskedForOnlyWhenTheStoredStatusIsOne() throws Exception {
        HomeActivity home = startHome();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = interstitial(home);
        // The unit id is the one stored from the server's credentials; the ad loads but is not
        // shown at once.
        assertEquals("ca-app-pub-0000000000000000/2000000002", ad.getAdUnitId());
        assertTrue(ad.isLoaded());
        assertFalse(ad.wasShown());
        home.finish();

        // The server now answers status 0 and stored preferences are cleared, so the second Home
        // must read the new value instead of the old one.
        api.server.setAdmob("interstitial_status", "0");
        PreferenceManager.getDefaultSharedPreferences(home).edit().clear().commit();
        home = startHome();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", pref("interstitial_status"));
        // With status 0 the view model never creates the ad, so the field stays null.
        assertNull(interstitial(home));
    }

    /** Live threads of scheduled pools made with the default thread factory: the interstitial timers. */
    private static long adTimers() {
        // Counts threads whose names carry the default thread factory's "pool-" prefix and whose
        // stacks include a DelayedWorkQueue, the queue of a ScheduledThreadPoolExecutor; unrelated
        // threads could match too, so callers compare with a baseline.
        return Thread.getAllStackTraces().entrySet().stream().filter(t -> t.getKey().getName().startsWith("pool-")
                && Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().contains("DelayedWorkQueue"))).count();
    }

    @Test
    public void theInterstitialTimerIsReplacedWhenHomeIsRecreatedAndEndsWithIt() {
        // The baseline is taken before Home starts, since matching threads may already exist.
        long before = adTimers();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Creating Home adds exactly one timer thread.
        NewsApi.waitFor(() -> adTimers() == before + 1);
        InterstitialAd first = interstitial(home.get());

        home.recreate();
        NewsApi.waitFor(() -> interstitial(home.get()) != first);   // the credentials came again
        // After recreation the count is back to baseline plus one, so the old screen's timer ended
        // instead of running beside the new one.
        NewsApi.waitFor(() -> adTimers() == before + 1);
        home.pause().stop().destroy();
        // Destroying Home ends its timer thread.
        NewsApi.waitFor(() -> adTimers() == before);
    }

    private static InterstitialAd interstitial(HomeActivity home) {
        try {
            // Both fields are read by reflection under their declared names; renaming either makes
            // this helper fail with an AssertionError.
            Field f = HomeViewModel.class.getDeclaredField("mInterstitialAd");
            f.setAccessible(true);
            Field vm = HomeActivity.class.getDeclaredField("mViewModel");
            vm.setAccessible(true);
            return (InterstitialAd) f.get(vm.get(home));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
