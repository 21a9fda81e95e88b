package com.w3e.core.newsapp.ui.newsdetails;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.provider.response.viewcomment.Replies;
import com.w3e.core.newsapp.databinding.ItemCommentReplyBinding;
import com.lanvera.ext.strom.application.ui.base.BaseAdapter;

/**
 * This class is for reply comment adapter
 */
public class NewsDetailsReplyCommentAdapter extends BaseAdapter<Replies> {

    /**
     * Kept from the constructor; bind does not use it.
     */
    private Context context;

    /**
     * constructor for reply Comment Adapter
     *
     * @param context current context
     */
    public NewsDetailsReplyCommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * get reply comment item size
     *
     * @return list size
     */
    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * method to initialize reply comment viewHolder
     *
     * @param parent   view holder parent
     * @param viewType view type
     * @return the new reply comment view holder
     */
    @Override
    public BaseAdapter<Replies>.BaseAdapterViewHolder<Replies> newViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the item_comment_reply layout and shows only the reply text.
        return new CommentViewHolder(inflate(parent, R.layout.item_comment_reply));
    }

    @Override
    public boolean isEqual(Replies oldItem, Replies newItem) {
        return false;
    }

    /**
     * inner class for Reply Comment ViewHolder
     */
    private class CommentViewHolder extends BaseAdapter<Replies>.BaseAdapterViewHolder<Replies> {

        private ItemCommentReplyBinding itemCommentBinding;

        /**
         * constructor for reply comment view Holder
         *
         * @param binding item reply binding
         */
        CommentViewHolder(ViewDataBinding binding) {
            super(binding);
            itemCommentBinding = (ItemCommentReplyBinding) binding;
        }

        /**
         * method to bind view item with the list item
         *
         * @param item current reply
         */
        @Override
        public void bind(Replies item) {
            // Tapping the row is forwarded through this holder's onClick to the item click
            // listener.
            itemCommentBinding.parentLayout.setOnClickListener(this);
            itemCommentBinding.textViewReplyText.setText(item.getReply());
        }

        /**
         * click manger for Reply comment Item
         *
         * @param v to identifier view which has clicked
         */
        @Override
        public void onClick(View v) {
            // Passes the tapped reply with type 1, the same value the comment adapter uses for a
            // comment row.
            mItemClickListener.onItemClick(v, getItem(getAdapterPosition()), 1);
        }
    }
}
