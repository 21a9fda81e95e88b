/*
 * Opens Home, selects the third tab and finds, through its binding, the CategoryNewsFragment
 * visible to the user. It then checks the first page, a page retried after a failure, and the end
 * of paging. startHome comes from HomeActivityTest; rowText and scrollDown come from
 * WorldNewsFragmentTest.
 */
package com.w3e.core.newsapp.ui.categorynews;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.databinding.FragmentOtherNewsBinding;
import com.w3e.core.newsapp.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.w3e.core.newsapp.ui.home.HomeActivityTest.startHome;
import static com.w3e.core.newsapp.ui.worldnews.WorldNewsFragmentTest.rowText;
import static com.w3e.core.newsapp.ui.worldnews.WorldNewsFragmentTest.scrollDown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryNewsFragmentTest {
    @Rule
    public NewsApi api = new NewsApi();

    @Test
    public void aCategoryTabListsThatCategorysNewsPaged() {
        HomeActivity home = startHome();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Index 2 is the third tab. Idling lets the pager attach that tab's fragment before the
        // search below.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentOtherNewsBinding b = null;
        // Neighbouring pages can also hold a CategoryNewsFragment, so only the one with the
        // user-visible hint is taken. If none has it, b stays null and the next line throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof CategoryNewsFragment && f.getUserVisibleHint()) b = DataBindingUtil.getBinding(f.getView());
        RecyclerView list = b.recyclerViewRecentNews;
        // The first page of this tab's category has 8 rows, and their titles appear in server
        // order.
        NewsApi.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        assertEquals("Sports", b.textHeaderNew.getText().toString());
        assertEquals(View.GONE, b.layoutSpinner.getVisibility());
        assertEquals("Underdogs clinch the league title on the final day", rowText(list, 0, R.id.text_view_news_item));
        assertEquals("Marathon record falls in cool morning conditions", rowText(list, 1, R.id.text_view_news_item));

        // a page that failed is asked for again on the next scroll to the end
        NewsApi.online(false);
        scrollDown(b.nestedScroll);
        NewsApi.waitFor(() -> ShadowToast.getLatestToast() != null);
        NewsApi.online(true);
        // Scrolling back to the top first lets the next scroll reach the end again and ask for the
        // page once more. The single row it brings makes 9.
        b.nestedScroll.scrollTo(0, 0);
        scrollDown(b.nestedScroll);
        NewsApi.waitFor(() -> list.getAdapter().getItemCount() == 9);
        assertEquals("Rowing crew wins gold by a fraction of a second", rowText(list, 8, R.id.text_view_news_item));

        // the page after the last: "Noting Found." ends the paging and keeps the list
        scrollDown(b.nestedScroll);
        // b is assigned inside the loop, so it is not effectively final; the lambda below needs
        // this copy.
        FragmentOtherNewsBinding page = b;
        // The loader hiding marks the end-of-data answer: the 9 rows stay and the empty box stays
        // hidden.
        NewsApi.waitFor(() -> page.bottomLoader.getVisibility() == View.GONE);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(View.GONE, b.imageEmptyBox.getVisibility());
    }
}
