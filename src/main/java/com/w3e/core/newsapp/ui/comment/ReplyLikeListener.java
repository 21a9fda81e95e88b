/*
 * Receives a reply's id, and whether it is now liked, after each like tap handled by
 * CommentAdapter.
 */
package com.w3e.core.newsapp.ui.comment;

public interface ReplyLikeListener {
    void onLikeClick(String comment_id, boolean isLiked);
}
