/*
 * Robolectric tests of the launcher screen. The package's launch intent must name SplashActivity,
 * which fetches the front page, stores it as JSON under the "main_response" preference and starts
 * HomeActivity two seconds after launch. The tests decode the stored response with Gson and check
 * its categories, breaking ids and news count, the timing of the start, and a front page with no
 * breaking news. A last test stops the server: the error is toasted, nothing is stored, and Home
 * still opens with no tabs.
 */
package com.w3e.core.newsapp.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.google.gson.Gson;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;
import com.w3e.core.newsapp.data.helper.provider.response.MainNewsResponse;
import com.w3e.core.newsapp.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.w3e.core.newsapp.NewsApi.pref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public NewsApi api = new NewsApi();

    private static Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Checks the manifest's launch entry before building, so the test fails if the launcher
        // points at another screen.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    @Test
    public void keepsTheFirstPageAndOpensHomeAfterTwoSeconds() {
        Activity splash = launch();
        // The fetch finishes asynchronously, so the test polls until the preference is no longer
        // empty before decoding it.
        NewsApi.waitFor(() -> !pref("main_response").isEmpty());
        MainNewsResponse kept = new Gson().fromJson(pref("main_response"), MainNewsResponse.class);
        assertTrue(kept.newsModel.firstLoaded);
        StringBuilder titles = new StringBuilder();
        // Each title is followed directly by its id with one space after, so World and Politics
        // both carrying id 1 show up as "World1 Politics1".
        for (CategoryModel c : kept.newsModel.categoryList) titles.append(c.title).append(c.id).append(' ');
        assertEquals("World1 Politics1 Sports2 Technology3 Business4 ", titles.toString());
        // The breaking id list holds "36" twice, and the order is checked as stored.
        assertEquals(Arrays.asList("36", "36", "35", "34", "33"), kept.newsModel.breakingIdList);
        assertEquals(8, kept.newsModel.normalNewsList.size());

        // At 1900 ms nothing has started yet; the next 100 ms brings the total to two seconds, and
        // Home starts.
        shadowOf(Looper.getMainLooper()).idleFor(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFrontPageWithoutBreakingNewsIsKeptAndHomeShowsItsTabs() {
        // Clears the breaking flag on news 33 to 36 on the server before launch, so the front page
        // has no breaking news at all.
        for (int id = 33; id <= 36; id++) api.server.setBreaking(id, false);
        Activity splash = launch();
        NewsApi.waitFor(() -> !pref("main_response").isEmpty());
        MainNewsResponse kept = new Gson().fromJson(pref("main_response"), MainNewsResponse.class);
        // The page is still stored, with both breaking lists empty and all eight news items.
        assertTrue(kept.newsModel.breakingIdList.isEmpty());
        assertTrue(kept.newsModel.breakingNewsList.isEmpty());
        assertEquals(8, kept.newsModel.normalNewsList.size());

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Home still builds its five tabs from a stored page that has no breaking news.
        assertEquals(5, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void withTheServerDownShowsTheErrorAndStillOpensHome() {
        api.server.stop();
        Activity splash = launch();
        NewsApi.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast text is passed as the assert message, so a failure shows what was actually
        // toasted.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Nothing is stored after the failed fetch, so the preference stays empty, and the Home
        // built below has no tabs.
        assertEquals("", pref("main_response"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals("Latest News", home.getTitle().toString());
        assertEquals(0, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
    }
}
