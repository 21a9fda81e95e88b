/*
 * Robolectric tests that drive CommentActivity, the thread screen for one comment, through taps on
 * its real views and then check both the shown rows and what the server behind the NewsApi rule
 * holds. Every test first calls open(), which may store a user id, starts the screen with a
 * comment_id extra and, through shown(), binds b and waits until the loading spinner is gone. That
 * order means the seed thread of comment 1, with its two replies, is loaded before any row is
 * touched. rows() forces a layout so RecyclerView children exist. The held helpers ask the server
 * as user 1, so its state can be compared with the screen.
 */
package com.w3e.core.newsapp.ui.comment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.w3e.core.newsapp.NewsApi;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.databinding.ActivityCommentBinding;
import com.w3e.core.newsapp.databinding.ItemCommentReply2Binding;
import com.w3e.core.newsapp.ui.login.LogInActivity;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule instance
     * and the server it exposes through post().
     */
    @Rule
    public NewsApi api = new NewsApi();

    /**
     * Kept so a test can recreate the screen; after a recreation shown() must run again to refresh
     * activity and b.
     */
    private ActivityController<CommentActivity> screen;
    private CommentActivity activity;
    /**
     * Read back from the content view rather than inflated here, so it is the binding the activity
     * itself updates.
     */
    private ActivityCommentBinding b;

    /** Seed comment 1 (Ben's, on news 36): liked by Ava; replies 1 (Ava's, liked by Ben) and 2 (Ben's). */
    private void open(boolean signedIn) {
        // Writing user_id before the activity starts is what makes it treat the user as signed in;
        // without it the screen runs as a guest, which the prompt test relies on.
        if (signedIn) {
            SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write("user_id", "1");
        }
        // The extra as NewsDetailsActivity puts it for a tapped comment
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("comment_id", "" + 1);
        // setup() runs create, start and resume, so the thread request is already under way when
        // shown() starts waiting.
        screen = Robolectric.buildActivity(CommentActivity.class, intent).setup();
        shown();
    }

    /** The screen now shown, once its thread is loaded. */
    private void shown() {
        activity = screen.get();
        // The activity's layout root is the first child of android.R.id.content, and getBinding
        // returns the binding already attached to it.
        b = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The spinner turns GONE once the thread has loaded, so assertions on the header and rows
        // after this see the server's data.
        NewsApi.waitFor(() -> b.layoutSpinner.getVisibility() == View.GONE);
    }

    private List<ItemCommentReply2Binding> rows() {
        RecyclerView rv = b.recyclerViewComment;
        // A RecyclerView only creates child views during layout, which Robolectric does not run by
        // itself; measuring to a fixed 1080 by 1600 area and laying out binds the rows, and
        // calling this again after data changes picks up the new ones.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1600);
        List<ItemCommentReply2Binding> rows = new ArrayList<>();
        // Child order is on-screen order, so index 0 is the topmost reply row.
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(DataBindingUtil.getBinding(rv.getChildAt(i)));
        return rows;
    }

    private List<String> rowTexts() {
        List<String> texts = new ArrayList<>();
        for (ItemCommentReply2Binding row : rows()) texts.add(row.textViewReplyText.getText().toString());
        return texts;
    }

    /**
     * Opens the row's overflow menu and fires the click for every item whose title equals the
     * given title; if none matches, nothing is clicked.
     */
    private void menu(ItemCommentReply2Binding row, String title) {
        row.commentMenu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().equals(title)) {
                // ShadowPopupMenu does not dispatch item clicks itself, so the listener the
                // activity set is called directly with the matching item.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
            }
        }
    }

    /**
     * What the send tap does (add, update, prompt or toast) depends on the screen's state, such as
     * an edit started from a row's menu.
     */
    private void send(String text) {
        b.editViewComment.setText(text);
        b.textViewSend.performClick();
    }

    private static int icon(ImageView view) {
        // Gives the drawable resource the image was created from, so icons can be compared with
        // R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The thread of comment 1 as the server holds it, seen by Ava. */
    private JsonObject held() {
        // Posted with user_id=1, the user open(true) signs in, so the like states in the answer
        // are that user's.
        return api.post("reply-comment/by-comment.php", "comment_id=1&user_id=1").getAsJsonObject("data");
    }

    private List<String> heldReplies() {
        List<String> texts = new ArrayList<>();
        // Server order of the reply texts, compared with rowTexts() to prove the list matches the
        // server after each change.
        for (JsonElement r : held().getAsJsonArray("replies")) texts.add(r.getAsJsonObject().get("reply").getAsString());
        return texts;
    }

    /** "liked_count/disliked_count" of the comment (index -1) or of a reply. */
    private String heldCounts(int reply) {
        // A negative index selects the thread's comment; on the seed thread heldCounts(-1) gives
        // "1/0", and heldCounts(1) gives the second reply's counts.
        JsonObject o = reply < 0 ? held().getAsJsonObject("comment") : held().getAsJsonArray("replies").get(reply).getAsJsonObject();
        return o.get("liked_count").getAsString() + "/" + o.get("disliked_count").getAsString();
    }

    /**
     * Formats shown counts the same way as heldCounts, so screen and server can be compared as one
     * string.
     */
    private static String shown(TextView likes, TextView dislikes) {
        return likes.getText() + "/" + dislikes.getText();
    }

    @Test
    public void threadIsListedAndRepliesAreAddedEditedAndRemoved() {
        open(true);
        assertEquals("Ben Writer", b.textViewName.getText().toString());
        assertEquals("Great to see this finally agreed.", b.textViewReplyText.getText().toString());
        assertEquals("1/0", shown(b.textViewLikeCount, b.textViewDislikeCount));
        assertEquals(R.drawable.ic_like_active, icon(b.imageViewLike));
        assertEquals(Arrays.asList("Agreed, it took long enough.", "The vote was unanimous too."), rowTexts());
        // Only Ava's own reply offers the edit/remove menu
        assertEquals(View.VISIBLE, rows().get(0).commentMenu.getVisibility());
        assertEquals(View.GONE, rows().get(1).commentMenu.getVisibility());
        assertEquals("1/0", shown(rows().get(0).textViewLikeCount, rows().get(0).textViewDislikeCount));

        send("Thanks for the update.");
        // The new reply is appended at the end, so it appears as the third row at index 2.
        NewsApi.waitFor(() -> rows().size() == 3);
        assertEquals("Thanks for the update.", rowTexts().get(2));
        assertEquals("", b.editViewComment.getText().toString());
        // After the add, the screen's order must equal the server's.
        assertEquals(rowTexts(), heldReplies());

        menu(rows().get(2), "Edit");
        // Edit copies the reply's text into the input and relabels send as Update, so the next
        // send updates instead of adding.
        assertEquals("Thanks for the update.", b.editViewComment.getText().toString());
        assertEquals("Update", b.textViewSend.getText().toString());
        send("Thanks, very clear.");
        // The label returns to Send once the update's answer is handled, which marks the edit as
        // finished.
        NewsApi.waitFor(() -> b.textViewSend.getText().toString().equals("Send"));
        assertEquals(Arrays.asList("Agreed, it took long enough.", "The vote was unanimous too.", "Thanks, very clear."), rowTexts());
        assertEquals(rowTexts(), heldReplies());

        menu(rows().get(2), "Delete");
        // The delete needs no further tap here; the row count drops when the server's answer
        // arrives.
        NewsApi.waitFor(() -> rows().size() == 2);
        assertEquals(Arrays.asList("Agreed, it took long enough.", "The vote was unanimous too."), heldReplies());
    }

    @Test
    public void anEditAnsweredAfterTheScreenWasRecreatedShowsOnTheNewScreen() {
        open(true);
        menu(rows().get(0), "Edit");
        TestScheduler io = new TestScheduler();   // holds the request until the screen is turned
        // Routing Schedulers.io() to the TestScheduler holds the update request until
        // triggerActions; the handler is reset right after the send, so the recreated screen's own
        // requests run normally.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        send("Agreed, and well argued.");
        RxJavaPlugins.reset();

        // Recreating replaces the activity and its binding, so shown() reloads activity and b and
        // waits for the new screen's thread.
        screen.recreate();
        shown();
        // Until the held request runs, the new screen still shows the old text.
        assertEquals("Agreed, it took long enough.", rowTexts().get(0));
        // Releasing the request now makes its answer arrive after the recreation, and the row must
        // update on the new screen, not only on the destroyed one.
        io.triggerActions();
        NewsApi.waitFor(() -> rowTexts().get(0).equals("Agreed, and well argued."));
    }

    @Test
    public void likesAndDislikesOfTheCommentAndAReplyFollowTheServer() {
        open(true);
        // The counts change at once on the tap, before the server answers; the server is then
        // polled until it agrees.
        b.layoutDislike.performClick();
        assertEquals("0/1", shown(b.textViewLikeCount, b.textViewDislikeCount));
        NewsApi.waitFor(() -> heldCounts(-1).equals("0/1"));
        // A second tap on dislike undoes it, back to 0/0.
        b.layoutDislike.performClick();
        assertEquals("0/0", shown(b.textViewLikeCount, b.textViewDislikeCount));
        NewsApi.waitFor(() -> heldCounts(-1).equals("0/0"));

        // Row 1 is the reply by user 2, which user 1 has not rated in the seed.
        ItemCommentReply2Binding ben = rows().get(1);
        ben.layoutLike.performClick();
        assertEquals("1/0", shown(ben.textViewLikeCount, ben.textViewDislikeCount));
        assertEquals(R.drawable.ic_like_active, icon(ben.imageViewLike));
        NewsApi.waitFor(() -> heldCounts(1).equals("1/0"));
        // Disliking a liked reply moves the vote in one tap: the like count drops and the dislike
        // count rises.
        ben.layoutDislike.performClick();
        assertEquals("0/1", shown(ben.textViewLikeCount, ben.textViewDislikeCount));
        assertEquals(R.drawable.ic_dislike_active, icon(ben.imageViewDislike));
        NewsApi.waitFor(() -> heldCounts(1).equals("0/1"));

        // A reply reloads the thread: the comment's like state must stay the server's (not liked)
        send("Noted.");
        NewsApi.waitFor(() -> rows().size() == 3);
        assertEquals(R.drawable.ic_like, icon(b.imageViewLike));
        b.layoutLike.performClick();
        assertEquals("1/0", shown(b.textViewLikeCount, b.textViewDislikeCount));
        NewsApi.waitFor(() -> heldCounts(-1).equals("1/0"));

        // A fresh screen loads from the server, so this checks the ratings were stored and not
        // only shown.
        open(true);
        assertEquals("1/0", shown(b.textViewLikeCount, b.textViewDislikeCount));
        assertEquals(R.drawable.ic_like_active, icon(b.imageViewLike));
        assertEquals("0/1", shown(rows().get(1).textViewLikeCount, rows().get(1).textViewDislikeCount));
        assertEquals(R.drawable.ic_dislike_active, icon(rows().get(1).imageViewDislike));
    }

    @Test
    public void withNobodySignedInThePromptShowsAndNothingIsSent() {
        open(false);
        assertEquals(2, rows().size());
        // With no user, no row offers the menu, not even the one user 1 wrote.
        assertEquals(View.GONE, rows().get(0).commentMenu.getVisibility());
        String prompt = activity.getString(R.string.login_promt_dialog);

        // Each tap that needs a user: sending, liking or disliking a reply, and liking or
        // disliking the comment.
        List<Runnable> taps = Arrays.asList(() -> send("Hello"), () -> rows().get(0).layoutLike.performClick(),
                () -> rows().get(1).layoutDislike.performClick(), () -> b.layoutLike.performClick(),
                () -> b.layoutDislike.performClick());
        for (Runnable tap : taps) {
            // Clearing the shadow's record first makes getLatestDialog return only a dialog opened
            // by this tap, so a stale one cannot pass the check.
            ShadowDialog.reset();
            tap.run();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(prompt, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // Dismissed so the next tap starts with no dialog showing.
            dialog.dismiss();
        }
        send("Hello");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The prompt's positive button leads to sign-in; idling the main looper lets the start
        // request be processed before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LogInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyReplyIsNotSent() {
        open(true);
        // An empty text is refused on the screen itself: a toast, no dialog and no new row.
        send("");
        assertEquals("Write something", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, rows().size());
    }
}
