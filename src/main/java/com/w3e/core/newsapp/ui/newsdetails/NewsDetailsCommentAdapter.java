/*
 * Binds each comment (Datum) to a list row showing the author's name, avatar, time, text, reply
 * count and like/dislike state. The edit/delete menu is shown only on rows whose user id matches
 * the stored one. Like and dislike taps change the counts and icons on the row at once, keep the
 * two choices mutually exclusive, and report the new state through static listeners. Reply taps
 * open CommentActivity with the comment id. Reply, like and dislike check the stored user id and
 * show a sign-in dialog when it is empty. A tap on the row itself goes to the base adapter's item
 * listener.
 */
package com.w3e.core.newsapp.ui.newsdetails;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.viewcomment.Datum;
import com.w3e.core.newsapp.data.helper.provider.response.viewcomment.Replies;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.ItemCommentBinding;
import com.w3e.core.newsapp.ui.comment.CommentActivity;
import com.w3e.core.newsapp.ui.comment.ReplyDislikeListener;
import com.w3e.core.newsapp.ui.comment.ReplyLikeListener;
import com.w3e.core.newsapp.ui.comment.ReplyMenuButtonClickListener;
import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is for comment adapter
 */
public class NewsDetailsCommentAdapter extends BaseAdapter<Datum> {

    /**
     * Used for preferences, popup menus and starting activities; the sign-in dialog casts it to
     * AppCompatActivity, so the adapter must be built with such an activity.
     */
    private Context context;
    private List<Replies> commentReplyItems;
    /**
     * The three listeners are static, so they are shared by every adapter instance and the last
     * setter call wins; each must be set before the matching menu, like or dislike tap, since the
     * handlers call them without a null check.
     */
    public static ReplyMenuButtonClickListener mListener;
    public static ReplyLikeListener mReplyLikeListener;
    public static ReplyDislikeListener mReplyDislikeListener;

    /**
     * constructor for comment adapter
     *
     * @param context current context
     */
    public NewsDetailsCommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * get comment item size
     *
     * @return list size
     */
    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * method to initialize comment viewHolder
     *
     * @param parent   view holder parent
     * @param viewType view type
     * @return the new comment view holder
     */
    @Override
    public BaseAdapter<Datum>.BaseAdapterViewHolder<Datum> newViewHolder(ViewGroup parent, int viewType) {

        return new CommentViewHolder(inflate(parent, R.layout.item_comment));
    }

    public static void SetReplyMenuButtonClickListener(ReplyMenuButtonClickListener listener) {
        mListener = listener;
    }

    public static void SetLikeListener(ReplyLikeListener listener) {
        mReplyLikeListener = listener;
    }

    public static void SetDislikeListener(ReplyDislikeListener listener) {
        mReplyDislikeListener = listener;
    }


    /**
     * inner class for comment viewHolder
     */
    private class CommentViewHolder extends BaseAdapter<Datum>.BaseAdapterViewHolder<Datum> {

        private ItemCommentBinding itemCommentBinding;
        private NewsDetailsReplyCommentAdapter mAdapterReply;
        /**
         * Per-row toggle state and counts, overwritten from the item on every bind because
         * recycled holders are reused for other comments.
         */
        private boolean isLiked = false;
        private boolean isDisliked = false;
        private int likeCount;
        private int dislikeCount;

        /**
         * constructor for comment viewHolder
         *
         * @param binding item comment binding
         */
        CommentViewHolder(ViewDataBinding binding) {
            super(binding);
            itemCommentBinding = (ItemCommentBinding) binding;
            // This reassigns the adapter-wide list each time a holder is created.
            commentReplyItems = new ArrayList<>();
        }

        /**
         * method to bind view item with the list item
         *
         * @param item current item
         */
        @Override
        public void bind(Datum item) {

            // The user id is read once per bind and captured by the click handlers below, so they
            // use the value stored at bind time.
            String userid = SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID);
            itemCommentBinding.parentLayout.setOnClickListener(this);

            // The comment's user id must be non-null here, since equals is called on it.
            if (!item.getUserId().equals(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID))) {
                itemCommentBinding.commentMenu.setVisibility(View.GONE);
            } else {
                itemCommentBinding.commentMenu.setVisibility(View.VISIBLE);
            }

            if (item.getUserImage() != null)
                Glide.with(itemView).load("https://cdn.newsapp.example/newstoday/public/uploads/thumb/" + item.getUserImage()).into(itemCommentBinding.imageViewProfile);
            itemCommentBinding.textViewName.setText(item.getUserName());
            itemCommentBinding.textViewTime.setText(item.getCreated());
            itemCommentBinding.textViewReplyText.setText(item.getComment());
            // The liked and disliked counts must be decimal integer strings; parseInt throws
            // NumberFormatException otherwise.
            likeCount = Integer.parseInt(item.getLikedCount());
            dislikeCount = Integer.parseInt(item.getDislikedCount());
            itemCommentBinding.textViewReplyCount.setText(String.valueOf(item.getReplyCount()));
            itemCommentBinding.textViewLikeCount.setText(item.getLikedCount());
            itemCommentBinding.textViewDislikeCount.setText(item.getDislikedCount());
            // Only the exact string "1" marks the comment as liked; any other value shows the
            // inactive icon.
            if (item.getLiked().equals("1")) {
                isLiked = true;
                itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
            } else {
                isLiked = false;
                itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like);
            }
            if (item.getDisliked().equals("1")) {
                isDisliked = true;
                itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
            } else {
                isDisliked = false;
                itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
            }
            // The menu items are matched by their title text, so changing "Edit" or "Delete" here
            // needs the same change in the comparisons below.
            itemCommentBinding.commentMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(context, v);

                    popup.getMenu().add("Edit");
                    popup.getMenu().add("Delete");
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            if (menuItem.toString().equals("Edit")) {
                                mListener.onEditButtonClickFromNewsDetails(item);
                            } else if (menuItem.toString().equals("Delete")) {
                                mListener.onDeleteButtonClickFromNewsDetails(item);
                            }
                            // The tap is reported as handled whatever item was chosen.
                            return true;
                        }
                    });
                    popup.show();

                }
            });
            itemCommentBinding.layoutReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!userid.isEmpty()) {
                        Intent intent = new Intent(context, CommentActivity.class);
                        // The comment id is passed under the "comment_id" extra key.
                        intent.putExtra("comment_id", item.getId());
                        context.startActivity(intent);
                    } else {
                        Utility.showSignInAlertDialog((AppCompatActivity) context, "Please login to perform this operation!");
                    }

                }
            });

            itemCommentBinding.layoutLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!userid.isEmpty()) {
                        // Worked example: not liked, disliked, likeCount 4, dislikeCount 2; a like
                        // tap sets liked and 5, clears the dislike and sets 1, then calls
                        // onLikeClick with the id and true; the dislike listener is not called for
                        // the dislike that was cleared.
                        if (!isLiked) {
                            isLiked = true;
                            itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
                            ++likeCount;
                            itemCommentBinding.textViewLikeCount.setText(String.valueOf(likeCount));
                            if (isDisliked) {
                                isDisliked = false;
                                itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
                                --dislikeCount;
                                itemCommentBinding.textViewDislikeCount.setText(String.valueOf(dislikeCount));
                            }
                            mReplyLikeListener.onLikeClick(item.getId(), isLiked);

                        } else {
                            // Tapping an active like undoes it: the count drops by one and the
                            // listener gets false.
                            isLiked = false;
                            itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like);
                            --likeCount;
                            itemCommentBinding.textViewLikeCount.setText(String.valueOf(likeCount));
                            mReplyLikeListener.onLikeClick(item.getId(), isLiked);
                        }
                    } else {
                        Utility.showSignInAlertDialog((AppCompatActivity) context, "Please login to perform this operation");
                    }
                }
            });
            itemCommentBinding.layoutDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!userid.isEmpty()) {
                        // Mirror of the like handler with the roles swapped: a new dislike clears
                        // an active like, and only onDislikeClick is called.
                        if (!isDisliked) {
                            isDisliked = true;
                            itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
                            ++dislikeCount;
                            itemCommentBinding.textViewDislikeCount.setText(String.valueOf(dislikeCount));
                            if (isLiked) {
                                isLiked = false;
                                itemCommentBinding.imageViewLike.setImageResource(R.drawable.ic_like);
                                --likeCount;
                                itemCommentBinding.textViewLikeCount.setText(String.valueOf(likeCount));
                            }
                            mReplyDislikeListener.onDislikeClick(item.getId(), isDisliked);

                        } else {
                            // Only the holder's fields and views change here; item keeps its
                            // original counts, so the next bind of this row shows item's values
                            // again.
                            isDisliked = false;
                            itemCommentBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
                            --dislikeCount;
                            itemCommentBinding.textViewDislikeCount.setText(String.valueOf(dislikeCount));
                            mReplyDislikeListener.onDislikeClick(item.getId(), isDisliked);
                        }

                    } else {
                        Utility.showSignInAlertDialog((AppCompatActivity) context, "Please login to perform this operation!");
                    }
                }
            });
        }

        /**
         * click manger for comment Item
         *
         * @param view to identify view which is clicked
         */
        @Override
        public void onClick(View view) {
            // The row's Datum is passed to the base adapter's item listener with the fixed code 1.
            mItemClickListener.onItemClick(view, getItem(getAdapterPosition()), 1);
        }
    }

    @Override
    public boolean isEqual(Datum oldItem, Datum newItem) {
        return false;
    }
}
