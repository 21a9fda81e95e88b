/*
 * Drives the category screens through the UI. It opens the category list from Home's drawer, taps
 * a category to reach SingleCategoryActivity, and compares what the lists show with what the
 * NewsApi rule's server answers to the same requests. Paging is triggered by dragging the list,
 * failures by taking the server offline, and the save toggle is checked through the server's saved
 * list.
 */
package com.w3e.core.newsapp.ui.category;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.google.gson.JsonObject;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.ui.singlecategory.SingleCategoryActivity;
import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.w3e.core.newsapp.ui.home.HomeActivity;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.w3e.core.newsapp.ui.home.HomeActivityTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    @Rule
    public NewsApi api = new NewsApi();

    /** Home's drawer item "Category", then a tap on the category with this id in the list. */
    private SingleCategoryActivity openCategory(int id) {
        // Each step opens the next screen with the intent the previous one started, so the extras
        // a real tap would send reach the next activity.
        HomeActivity home = startHome();
        home.findViewById(R.id.text_view_item_2).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        RecyclerView list = categories.findViewById(R.id.recycler_view_category);
        // The server's own list is the expected order: the adapter must show the same count and,
        // row by row, the same titles.
        JsonArray held = api.post("category/all.php", "").getAsJsonArray("data");
        NewsApi.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(held.size(), list.getAdapter().getItemCount());
        String title = null;
        for (int i = 0; i < held.size(); i++) {
            JsonObject c = held.get(i).getAsJsonObject();
            // getChildAt(i) matches adapter position i only while every row is laid out, so the
            // server's categories must fit in the list's height.
            assertEquals(c.get("title").getAsString(), ((TextView) list.getChildAt(i).findViewById(R.id.text_view_title)).getText().toString());
            // The id must be one the server lists. If none matches, nothing is clicked, no
            // activity is started and the intent read below is null.
            if (c.get("id").getAsInt() == id) {
                title = c.get("title").getAsString();
                list.getChildAt(i).performClick();
            }
        }
        intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(title, intent.getStringExtra("page_title"));
        assertEquals(String.valueOf(id), intent.getStringExtra("category_id"));
        SingleCategoryActivity single = Robolectric.buildActivity(SingleCategoryActivity.class, intent).setup().get();
        // The page_title extra becomes the activity's title.
        assertEquals(title, single.getTitle().toString());
        return single;
    }

    /**
     * Turns either server JSON rows or the adapter's BreakingNewsModel rows into ids, so the two
     * can be compared as ordered lists. Any other row type fails the cast.
     */
    public static List<Integer> ids(Iterable<?> rows) {
        List<Integer> ids = new ArrayList<>();
        for (Object row : rows) ids.add(row instanceof JsonElement ? ((JsonElement) row).getAsJsonObject().get("id").getAsInt() : ((BreakingNewsModel) row).id);
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static List<BreakingNewsModel> rows(RecyclerView list) {
        // Reads the adapter's items rather than its child views.
        return ((BaseAdapter<BreakingNewsModel>) list.getAdapter()).getItems();
    }

    /** A person's finger dragging the list upwards from near its bottom edge. */
    public static void drag(RecyclerView list) {
        // Every event shares the down time t, since MotionEvent ties one gesture's events to a
        // single down time.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() - 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart, each rise by a tenth of the distance from y to 5. With a height
        // of 1000, y is 995, each step is 99 px and the last move lands at 5.
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * (y - 5) / 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 5, 0));
        // Idling the main looper runs what the gesture posted before the caller checks the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheServersCategoriesAndATapShowsThatCategorysNewsPageByPage() {
        SingleCategoryActivity single = openCategory(1);
        RecyclerView list = single.findViewById(R.id.recycler_view_recent_news);
        NewsApi.waitFor(() -> !rows(list).isEmpty());
        // Page 1 of category 1 has 8 rows on the server, and the list must show them in that
        // order.
        List<Integer> expected = ids(api.post("news/by-category.php", "category_id=1&page=1").getAsJsonArray("data"));
        assertEquals(8, expected.size());
        assertEquals(expected, ids(rows(list)));

        // Up to ten drags, stopping once more than 8 rows exist, because one drag may not reach
        // the end.
        for (int i = 0; i < 10 && rows(list).size() == 8; i++) drag(list);
        NewsApi.waitFor(() -> rows(list).size() > 8);
        // Page 2 adds 4 rows, 12 in all, appended after page 1 in server order.
        expected.addAll(ids(api.post("news/by-category.php", "category_id=1&page=2").getAsJsonArray("data")));
        assertEquals(12, expected.size());
        assertEquals(expected, ids(rows(list)));
        assertEquals(View.GONE, single.findViewById(R.id.image_empty_box).getVisibility());
    }

    @Test
    public void aPageThatFailedIsAskedForAgainOnTheNextDrag() {
        SingleCategoryActivity single = openCategory(1);
        RecyclerView list = single.findViewById(R.id.recycler_view_recent_news);
        NewsApi.waitFor(() -> !rows(list).isEmpty());
        // Going offline makes every request fail. The trampoline IO scheduler runs each request on
        // the calling thread, so the toast appears within the drag.
        NewsApi.online(false);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());   // each failure answers at once
        for (int i = 0; i < 10 && !"Please Try Again...".equals(ShadowToast.getTextOfLatestToast()); i++) drag(list);
        // The reset restores the default schedulers before the server comes back.
        RxJavaPlugins.reset();
        assertEquals("Please Try Again...", ShadowToast.getTextOfLatestToast());

        NewsApi.online(true);
        list.scrollBy(0, -300);   // back up a little, then to the end again
        for (int i = 0; i < 10 && rows(list).size() == 8; i++) drag(list);
        // 12 rows is page 1 plus page 2, so the failed page was asked for again rather than
        // skipped.
        NewsApi.waitFor(() -> rows(list).size() == 12);
        assertEquals(View.GONE, single.findViewById(R.id.image_empty_box).getVisibility());
    }

    @Test
    public void categoryWithoutNewsShowsTheEmptyBox() {
        // The new category gets its id from the server and has no news, so its first page is
        // empty.
        int health = api.server.addCategory("Health");
        SingleCategoryActivity single = openCategory(health);
        View emptyBox = single.findViewById(R.id.image_empty_box);
        // With no rows, the empty box shows, the adapter stays at 0 and the spinner is hidden.
        NewsApi.waitFor(() -> emptyBox.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) single.findViewById(R.id.recycler_view_recent_news)).getAdapter().getItemCount());
        assertEquals(View.GONE, single.findViewById(R.id.layout_spinner).getVisibility());
    }

    @Test
    public void saveToggleAsksNobodyToSignInAndSavesForASignedInUser() {
        SingleCategoryActivity single = openCategory(1);
        RecyclerView list = single.findViewById(R.id.recycler_view_recent_news);
        NewsApi.waitFor(() -> !rows(list).isEmpty());
        int newsId = rows(list).get(0).id;
        View save = list.getChildAt(0).findViewById(R.id.image_view_saved);

        // With no user id stored, the tap only opens the sign-in prompt dialog.
        save.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(single.getString(R.string.login_promt_dialog),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();

        // Storing user id 1 signs that user in for the app. It is the same id savedByAva queries,
        // so the first tap must add the news to the saved list and the second must remove it.
        SharedPref.getSharedPref(single).write("user_id", "1");
        save.performClick();
        NewsApi.waitFor(() -> savedByAva().contains(newsId));
        save.performClick();
        NewsApi.waitFor(() -> !savedByAva().contains(newsId));
    }

    private List<Integer> savedByAva() {
        // A data field that is not an array counts as no saved news.
        JsonElement data = api.post("saved/by-user.php", "user_id=1").get("data");
        return data.isJsonArray() ? ids(data.getAsJsonArray()) : new ArrayList<>();
    }
}
