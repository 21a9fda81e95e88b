/*
 * Robolectric tests of the world news page inside Home against the NewsApi rule's server: its
 * breaking news pager, its news list paged by scrolling to the bottom, its video rows and its save
 * toggle. world finds the page's fragment among Home's fragments and takes its data binding.
 * rowText, scrollDown and saved read rows, drive paging and ask the server what a user has saved.
 * Paging adds eight rows per page up to 32, and the next answer hides the loader and leaves the
 * list unchanged.
 */
package com.w3e.core.newsapp.ui.worldnews;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.provider.likebyuser.Datum;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.w3e.core.newsapp.databinding.FragmentWorldBinding;
import com.w3e.core.newsapp.ui.home.HomeActivity;
import com.w3e.core.newsapp.ui.login.LogInActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.w3e.core.newsapp.ui.home.HomeActivityTest.dialog;
import static com.w3e.core.newsapp.ui.home.HomeActivityTest.message;
import static com.w3e.core.newsapp.NewsApi.signIn;
import static com.w3e.core.newsapp.ui.home.HomeActivityTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorldNewsFragmentTest {
    @Rule
    public NewsApi api = new NewsApi();

    static FragmentWorldBinding world(HomeActivity home) {
        // Takes the first WorldNewsFragment found; if Home holds none, the test fails with an
        // AssertionError instead of going on with a null binding.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof WorldNewsFragment) return DataBindingUtil.getBinding(f.getView());
        throw new AssertionError("no world news page");
    }

    /** The text of a view in a list row. */
    public static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be one the list has bound.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Scrolls a news page to its bottom as a person's swipe does. */
    public static void scrollDown(NestedScrollView scroll) {
        // Runs pending main-looper work for 100 ms first, so rows from the last page are laid out
        // and the child's height includes them.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    }

    private static List<Integer> saved(String userId) {
        List<Integer> ids = new ArrayList<>();
        // blockingFirst waits for the first answer of savedByUser; a null data list gives an empty
        // id list.
        List<Datum> data = NetworkUtil.savedByUser(userId).blockingFirst().getData();
        if (data != null) for (Datum d : data) ids.add(d.getId());
        return ids;
    }

    @Test
    public void showsTheBreakingNewsAndTheNewsThenTheNextPagesOnScroll() {
        FragmentWorldBinding b = world(startHome());
        // The pager holds four breaking items, and the list below holds the eight news of the
        // first page.
        assertEquals(4, b.viewpager.getAdapter().getCount());
        View first = b.viewpager.getChildAt(0);
        assertEquals("Coastal cities agree on shared flood defence plan",
                ((TextView) first.findViewById(R.id.text_view_news_item)).getText().toString());
        assertEquals("Politics", ((TextView) first.findViewById(R.id.image_view_category)).getText().toString());

        RecyclerView list = b.recyclerViewRecentNews;
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Election observers report calm voting in the northern provinces", rowText(list, 0, R.id.text_view_news_item));

        scrollDown(b.nestedScroll);
        // Each scroll to the bottom loads one more page of eight rows: 8 becomes 16 here, then 24
        // and 32 in the loop.
        NewsApi.waitFor(() -> list.getAdapter().getItemCount() == 16);
        assertEquals("Relief convoys reach villages cut off by landslides", rowText(list, 8, R.id.text_view_news_item));
        assertEquals(View.GONE, b.bottomLoader.getVisibility());
        for (int n = 24; n <= 32; n += 8) {
            // n takes 24 and then 32; it is copied into count because the lambda needs an
            // effectively final variable.
            int count = n;
            scrollDown(b.nestedScroll);
            NewsApi.waitFor(() -> list.getAdapter().getItemCount() == count);
        }
        assertEquals("Glacier survey finds faster melting than expected", rowText(list, 31, R.id.text_view_news_item));

        // the page after the last: "Noting Found." ends the paging and keeps the list
        scrollDown(b.nestedScroll);
        // The loader shows while the request past the last page runs, and hides when its answer
        // arrives.
        assertEquals(View.VISIBLE, b.bottomLoader.getVisibility());
        NewsApi.waitFor(() -> b.bottomLoader.getVisibility() == View.GONE);
        assertEquals(32, list.getAdapter().getItemCount());
        assertEquals(View.GONE, b.imageEmptyBox.getVisibility());
    }

    @Test
    public void aVideoRowBoundAgainReleasesItsEarlierPlayer() {
        RecyclerView list = world(startHome()).recyclerViewRecentNews;
        // Row 4 of the first page is a video row.
        assertEquals("New rail link cuts travel time between two capitals", rowText(list, 4, R.id.text_view_news_item));
        SimpleExoPlayerView video = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.exo_player_video);
        SimpleExoPlayer first = video.getPlayer();

        // Rebinding every row gives the video row a new player; once the main looper runs, the
        // row's earlier player must be released.
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue(first.isReleased());
        assertFalse(video.getPlayer().isReleased());
    }

    @Test
    public void saveToggleSavesForTheSignedInUserAndAsksNobodyToSignIn() {
        signIn();
        HomeActivity home = startHome();
        RecyclerView list = world(home).recyclerViewRecentNews;
        View save = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_saved);
        save.performClick();
        // Saving is asynchronous, so the server's saved list for user "1" is polled until news 32
        // appears.
        NewsApi.waitFor(() -> saved("1").contains(32));
        save.performClick();
        NewsApi.waitFor(() -> !saved("1").contains(32));
        // Unsaving news 32 leaves the user's other saved news, 30 and 35, in that order.
        assertEquals(Arrays.asList(30, 35), saved("1"));

        // With user_id emptied in preferences, the same toggle asks the user to log in instead of
        // saving.
        SharedPref.getSharedPref(home).write("user_id", "");
        save.performClick();
        AlertDialog ask = dialog();
        assertEquals("You need to log in for this. Log in now?", message(ask));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button and a second of main-looper time, LogInActivity has been
        // started, and the server's saved list is unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(LogInActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList(30, 35), saved("1"));
    }
}
