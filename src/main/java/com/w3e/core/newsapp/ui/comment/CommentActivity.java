/*
 * Shows one comment with its replies and lets the user add, edit or delete replies and like or
 * dislike both the comment and its replies. startUI reads the user id and comment id, registers
 * this activity with the adapter's static listener setters, sets up the recycler view, requests
 * the replies and then observes the view model's LiveData. Each add, edit or delete shows a
 * progress dialog, and the matching observer dismisses it. Likes and dislikes on the comment
 * change the icons and counts on screen at once and are then sent to the view model. An empty user
 * id stands for a signed-out user and brings up a sign-in prompt instead of a request.
 */
package com.w3e.core.newsapp.ui.comment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.addremovereplaylike.AddRemoveReplaylike;
import com.w3e.core.newsapp.data.helper.provider.response.addreply.AddReply;
import com.w3e.core.newsapp.data.helper.provider.response.editreply.EditReply;
import com.w3e.core.newsapp.data.helper.provider.response.removereply.RemoveReply;
import com.w3e.core.newsapp.data.helper.provider.response.replyofcomment.Reply;
import com.w3e.core.newsapp.data.helper.provider.response.replyofcomment.ReplyOfComment;
import com.w3e.core.newsapp.data.helper.provider.response.viewcomment.Datum;
import com.w3e.core.newsapp.data.util.ProgressbarHandler;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.ActivityCommentBinding;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity implements ReplyMenuButtonClickListener, ReplyLikeListener, ReplyDislikeListener {
    private ActivityCommentBinding mBinding;
    private CommentViewModel mViewModel;
    private CommentAdapter mAdapter;
    /**
     * Working copy of the replies on screen. Each observer edits this list, clears the adapter and
     * hands the whole list back to it.
     */
    private List<Reply> replies;
    /**
     * Reply picked in onEditButtonClick. The send button reads its id and owner id while
     * isTryingToEdit is true.
     */
    private Reply replyForEdit;
    private String commentId;
    String userid;
    /**
     * Counts for the comment itself. They are parsed from the server answer and then raised or
     * lowered by one on each like or dislike tap.
     */
    private int likeCount, dislikeCount;
    private boolean isLiked, isDisliked;
    private boolean isReplyAdded = false;
    private boolean isReplyRemoved = false;
    /**
     * Switches the send button between adding a new reply and updating replyForEdit.
     */
    private boolean isTryingToEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    protected void startUI() {
        isLiked = false;
        isDisliked = false;
        // An empty id means the user is signed out. The actions below check it before sending
        // anything.
        userid = SharedPref.getSharedPref(this).read(Constants.PreferenceKey.USER_ID);

        CommentAdapter.SetReplyMenuButtonClickListener(this);
        CommentAdapter.SetReplyLikeListener(this);
        CommentAdapter.SetReplyDislikeListener(this);

        // Id of the comment to show, passed in the intent under comment_id.
        commentId = getIntent().getStringExtra("comment_id");

        mBinding = (ActivityCommentBinding) getViewDataBinding();
        mViewModel = getViewModel();

        replies = new ArrayList<>();

        mAdapter = new CommentAdapter(replies, this);

        setTitle(getString(R.string.comments));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mBinding.recyclerViewComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerViewComment.setAdapter(mAdapter);


        // The answer arrives through replyOfCommentLiveData, which is observed just below.
        // LiveData keeps its latest value, so observing after the request still delivers it.
        mViewModel.getReplyOfComment(commentId, userid);

        observeDataReplyOfComment();
        observeReplyOperationalData();

        mBinding.textViewSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reply = mBinding.editViewComment.getText().toString();

                // An empty field only shows a toast and sends nothing.
                if (reply.equals("")){
                    Toast.makeText(CommentActivity.this, "Write something", Toast.LENGTH_SHORT).show();
                }else {
                    // In add mode, a signed-out user gets the sign-in prompt. In edit mode, the
                    // update is sent with the id and owner id stored in replyForEdit.
                    if (!isTryingToEdit){
                        if (!userid.isEmpty()) {
                            ProgressbarHandler.ShowLoadingProgress(CommentActivity.this);

                            mViewModel.AddReplyOfComment(commentId, userid, reply);
                            isReplyAdded = false;
                        } else {
                            Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
                        }
                    }else {
                        // Update the reply being edited
                        ProgressbarHandler.ShowLoadingProgress(CommentActivity.this);
                        mViewModel.EditReplyOfComment(replyForEdit.getId(), replyForEdit.getUserId(), reply);
                        // Edit mode ends as soon as the request is sent, before any answer. The
                        // next send therefore adds a new reply.
                        isTryingToEdit = false;
                    }
                }

            }
        });

        // Toggles the user's like on the comment. The icon and count change at once, and a new
        // like replaces an existing dislike on screen. Example: with 4 likes, 2 dislikes and the
        // comment disliked, a tap shows 5 likes and 1 dislike. Only the like request is then sent.
        mBinding.layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed out, only the sign-in prompt shows and the like stays as it is.
                if (userid.isEmpty()) {
                    Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
                    return;
                }
                if (!isLiked){
                    isLiked = true;
                    mBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
                    likeCount++;
                    mBinding.textViewLikeCount.setText(String.valueOf(likeCount));
                    if (isDisliked){
                        isDisliked = false;
                        mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
                        dislikeCount--;
                        mBinding.textViewDislikeCount.setText(String.valueOf(dislikeCount));
                    }

                    addLikeToComment(commentId, isLiked);
                }else {
                    isLiked = false;
                    mBinding.imageViewLike.setImageResource(R.drawable.ic_like);
                    likeCount--;
                    mBinding.textViewLikeCount.setText(String.valueOf(likeCount));
                    addLikeToComment(commentId, isLiked);
                }
            }
        });

        // Mirrors the like handler. A new dislike replaces an existing like on screen, and a
        // second tap removes the dislike and lowers its count by one.
        mBinding.layoutDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userid.isEmpty()) {
                    Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
                    return;
                }
                if (!isDisliked){
                    isDisliked = true;

                    mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
                    dislikeCount++;
                    mBinding.textViewDislikeCount.setText(String.valueOf(dislikeCount));
                    if (isLiked){
                        isLiked = false;
                        mBinding.imageViewLike.setImageResource(R.drawable.ic_like);
                        likeCount--;
                        mBinding.textViewLikeCount.setText(String.valueOf(likeCount));
                    }
                    addDislikeToComment(commentId, isDisliked);
                }else {
                    isDisliked = false;
                    mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
                    dislikeCount--;
                    mBinding.textViewDislikeCount.setText(String.valueOf(dislikeCount));
                    addDislikeToComment(commentId, isDisliked);
                }
            }
        });

    }

    /**
     * Fills the comment header, the counts and the reply list from each non-null answer. A null
     * answer leaves the screen unchanged.
     */
    public void observeDataReplyOfComment() {
        mViewModel.replyOfCommentLiveData.observe(this, new Observer<ReplyOfComment>() {
            @Override
            public void onChanged(@Nullable ReplyOfComment replyOfComment) {
                if (replyOfComment != null) {
                    mBinding.textViewName.setText(replyOfComment.getData().getComment().getUserName());
                    mBinding.textViewReplyText.setText(replyOfComment.getData().getComment().getComment());
                    Glide.with(CommentActivity.this)
                            .load("https://media.example/public/uploads/thumb/".concat(replyOfComment.getData().getComment().getUserImage()))
                            .into(mBinding.imageViewProfile);
                    mBinding.textViewTime.setText(replyOfComment.getData().getComment().getCreated());

                    // The counts arrive as strings, and parseInt throws NumberFormatException if
                    // they are not whole numbers. These parsed values are the base that the like
                    // and dislike taps adjust.
                    likeCount = Integer.parseInt(replyOfComment.getData().getComment().getLikedCount());
                    dislikeCount = Integer.parseInt(replyOfComment.getData().getComment().getDislikedCount());

                    mBinding.textViewLikeCount.setText(replyOfComment.getData().getComment().getLikedCount());
                    mBinding.textViewDislikeCount.setText(replyOfComment.getData().getComment().getDislikedCount());

                    // This dismissal also ends the progress dialog opened when a reply is added,
                    // because setAddReplyData reloads through this observer.
                    ProgressbarHandler.DismissProgress(CommentActivity.this);

                    //like and dislike check

                    if (replyOfComment.getData().getComment().getLiked() == 1){
                        isLiked = true;
                        mBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
                    }
                    if (replyOfComment.getData().getComment().getDisliked() == 1){
                        isDisliked = true;
                        mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
                    }


                    // Replacing the list instead of merging into it lets this observer also
                    // refresh the screen after a reply is added.
                    replies.clear();
                    replies.addAll(replyOfComment.getData().getReplies());

                    mAdapter.clear();
                    mAdapter.addItems(replies);

                    // Hides the loading spinner once a non-null answer has been shown.
                    mBinding.layoutSpinner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The answers to adding, editing and removing a reply. A failure (null) only ends the
     * progress.
     */
    private void observeReplyOperationalData() {
        // Each operation has its own LiveData. A non-null answer goes to its setter, which redraws
        // the list.
        mViewModel.AddReplyLiveData.observe(this, addReply -> {
            if (addReply != null) setAddReplyData(addReply);
            else ProgressbarHandler.DismissProgress(this);
        });
        mViewModel.EditReplyLiveData.observe(this, editReply -> {
            if (editReply != null) setEditReplyData(editReply);
            else ProgressbarHandler.DismissProgress(this);
        });
        mViewModel.RemoveReplyLiveData.observe(this, removeReply -> {
            if (removeReply != null) setRemoveReplyData(removeReply);
            else ProgressbarHandler.DismissProgress(this);
        });
    }

    /**
     * Refetches the whole comment instead of inserting the new reply, so the list matches the
     * server's answer. The progress dialog closes when that reload arrives.
     */
    public void setAddReplyData(AddReply addReply) {
        Log.d("chekreplydata","data:"+addReply.toString());
        mViewModel.getReplyOfComment(commentId, userid);
        mBinding.editViewComment.setText("");
        Toast.makeText(this, "Reply Added", Toast.LENGTH_SHORT).show();
    }

    /**
     * Scans every reply for an id equal to the removed one, and the last match wins. If nothing
     * matches, remove is called with null.
     */
    public void setRemoveReplyData(RemoveReply removeReply) {
        Reply reply = null;
        for (int i = 0; i< replies.size(); i++){
            if (replies.get(i).getId().equals(removeReply.getData().getId())){
                reply = replies.get(i);
            }
        }

        replies.remove(reply);

        mAdapter.clear();
        mAdapter.addItems(replies);

        ProgressbarHandler.DismissProgress(CommentActivity.this);

    }

    /**
     * Changes the text, in place, of each reply whose id matches the edited one. It then redraws
     * the list and sets the send button back to its Send label.
     */
    public void setEditReplyData(EditReply editReply) {
        for (int i = 0; i< replies.size(); i++){
            if (replies.get(i).getId().equals(editReply.getData().getId())){
                replies.get(i).setReply(editReply.getData().getReply());
            }
        }
        mAdapter.clear();
        mAdapter.addItems(replies);

        mBinding.editViewComment.setText("");
        mBinding.textViewSend.setText("Send");

        ProgressbarHandler.DismissProgress(CommentActivity.this);
    }


    /**
     * The factory ignores the requested class and returns the instance held by ServiceLocator.
     * ViewModelProviders stores the result for this activity, so the factory runs only when no
     * view model is stored yet.
     */
    private CommentViewModel getViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) ServiceLocator.getInstance().getCommentViewModel();
            }
        }).get(CommentViewModel.class);
    }

    /**
     * Enters edit mode: the reply's text is copied into the input field and the send button reads
     * Update. The next send tap then sends an edit instead of a new reply.
     */
    @Override
    public void onEditButtonClick(Reply reply) {
        if (!userid.isEmpty()) {
            replyForEdit = reply;
            isTryingToEdit = true;
            mBinding.editViewComment.setText(reply.getReply());
            mBinding.textViewSend.setText("Update");

        }else {
            Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
        }
    }

    /**
     * Sends the removal with the reply's own comment id and user id. The list changes only when
     * RemoveReplyLiveData answers.
     */
    @Override
    public void onDeleteButtonClick(Reply reply) {
        if (!userid.isEmpty()) {
            ProgressbarHandler.ShowLoadingProgress(CommentActivity.this);

            mViewModel.RemoveReplyOfComment(reply.getId(), reply.getCommentId(), reply.getUserId());
            isReplyRemoved = false;

        }else {
            Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
        }

    }

    /**
     * Empty: news-detail comment items are not handled on this screen.
     */
    @Override
    public void onDeleteButtonClickFromNewsDetails(Datum reply) {

    }

    @Override
    public void onEditButtonClickFromNewsDetails(Datum reply) {

    }

    /**
     * Forwards a like change on a reply to the view model, with this activity as context. isLike
     * true adds the user's like, and false removes it.
     */
    @Override
    public void onLikeClick(String replyId, boolean isLike){
        if (!userid.isEmpty()) {
            if (isLike){
                if (!userid.isEmpty()) {
                    ///// like a reply
                    mViewModel.AddLikeToReply(CommentActivity.this, replyId, userid);
                }else {
                    Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
                }

            }else {
                if (!userid.isEmpty()) {
                    //// unlike a reply
                    mViewModel.RemoveLikeToReply(CommentActivity.this,replyId, userid);
                }else {
                    Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
                }
            }
        }else {
            Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
        }

    }

    /**
     * Same shape as onLikeClick: isDislike true adds the user's dislike to the reply, and false
     * removes it.
     */
    @Override
    public void onDislikeClick(String replyId, boolean isDislike) {
        if (!userid.isEmpty()) {
            if (isDislike){
                if (!userid.isEmpty()) {
                    ///// dislike a reply
                    mViewModel.AddDislikeToReply(CommentActivity.this, replyId, userid);
                }

            }else {
                if (!userid.isEmpty()) {
                    //// remove the dislike from a reply
                    mViewModel.RemoveDislikeToReply(CommentActivity.this,replyId, userid);
                }else {
                    Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
                }
            }
        }else {
            Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
        }
    }

    public void setLikeToReplyData(AddRemoveReplaylike addRemoveReplaylike) {
    }

    public void setUnlikeToReplyData(AddRemoveReplaylike addRemoveReplaylike) {
    }

    public void setDislikeToReplyData(AddRemoveReplaylike addRemoveReplaylike) {
    }

    public void setRemoveDislikeToReplyData(AddRemoveReplaylike addRemoveReplaylike) {
    }

    /**
     * Sends the comment like state chosen by the tap handler. true adds the user's like, and false
     * removes it.
     */
    public void addLikeToComment(String commentId, boolean isLiked){
        if (isLiked){
            if (!userid.isEmpty()) {
                mViewModel.addLikeToComment(commentId, userid);
            }else {
                Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
            }
        }else {
            if (!userid.isEmpty()) {
                mViewModel.removeLikeToComment(commentId, userid);
            }else {
                Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
            }
        }
    }

    /**
     * Sends the comment dislike state chosen by the tap handler. true adds the user's dislike, and
     * false removes it.
     */
    public void addDislikeToComment(String commentId, boolean isDisliked){
        if (isDisliked){
            if (!userid.isEmpty()) {
                mViewModel.addDislikeToComment(commentId, userid);
            }else {
                Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
            }
        }else {
            if (!userid.isEmpty()) {
                mViewModel.removeDislikeToComment(commentId, userid);
            }else {
                Utility.showSignInAlertDialog(CommentActivity.this, getResources().getString(R.string.login_promt_dialog));
            }
        }
    }
}
