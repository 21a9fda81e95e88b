/*
 * Shows the replies of one comment as a list and lets the signed-in user like, dislike, edit or
 * delete them. Each row's holder fills its views from a Reply. It keeps its own like and dislike
 * flags and counts so that a tap updates the row at once, then reports the change through one of
 * three static listeners. The static setters must run before any row's menu or like area is
 * tapped, because the click handlers call those listeners directly. A user counts as signed in
 * when the stored user id is not empty.
 */
package com.w3e.core.newsapp.ui.comment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.replyofcomment.Reply;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.ItemCommentReply2Binding;
import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.List;

public class CommentAdapter extends BaseAdapter<Reply> {

    /**
     * The constructor keeps the caller's list itself rather than a copy, so getItemCount reflects
     * later changes made to that same list.
     */
    private List<Reply> replies;
    /**
     * Used to read the stored user id, to build popup menus and to show the sign-in dialog. For
     * that dialog it is cast to AppCompatActivity, so any other Context throws ClassCastException
     * when a signed-out user taps like or dislike.
     */
    private Context context;
    /**
     * Static, so every CommentAdapter instance shares this listener and the last setter call
     * replaces it for all rows.
     */
    public static ReplyMenuButtonClickListener mListener;
    public static ReplyLikeListener mReplyLikeListener;
    public static ReplyDislikeListener mReplyDislikeListener;

    public CommentAdapter(List<Reply> replies, Context context) {
        this.replies = replies;
        this.context = context;

    }

    public static void SetReplyMenuButtonClickListener(ReplyMenuButtonClickListener mListener){
        CommentAdapter.mListener = mListener;
    }
    public static void SetReplyLikeListener(ReplyLikeListener mReplyLikeListener){
        CommentAdapter.mReplyLikeListener = mReplyLikeListener;
    }

    public static void SetReplyDislikeListener(ReplyDislikeListener mReplyDislikeListener){
        CommentAdapter.mReplyDislikeListener = mReplyDislikeListener;
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public BaseAdapterViewHolder<Reply> newViewHolder(ViewGroup parent, int viewType) {
        // The holder casts its binding to ItemCommentReply2Binding, so the layout inflated here
        // must be the one that binding class belongs to.
        return new CommentViewHolder(inflate(parent, R.layout.item_comment_reply2));
    }

    @Override
    public boolean isEqual(Reply o, Reply n) {
        return false;
    }

    private class CommentViewHolder extends BaseAdapterViewHolder<Reply> {

        private ItemCommentReply2Binding itemCommentBinding;

        /**
         * Flags held by the holder rather than the Reply. Bind resets them from the reply, so a
         * recycled holder never keeps another row's state.
         */
        private boolean isLiked;
        private boolean isDisliked;
        /**
         * Counts parsed in bind and then moved by taps. Each tap writes them straight to the count
         * views without a new bind.
         */
        private int likeCount;
        private int dislikeCount;

        CommentViewHolder(ViewDataBinding binding) {
            super(binding);
            itemCommentBinding = (ItemCommentReply2Binding) binding;


            isLiked = false;
            isDisliked = false;
        }

        @Override
        public void onClick(View v) {


        }

        @Override
        public void bind(Reply reply) {
            // Only the author of a reply gets the edit/delete menu
            if (!reply.getUserId().equals(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID))) {
                itemCommentBinding.commentMenu.setVisibility(View.GONE);
            } else {
                itemCommentBinding.commentMenu.setVisibility(View.VISIBLE);
            }
            itemCommentBinding.textViewName.setText(reply.getUserName());
            itemCommentBinding.textViewReplyText.setText(reply.getReply());
            // Builds the picture address by joining a fixed thumbnail base path with the reply's
            // image name, and applies the app's default request options.
            Glide.with(itemView)
                    .setDefaultRequestOptions(Constants.DefaultRequestOption())
                    .load("https://media.newsapp.example/newstoday/public/uploads/thumb/".concat(reply.getUserImage()))
                    .into(itemCommentBinding.imageViewProfile);
            itemCommentBinding.textViewTime.setText(reply.getCreated());

            // The server sends counts as strings. parseInt throws NumberFormatException for any
            // text that is not a decimal integer.
            likeCount = Integer.parseInt(reply.getLikedCount());
            dislikeCount = Integer.parseInt(reply.getDislikedCount());
            // The views first show the server strings as given. After that, only the int copies
            // above change what they show.
            itemCommentBinding.textViewLikeCount.setText(reply.getLikedCount());
            itemCommentBinding.textViewDislikeCount.setText(reply.getDislikedCount());

            // Only a value of exactly 1 counts as liked. Any other value shows the inactive icon.
            if (reply.getLiked() == 1) {
                isLiked = true;
                itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
            } else {
                isLiked = false;
                itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like);
            }

            if (reply.getDisliked() == 1) {
                isDisliked = true;
                itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
            } else {
                isDisliked = false;
                itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
            }

            // Set again on every bind so the handler captures this row's current reply. The menu
            // is visible only to the reply's author, so only the author reaches edit and delete.
            itemCommentBinding.commentMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popupMenu = new PopupMenu(context, v);
                    popupMenu.getMenu().add("Edit");
                    popupMenu.getMenu().add("Delete");
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            Log.d("menuClick", item.toString());
                            // The choice is found by comparing the item's text with the titles
                            // added above, so a renamed title must be changed in both places.
                            if (item.toString().equals("Edit")) {
                                mListener.onEditButtonClick(reply);
                            } else if (item.toString().equals("Delete")) {
                                mListener.onDeleteButtonClick(reply);
                            }
                            // Returns true for any item, which marks the click as handled.
                            return true;
                        }
                    });
                    popupMenu.show();
                }
            });
            itemCommentBinding.layoutLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If the stored user id is empty, the sign-in dialog is shown and the row's
                    // state stays as it was.
                    if (!SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID).isEmpty()) {
                        // Liking also clears an active dislike. With 3 likes, 2 dislikes and the
                        // dislike on, a tap shows 4 likes and 1 dislike, swaps both flags, then
                        // calls the like listener only.
                        if (!isLiked) {
                            isLiked = true;
                            itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
                            itemCommentBinding.textViewLikeCount.setText(String.valueOf(++likeCount));
                            if (isDisliked) {
                                isDisliked = false;
                                itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
                                itemCommentBinding.textViewDislikeCount.setText(String.valueOf(--dislikeCount));
                            }

                            // The listener gets the new state: true adds a like and false removes
                            // it. The dislike listener is not told when a dislike is cleared here.
                            mReplyLikeListener.onLikeClick(reply.getId(), isLiked);

                        } else {
                            // Tapping an active like undoes it. For example, 4 likes become 3 and
                            // the listener gets false.
                            isLiked = false;
                            itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like);
                            itemCommentBinding.textViewLikeCount.setText(String.valueOf(--likeCount));

                            mReplyLikeListener.onLikeClick(reply.getId(), isLiked);
                        }
                    } else {
                        Utility.showSignInAlertDialog((AppCompatActivity) context,context.getResources().getString(R.string.login_promt_dialog));
                    }
                }
            });

            itemCommentBinding.layoutDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID).isEmpty()) {

                        // Mirrors the like handler. Disliking clears an active like, and only the
                        // dislike listener is called.
                        if (!isDisliked) {
                            isDisliked = true;
                            itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
                            itemCommentBinding.textViewDislikeCount.setText(String.valueOf(++dislikeCount));

                            if (isLiked) {
                                isLiked = false;
                                itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like);
                                itemCommentBinding.textViewLikeCount.setText(String.valueOf(--likeCount));
                            }

                            // Reports true to add the dislike. Any like cleared above is not
                            // reported to the like listener.
                            mReplyDislikeListener.onDislikeClick(reply.getId(), isDisliked);

                        } else {
                            isDisliked = false;
                            itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
                            // Undoing a dislike lowers the count by one, and the listener gets
                            // false.
                            itemCommentBinding.textViewDislikeCount.setText(String.valueOf(--dislikeCount));

                            mReplyDislikeListener.onDislikeClick(reply.getId(), isDisliked);
                        }

                    }else {
                        Utility.showSignInAlertDialog((AppCompatActivity) context,context.getResources().getString(R.string.login_promt_dialog));
                    }

                }
            });

        }
    }
}
