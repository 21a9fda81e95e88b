/*
 * Robolectric tests of the two news details screens, NewsDetailsActivity and
 * NewsDetailsWebviewActivity, driven through their real views and checked against the server the
 * NewsApi rule provides. The static helpers open a screen with a news_id extra and wait until the
 * view count is filled, which marks the details as loaded. Others read bindings and icon resource
 * ids, press the toolbar bookmark, and query the server as a given user (held, waitHeld) to see
 * what it stored. The tests cover likes, dislikes and saving, the guest sign-in prompt, comment
 * listing, paging and a refused edit, details that never arrive or fail after recreation,
 * per-screen like state, the video player and the banner.
 */
package com.w3e.core.newsapp.ui.newsdetails;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.gms.ads.AdView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.databinding.ActivityNewsDetailsBinding;
import com.w3e.core.newsapp.databinding.ActivityNewsDetailsWebviewBinding;
import com.w3e.core.newsapp.databinding.ItemCommentBinding;
import com.w3e.core.newsapp.ui.comment.CommentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.w3e.core.newsapp.ui.worldnews.WorldNewsFragmentTest.scrollDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7 (native details) and the details banner of job 22. Seed news 36 ("Coastal cities ..."):
 * liked by Ava (1) and Ben (2), comments 1 (Ben's, 2 replies) and 2 (Ava's); news 4 has an uploaded
 * video, news 9 a video URL.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    @Rule
    public NewsApi api = new NewsApi();

    /**
     * Writing the user id preference before a screen opens is what makes it count as signed in.
     */
    static void signIn(String userId) {
        SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write(Constants.PreferenceKey.USER_ID, userId);
    }

    /** Starts a details screen as the news lists do (extra "news_id") and waits for news/one.php. */
    static <A extends Activity> A open(Class<A> screen, int newsId) {
        // The id goes as a string extra, the way the news lists send it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("news_id", "" + newsId);
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView views = activity.findViewById(R.id.text_view_viewe_count);
        // The view count text stays empty until the details answer is shown, so a non-empty text
        // means the details have loaded.
        NewsApi.waitFor(() -> views.getText().length() > 0);
        return activity;
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        // The caller picks the binding type, since the two screens use different layouts.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static MenuItem bookmark(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_bookmark);
    }

    /**
     * performIdentifierAction runs the toolbar item's handler the same way a tap on the action
     * does.
     */
    static void pressBookmark(Activity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_bookmark, 0);
    }

    static int bookmarkIcon(Activity activity) {
        return shadowOf(bookmark(activity).getIcon()).getCreatedFromResId();
    }

    /** Posts a form to the news API replacement and returns its "data". */
    static <T> T ask(NewsApi api, String path, String form) {
        @SuppressWarnings("unchecked")
        T data = (T) api.post(path, form).get("data");
        return data;
    }

    /** The news as the server holds it for this user: like_count, liked, saved, ... */
    static JsonObject held(NewsApi api, int newsId, String userId) {
        // The answer depends on the user: liked, disliked and saved are that user's states.
        return ask(api, "news/one.php", "id=" + newsId + "&user_id=" + userId);
    }

    /** Waits until the server holds the given value for the news and user. */
    static void waitHeld(NewsApi api, int newsId, String userId, String key, String value) {
        // Polled because the screen sends its change in the background after updating the view.
        NewsApi.waitFor(() -> held(api, newsId, userId).get(key).getAsString().equals(value));
    }

    static String promptShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is showing, so a test can assert no prompt appeared; a shown
        // dialog is dismissed so the next check starts clean.
        if (dialog == null || !dialog.isShowing()) return null;
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    static List<ItemCommentBinding> rows(RecyclerView rv) {
        // AT_MOST with 4000 px lets the list take its full content height, and layout then uses
        // that measured height so the rows are created.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<ItemCommentBinding> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(DataBindingUtil.getBinding(rv.getChildAt(i)));
        return rows;
    }

    @Test
    public void showsTheNewsAndTogglesLikeDislikeAndSaveOnTheServer() {
        signIn("1");
        NewsDetailsActivity activity = open(NewsDetailsActivity.class, 36);
        ActivityNewsDetailsBinding b = binding(activity);

        assertEquals(activity.getString(R.string.latest_news), activity.getTitle().toString());
        assertEquals("Coastal cities agree on shared flood defence plan", b.textViewNewsTitle.getText().toString());
        assertTrue(b.textViewNewsBody.getText().toString().startsWith("Mayors of six coastal cities signed"));
        assertEquals("Politics", b.textViewNewsType.getText().toString());
        assertEquals("2", b.textViewLikeCount.getText().toString());
        assertEquals("0", b.textViewDislikeCount.getText().toString());
        // held() itself asks news/one.php, and the shown count is expected to be one below what
        // that answer reports.
        assertEquals(held(api, 36, "1").get("viewcount").getAsInt() - 1 + "", b.textViewVieweCount.getText().toString());
        assertEquals("View 2 comments", b.textViewComment.getText().toString());
        assertEquals(R.drawable.ic_like_active, icon(b.imageViewLike));
        assertEquals(R.drawable.ic_bookmark_white_stroke, bookmarkIcon(activity));
        assertEquals(View.GONE, b.layoutSpinner.getVisibility());

        b.imageViewLike.performClick();                       // unlike
        assertEquals("1", b.textViewLikeCount.getText().toString());
        assertEquals(R.drawable.ic_like, icon(b.imageViewLike));
        // The view changes at once; the server is then polled until its like count matches.
        waitHeld(api, 36, "1", "like_count", "1");
        b.imageViewDislike.performClick();                    // dislike
        assertEquals("1", b.textViewDislikeCount.getText().toString());
        assertEquals(R.drawable.ic_dislike_active, icon(b.imageViewDislike));
        waitHeld(api, 36, "1", "disliked", "1");
        b.imageViewLike.performClick();                       // like again clears the dislike
        assertEquals("2", b.textViewLikeCount.getText().toString());
        assertEquals("0", b.textViewDislikeCount.getText().toString());
        assertEquals(R.drawable.ic_dislike, icon(b.imageViewDislike));
        waitHeld(api, 36, "1", "liked", "1");
        // Liking after a dislike clears the dislike on the server too, not only on screen.
        assertEquals("0", held(api, 36, "1").get("dislike_count").getAsString());

        pressBookmark(activity);
        assertEquals(R.drawable.ic_bookmark_white_red, bookmarkIcon(activity));
        waitHeld(api, 36, "1", "saved", "1");
        pressBookmark(activity);
        assertEquals(R.drawable.ic_bookmark_white_stroke, bookmarkIcon(activity));
        // An unsaved news reads saved 2 from the server, not 0, as this test and the guest test
        // both expect.
        waitHeld(api, 36, "1", "saved", "2");
        // No tap here raised the sign-in prompt, since a user was stored.
        assertNull(promptShown());

        // A saved news opens with the filled bookmark
        activity = open(NewsDetailsActivity.class, 35);
        assertEquals(R.drawable.ic_bookmark_white_red, bookmarkIcon(activity));
    }

    @Test
    public void nobodySignedInGetsTheSignInPromptAndTheServerKeepsItsCounts() {
        // No signIn, so the screen runs with no user id.
        NewsDetailsActivity activity = open(NewsDetailsActivity.class, 36);
        ActivityNewsDetailsBinding b = binding(activity);
        String prompt = activity.getString(R.string.login_promt_dialog);

        b.imageViewLike.performClick();
        assertEquals(prompt, promptShown());
        b.imageViewDislike.performClick();
        assertEquals(prompt, promptShown());
        pressBookmark(activity);
        assertEquals(prompt, promptShown());
        b.editViewComment.setText("Hello");
        b.textViewSend.performClick();
        // Each protected action shows the same sign-in prompt; promptShown dismisses it between
        // taps.
        assertEquals(prompt, promptShown());

        assertEquals("2", b.textViewLikeCount.getText().toString());
        assertEquals(R.drawable.ic_bookmark_white_stroke, bookmarkIcon(activity));
        // Asking as user 1, who likes this news in the seed, confirms that the guest taps changed
        // nothing on the server.
        JsonObject held = held(api, 36, "1");
        assertEquals("2", held.get("like_count").getAsString());
        assertEquals("0", held.get("dislike_count").getAsString());
        assertEquals("2", held.get("commentcount").getAsString());
        assertEquals(2, held(api, 36, "1").get("saved").getAsInt());
    }

    @Test
    public void listsTheCommentsAddsOneAndOpensACommentsThread() {
        signIn("1");
        NewsDetailsActivity activity = open(NewsDetailsActivity.class, 36);
        ActivityNewsDetailsBinding b = binding(activity);

        // Tapping the comment link loads the comments and hides the link.
        b.textViewComment.performClick();
        NewsApi.waitFor(() -> rows(b.recyclerViewComment).size() == 2);
        List<ItemCommentBinding> rows = rows(b.recyclerViewComment);
        // The newest comment is listed first.
        assertEquals("Hope the funding holds this time.", rows.get(0).textViewReplyText.getText().toString());
        assertEquals("Ava Reader", rows.get(0).textViewName.getText().toString());
        assertEquals(View.VISIBLE, rows.get(0).commentMenu.getVisibility());   // Ava's own comment
        assertEquals("Great to see this finally agreed.", rows.get(1).textViewReplyText.getText().toString());
        assertEquals("2", rows.get(1).textViewReplyCount.getText().toString());
        assertEquals(View.GONE, rows.get(1).commentMenu.getVisibility());
        assertEquals(View.GONE, b.textViewComment.getVisibility());

        // Surrounding spaces are trimmed before sending, as the stored text shows.
        b.editViewComment.setText("  Good news for the coast.  ");
        b.textViewSend.performClick();
        NewsApi.waitFor(() -> rows(b.recyclerViewComment).size() == 3);
        assertEquals("Good news for the coast.", rows(b.recyclerViewComment).get(0).textViewReplyText.getText().toString());
        assertEquals("", b.editViewComment.getText().toString());
        // Page 1 of the server's list has the new comment first, written by user 1.
        JsonArray comments = ask(api, "comment/by-item.php", "item_id=36&page=1&user_id=1");
        assertEquals("Good news for the coast.", comments.get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals("1", comments.get(0).getAsJsonObject().get("user_id").getAsString());

        // A blank comment sends nothing
        b.editViewComment.setText("   ");
        b.textViewSend.performClick();
        // Still three: a text of only spaces sends no request.
        assertEquals(3, ((JsonArray) ask(api, "comment/by-item.php", "item_id=36&page=1&user_id=1")).size());

        // Opening a comment's thread (the row, or its reply count) starts CommentActivity for it
        ItemCommentBinding ben = rows(b.recyclerViewComment).get(2);
        ben.parentLayout.performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // reply-count tap.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("comment_id"));
        ben.layoutReply.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("comment_id"));
    }

    static int count(RecyclerView list) {
        // Counts adapter items, not laid-out rows, so items below the visible area count too.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void furtherCommentPagesLoadOnScrollAlsoAfterAFailedLikeAndAfterPosting() {
        // Twelve more comments make 14 in all, more than one page of 10.
        for (int i = 1; i <= 12; i++) api.post("comment/add.php", "user_id=2&item_id=36&comment=Note+" + i);
        signIn("1");
        NewsDetailsActivity activity = open(NewsDetailsActivity.class, 36);
        ActivityNewsDetailsBinding b = binding(activity);
        b.textViewComment.performClick();
        // The first page holds 10 items.
        NewsApi.waitFor(() -> count(b.recyclerViewComment) == 10);

        // With the network off the unlike fails with a toast; the next scroll must still load page
        // 2.
        NewsApi.online(false);
        b.imageViewLike.performClick();                       // the unlike fails
        NewsApi.waitFor(() -> ShadowToast.getLatestToast() != null);
        NewsApi.online(true);
        scrollDown(b.scrollView);
        // Page 2 adds the remaining 4.
        NewsApi.waitFor(() -> count(b.recyclerViewComment) == 14);

        b.editViewComment.setText("Note 13");
        b.textViewSend.performClick();
        // Posting reloads the list from page 1, back to 10 items.
        NewsApi.waitFor(() -> count(b.recyclerViewComment) == 10);
        scrollDown(b.scrollView);
        // Fifteen now, so paging started again correctly after the post.
        NewsApi.waitFor(() -> count(b.recyclerViewComment) == 15);
    }

    @Test
    public void anEditTheServerRefusesEndsTheProgressAndBringsTheListBack() {
        signIn("1");
        NewsDetailsActivity activity = open(NewsDetailsActivity.class, 36);
        ActivityNewsDetailsBinding b = binding(activity);
        b.textViewComment.performClick();
        NewsApi.waitFor(() -> rows(b.recyclerViewComment).size() == 2);
        api.post("comment/remove.php", "id=2&user_id=1");   // Ava's comment, removed on another device

        rows(b.recyclerViewComment).get(0).commentMenu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the row's menu is Edit; the listener is called directly because the shadow
        // menu does not dispatch clicks.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));   // Edit
        b.editViewComment.setText("Hope the funding holds.");
        b.textViewSend.performClick();
        // The refused update is followed by a reload that leaves only the comment still on the
        // server.
        NewsApi.waitFor(() -> count(b.recyclerViewComment) == 1);
        assertEquals("Some Problem Happened", ShadowToast.getTextOfLatestToast());
        // The progress overlay, found by its view tag, must be hidden again after the failure.
        assertEquals(View.GONE, activity.findViewById(android.R.id.content).findViewWithTag("progressbar_handler_overlay").getVisibility());
    }

    @Test
    public void tapsBeforeTheDetailsArriveWaitForThem() {
        signIn("1");
        // With the server stopped, both screens' details requests fail and each shows one toast.
        api.server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class).putExtra("news_id", "36");
        ActivityNewsDetailsBinding b = binding(Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get());
        // The same intent is reused for the webview screen, so both screens ask for news 36.
        intent.setClass(RuntimeEnvironment.getApplication(), NewsDetailsWebviewActivity.class);
        ActivityNewsDetailsWebviewBinding w = binding(Robolectric.buildActivity(NewsDetailsWebviewActivity.class, intent).setup().get());
        NewsApi.waitFor(() -> ShadowToast.shownToastCount() == 2);   // both details requests failed

        b.editViewComment.setText("Hello");
        w.editViewComment.setText("Hello");
        // Every tap that needs the details must do nothing while they are missing.
        for (View tap : Arrays.asList(b.imageViewLike, b.imageViewDislike, b.textViewSend, b.textViewComment,
                w.imageViewLike, w.imageViewDislike, w.textViewSend, w.textViewComment)) {
            tap.performClick();
        }
        // The like counts stay empty, showing that no tap changed them.
        assertEquals("", b.textViewLikeCount.getText().toString());
        assertEquals("", w.textViewLikeCount.getText().toString());
    }

    @Test
    public void aScreenRecreatedWhileItsDetailsRequestFailsWaitsForTheDetailsAgain() {
        signIn("1");
        // The same check runs on both details screens.
        for (Class<? extends Activity> screen : Arrays.asList(NewsDetailsActivity.class, NewsDetailsWebviewActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen,
                    new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("news_id", "36")).setup();
            TextView likes = controller.get().findViewById(R.id.text_view_like_count);
            NewsApi.waitFor(() -> likes.getText().length() > 0);
            NewsApi.online(false);
            controller.recreate();   // a rotation: the kept answer comes back, the new request fails
            // The view model survives recreation; the test waits until its details value is null,
            // the state after the new request fails.
            NewsDetailsViewModel model = ViewModelProviders.of((FragmentActivity) controller.get()).get(NewsDetailsViewModel.class);
            NewsApi.waitFor(() -> model.newsDetailsLiveData.getValue() == null);

            Activity shown = controller.get();
            ((TextView) shown.findViewById(R.id.edit_view_comment)).setText("Hello");
            for (int id : new int[]{R.id.text_view_comment, R.id.image_view_like, R.id.image_view_dislike, R.id.text_view_send}) {
                shown.findViewById(id).performClick();
            }
            pressBookmark(shown);
            // The taps change nothing, and the count from before the rotation stays at 2.
            assertEquals("2", ((TextView) shown.findViewById(R.id.text_view_like_count)).getText().toString());
            // The network is turned back on before the next screen type is tried.
            NewsApi.online(true);
        }
    }

    @Test
    public void twoOpenScreensEachShowTheirOwnLikes() {
        signIn("1");
        // Two screens are open at once; a like on the first must not touch the second's count.
        ActivityNewsDetailsBinding first = binding(open(NewsDetailsActivity.class, 35));
        ActivityNewsDetailsBinding second = binding(open(NewsDetailsActivity.class, 36));
        first.imageViewLike.performClick();
        assertEquals("1", first.textViewLikeCount.getText().toString());
        assertEquals("2", second.textViewLikeCount.getText().toString());

        // The same check on the webview screen, while a second one for a different news is open on
        // top of it.
        ActivityNewsDetailsWebviewBinding web = binding(open(NewsDetailsWebviewActivity.class, 5));
        open(NewsDetailsWebviewActivity.class, 12);
        web.imageViewLike.performClick();
        assertEquals("1", web.textViewLikeCount.getText().toString());
    }

    @Test
    public void aVideoNewsHandsItsMediaToThePlayer() {
        NewsDetailsActivity activity = open(NewsDetailsActivity.class, 4);
        ActivityNewsDetailsBinding b = binding(activity);
        // News 4 has an uploaded video, so the player is shown and the image is hidden.
        assertEquals(View.VISIBLE, b.exoPlayerVideo.getVisibility());
        assertEquals(View.INVISIBLE, b.imageViewNews.getVisibility());
        SimpleExoPlayer player = b.exoPlayerVideo.getPlayer();
        // The media URI ends with the uploaded file's path, and playback starts without a tap.
        assertTrue(((ExtractorMediaSource) player.getMediaSource()).getUri().toString().endsWith("/uploads/clip_4.mp4"));
        assertTrue(player.getPlayWhenReady());

        activity = open(NewsDetailsActivity.class, 9);
        b = binding(activity);
        // News 9 plays its video URL exactly as given.
        assertEquals("https://video.example/clips/story-9.mp4",
                ((ExtractorMediaSource) b.exoPlayerVideo.getPlayer().getMediaSource()).getUri().toString());

        // An image news keeps the player hidden
        b = binding(open(NewsDetailsActivity.class, 36));
        assertEquals(View.GONE, b.exoPlayerVideo.getVisibility());
        // An image news creates no player at all.
        assertNull(b.exoPlayerVideo.getPlayer());

        // A closed screen releases its player
        ActivityController<NewsDetailsActivity> screen = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class).putExtra("news_id", "4")).setup();
        ActivityNewsDetailsBinding video = binding(screen.get());
        // The player is attached after the details arrive, so it is polled.
        NewsApi.waitFor(() -> video.exoPlayerVideo.getPlayer() != null);
        SimpleExoPlayer shown = video.exoPlayerVideo.getPlayer();
        screen.pause().stop().destroy();
        // Destroying the screen must release its player.
        assertTrue(shown.isReleased());
    }

    @Test
    public void theBannerShowsOnlyWhenTheStoredStatusIsOne() {
        SharedPref pref = SharedPref.getSharedPref(RuntimeEnvironment.getApplication());
        // Banner credentials are written straight to preferences here, so the server's credentials
        // are not needed.
        pref.write(Constants.AdMobCredential.BANNER_APP_ID, "ca-app-pub-1~1");
        pref.write(Constants.AdMobCredential.BANNER_UNIT_ID, "ca-app-pub-1/2");
        pref.write(Constants.AdMobCredential.BANNER_STATUS, "0");
        ActivityNewsDetailsBinding b = binding(open(NewsDetailsActivity.class, 36));
        // With status 0 nothing is added to the ad container.
        assertEquals(0, b.adView.getChildCount());

        pref.write(Constants.AdMobCredential.BANNER_STATUS, "1");
        b = binding(open(NewsDetailsActivity.class, 36));
        // With status 1 an AdView with the stored unit id is added as the container's first child.
        AdView ad = (AdView) b.adView.getChildAt(0);
        assertEquals("ca-app-pub-1/2", ad.getAdUnitId());
        assertEquals("Ad", ad.getText().toString());
        assertEquals(View.VISIBLE, b.adView.getVisibility());
    }
}
