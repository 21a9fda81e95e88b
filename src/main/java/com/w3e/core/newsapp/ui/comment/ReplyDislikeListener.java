/*
 * Receives a reply's id, and whether it is now disliked, after each dislike tap handled by
 * CommentAdapter.
 */
package com.w3e.core.newsapp.ui.comment;

public interface ReplyDislikeListener {
    void onDislikeClick(String comment_id, boolean isDishliked);
}
