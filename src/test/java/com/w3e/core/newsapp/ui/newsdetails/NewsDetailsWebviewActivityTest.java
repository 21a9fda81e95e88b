/*
 * Robolectric tests drive the web-view news details screen for news 5 against the NewsApi rule's
 * server, using helpers shared with NewsDetailsActivityTest to sign a user in, open the activity
 * by news id, read its view binding and query what the server holds per user and item. Each test
 * acts through the bound views, checks the screen at once, then waits with waitHeld or
 * NewsApi.waitFor for the matching server state, since the requests land after the click returns.
 * Tests that act as a user call signIn before open.
 */
package com.w3e.core.newsapp.ui.newsdetails;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.databinding.ActivityNewsDetailsWebviewBinding;
import com.w3e.core.newsapp.databinding.ItemCommentBinding;
import com.w3e.core.newsapp.ui.comment.CommentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.ask;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.binding;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.bookmarkIcon;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.count;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.held;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.icon;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.open;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.pressBookmark;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.promptShown;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.rows;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.signIn;
import static com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivityTest.waitHeld;
import static com.w3e.core.newsapp.ui.worldnews.WorldNewsFragmentTest.scrollDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: seed news 5 ("Ceasefire talks ...") has desc_type 2, its link is shown in the web view. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsWebviewActivityTest {

    /**
     * The rule exposes the server as api and api.server; waitHeld, held and ask read its rows by
     * news id and user id.
     */
    @Rule
    public NewsApi api = new NewsApi();

    @Test
    public void showsTheLinkAndTogglesLikeDislikeSaveAndCountsAShare() {
        // User 1 is signed in before opening, so like, dislike and bookmark taps change state
        // instead of raising the sign-in prompt that the next test expects.
        signIn("1");
        NewsDetailsWebviewActivity activity = open(NewsDetailsWebviewActivity.class, 5);
        ActivityNewsDetailsWebviewBinding b = binding(activity);
        // The Robolectric web view shadow only records the last loaded URL, so this checks what
        // the activity asked the view to load without rendering it.
        assertEquals("https://news.example/story/5", shadowOf(b.webveiw).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.latest_news), activity.getTitle().toString());
        assertEquals("Global Desk", b.textViewSource.getText().toString());
        assertEquals("0", b.textViewLikeCount.getText().toString());
        assertEquals(View.GONE, b.textViewComment.getVisibility());      // no comments yet

        b.imageViewLike.performClick();
        assertEquals("1", b.textViewLikeCount.getText().toString());
        assertEquals(R.drawable.ic_like_active, icon(b.imageViewLike));
        // The screen count changes first; waitHeld then polls until the server row for news 5 and
        // user 1 has like_count 1.
        waitHeld(api, 5, "1", "like_count", "1");
        b.imageViewDislike.performClick();                               // clears the like
        // A dislike after a like clears the like: the like count goes 1 to 0 and the dislike count
        // 0 to 1, on screen and in the server row alike.
        assertEquals("0", b.textViewLikeCount.getText().toString());
        assertEquals("1", b.textViewDislikeCount.getText().toString());
        waitHeld(api, 5, "1", "dislike_count", "1");
        assertEquals("0", held(api, 5, "1").get("like_count").getAsString());

        // Counting on from the server's counts when the screen opens again
        activity = open(NewsDetailsWebviewActivity.class, 5);
        // The second open reads the state back from the server, so the dislike icon starts active
        // and a second tap turns it off, dropping the count from 1 to 0.
        b = binding(activity);
        assertEquals(R.drawable.ic_dislike_active, icon(b.imageViewDislike));
        b.imageViewDislike.performClick();
        assertEquals("0", b.textViewDislikeCount.getText().toString());
        // The test expects the server's disliked field to read 2 once the dislike is cleared, and
        // saved below likewise goes 1 when set and 2 when cleared.
        waitHeld(api, 5, "1", "disliked", "2");

        // pressBookmark toggles the saved state: the icon turns red when saved and back to the
        // stroke outline when cleared.
        pressBookmark(activity);
        assertEquals(R.drawable.ic_bookmark_white_red, bookmarkIcon(activity));
        waitHeld(api, 5, "1", "saved", "1");
        pressBookmark(activity);
        assertEquals(R.drawable.ic_bookmark_white_stroke, bookmarkIcon(activity));
        waitHeld(api, 5, "1", "saved", "2");

        b.imageViewShare.performClick();
        // Share starts a chooser wrapping an ACTION_SEND intent whose text is the same link the
        // web view loaded; the server's share count for news 5 reaches 1 and no prompt appears.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://news.example/story/5", send.getStringExtra(Intent.EXTRA_TEXT));
        NewsApi.waitFor(() -> api.server.shares(5) == 1);
        assertNull(promptShown());
    }

    @Test
    public void nobodySignedInGetsTheSignInPrompt() {
        // No signIn here, so every tap should raise the sign-in prompt and leave every count
        // unchanged.
        ActivityNewsDetailsWebviewBinding b = binding(open(NewsDetailsWebviewActivity.class, 5));
        String prompt = b.getRoot().getContext().getString(R.string.login_promt_dialog);
        b.imageViewLike.performClick();
        assertEquals(prompt, promptShown());
        b.imageViewDislike.performClick();
        assertEquals(prompt, promptShown());
        pressBookmark((NewsDetailsWebviewActivity) b.getRoot().getContext());
        assertEquals(prompt, promptShown());
        assertEquals("0", b.textViewLikeCount.getText().toString());
        // Rows for both user 1 and user 2 are read to show that neither gained a like or a
        // dislike.
        assertEquals("0", held(api, 5, "1").get("like_count").getAsString());
        assertEquals("0", held(api, 5, "2").get("dislike_count").getAsString());
    }

    @Test
    public void furtherCommentPagesLoadOnScrollAlsoAfterPosting() {
        // Twelve comments are posted through the API before the screen opens; the list loads in
        // pages of ten, so opening shows 10 rows and one scroll fetches the remaining 2.
        for (int i = 1; i <= 12; i++) api.post("comment/add.php", "user_id=1&item_id=5&comment=Note+" + i);
        signIn("2");
        ActivityNewsDetailsWebviewBinding b = binding(open(NewsDetailsWebviewActivity.class, 5));
        b.textViewComment.performClick();
        NewsApi.waitFor(() -> count(b.recyclerViewComment) == 10);
        scrollDown(b.scrollView);
        NewsApi.waitFor(() -> count(b.recyclerViewComment) == 12);

        // Posting a 13th comment reloads the list from the first page, back to 10 rows, and paging
        // still has to work afterwards: one scroll brings it to 13.
        b.editViewComment.setText("Note 13");
        b.textViewSend.performClick();
        NewsApi.waitFor(() -> count(b.recyclerViewComment) == 10);
        scrollDown(b.scrollView);
        NewsApi.waitFor(() -> count(b.recyclerViewComment) == 13);
    }

    @Test
    public void addsACommentListsItAndOpensItsThread() {
        // User 2 posts; the new row shows that user's display name and the text, and the server
        // lists the comment first on page 1 of comment/by-item.
        signIn("2");
        NewsDetailsWebviewActivity activity = open(NewsDetailsWebviewActivity.class, 5);
        ActivityNewsDetailsWebviewBinding b = binding(activity);
        b.editViewComment.setText("Good to hear.");
        b.textViewSend.performClick();
        NewsApi.waitFor(() -> rows(b.recyclerViewComment).size() == 1);
        ItemCommentBinding row = rows(b.recyclerViewComment).get(0);
        assertEquals("Good to hear.", row.textViewReplyText.getText().toString());
        assertEquals("Ben Writer", row.textViewName.getText().toString());
        JsonArray held = ask(api, "comment/by-item.php", "item_id=5&page=1&user_id=2");
        assertEquals("Good to hear.", held.get(0).getAsJsonObject().get("comment").getAsString());

        // Tapping the row opens CommentActivity with the comment's server id passed as the
        // comment_id extra.
        row.parentLayout.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(held.get(0).getAsJsonObject().get("id").getAsString(), next.getStringExtra("comment_id"));
    }
}
