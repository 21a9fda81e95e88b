/*
 * Robolectric tests of the search screen against the NewsApi rule's server, reached as a user
 * would through Home's search menu item. Typing into the field brings results into the
 * RecyclerView's BaseAdapter, and the tests compare its row ids with fixed ids or with what the
 * server itself answers for a query and page. They cover matching and opening details, paging by
 * dragging past the end with a retry after an offline failure, and the no-match and empty-field
 * cases. Some steps replace RxJava's io scheduler with trampoline, so resetSchedulers after each
 * test keeps that from carrying into the next.
 */
package com.w3e.core.newsapp.ui.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.ui.home.HomeActivityTest;
import com.w3e.core.newsapp.ui.home.HomeActivity;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivity;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsWebviewActivity;
import com.lanvera.ext.strom.application.ui.base.BaseAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.w3e.core.newsapp.ui.category.CategoryActivityTest.drag;
import static com.w3e.core.newsapp.ui.category.CategoryActivityTest.ids;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public NewsApi api = new NewsApi();

    @After
    public void resetSchedulers() {
        // Runs after every test, so a scheduler handler stays undone even when a test fails before
        // its own reset.
        RxJavaPlugins.reset();
    }

    /** Opens search the way a person does: Home's search menu item. */
    private SearchActivity openSearch() {
        HomeActivity home = HomeActivityTest.startHome();
        shadowOf(home).clickMenuItem(R.id.action_search);
        // Asserts that the menu item starts SearchActivity, then builds the screen from that same
        // intent so it gets whatever extras Home put in.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<BreakingNewsModel> rows(RecyclerView list) {
        // Reads the adapter's bound items rather than the laid-out child views; the cast assumes
        // the adapter is a BaseAdapter of BreakingNewsModel.
        return ((BaseAdapter<BreakingNewsModel>) list.getAdapter()).getItems();
    }

    @Test
    public void typedWordListsTheMatchedNewsAndATapOpensItsDetails() {
        SearchActivity search = openSearch();
        TextView field = search.findViewById(R.id.et_seach_product);
        RecyclerView list = search.findViewById(R.id.recycler_view_recent_news);

        // "rain" is in the text of news 34 (its body only) and in the title of news 12, newest first.
        field.setText("rain");
        // Results arrive asynchronously, so the test polls until the adapter holds rows before
        // checking their order.
        NewsApi.waitFor(() -> !rows(list).isEmpty());
        assertEquals(Arrays.asList(34, 12), ids(rows(list)));
        // The empty-box image stays invisible once there are matches.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.image_empty_box).getVisibility());
        assertEquals("Drought eases as seasonal rains return to the plains",
                ((TextView) list.getChildAt(1).findViewById(R.id.text_view_news_item)).getText().toString());

        // News 34 has a native description, news 12 a web link.
        list.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the second click below is
        // checked against only its own intent.
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("34", details.getStringExtra("news_id"));
        list.getChildAt(1).performClick();
        details = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsDetailsWebviewActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("12", details.getStringExtra("news_id"));
    }

    /** The ids of a page of the server's answer to a search. */
    private List<Integer> held(String query, int page) {
        // Posts the query and page straight to news/search.php and takes the ids of its data
        // array, so expectations follow the server's data rather than a fixed list.
        return ids(api.post("news/search.php", "search=" + query + "&page=" + page).getAsJsonArray("data"));
    }

    @Test
    public void draggingToTheEndShowsTheTypedWordsNextPageAndANewWordStartsAtItsFirst() throws InterruptedException {
        SearchActivity search = openSearch();
        TextView field = search.findViewById(R.id.et_seach_product);
        RecyclerView list = search.findViewById(R.id.recycler_view_recent_news);

        List<Integer> firstPage = held("the", 1);
        field.setText("the");
        NewsApi.waitFor(() -> ids(rows(list)).equals(firstPage));
        // a page that failed is asked for again on the next drag
        SearchViewModel model = ViewModelProviders.of(search).get(SearchViewModel.class);
        NewsApi.online(false);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());   // each failure answers at once
        // Drags until a failed request clears the LiveData value to null, at most ten times, so a
        // change in behaviour fails the assert below instead of looping forever.
        for (int i = 0; i < 10 && model.searchNewsLiveData.getValue() != null; i++) drag(list);
        // Restores the real io scheduler before going back online, so the retried page loads
        // asynchronously and is awaited below.
        RxJavaPlugins.reset();
        assertEquals(null, model.searchNewsLiveData.getValue());
        NewsApi.online(true);
        // Scrolls back up so the next drag again reaches the end of the list and fires a fresh
        // load.
        list.scrollBy(0, -300);
        // Keeps dragging, at most ten times, while the list still shows page 1.
        for (int i = 0; i < 10 && ids(rows(list)).equals(firstPage); i++) {
            drag(list);
            // the next drag waits for this one's page, or it would ask for page 3 as well
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end
                    && ids(rows(list)).equals(firstPage); Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
        }
        // After the retry the list holds exactly the server's second page for "the", not page 1
        // followed by page 2.
        NewsApi.waitFor(() -> ids(rows(list)).equals(held("the", 2)));

        // A new word starts again at page 1 even though the previous word had reached page 2.
        field.setText("of");
        NewsApi.waitFor(() -> ids(rows(list)).equals(held("of", 1)));
    }

    @Test
    public void wordWithoutMatchShowsEmptyBoxAndEmptyFieldSendsNothing() {
        SearchActivity search = openSearch();
        TextView field = search.findViewById(R.id.et_seach_product);
        RecyclerView list = search.findViewById(R.id.recycler_view_recent_news);
        SearchViewModel model = ViewModelProviders.of(search).get(SearchViewModel.class);

        field.setText("rain");
        NewsApi.waitFor(() -> !rows(list).isEmpty());
        field.setText("zeppelin");
        // A word with no match is answered with the message "Noting Found.", spelled as the test
        // expects it, which lands in the LiveData value.
        NewsApi.waitFor(() -> model.searchNewsLiveData.getValue() != null && "Noting Found.".equals(model.searchNewsLiveData.getValue().message));
        // The text empty view stays hidden; the image box is what shows that nothing matched.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.text_view_empty).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.image_empty_box).getVisibility());

        // With requests run at once, any request the button sent would be answered by the idle below.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        List<Object> answers = new ArrayList<>();
        // observeForever hands over the current value at once, so the list holds one entry before
        // the button is tapped.
        model.searchNewsLiveData.observeForever(answers::add);
        field.setText("");
        // With an empty field the tap must send no request; any answer would add a second entry.
        search.findViewById(R.id.btn_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size()); // only the answer already held when observing began
        // The rows from "rain" stay cleared after the no-match answer, so the list is still empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
