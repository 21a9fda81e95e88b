/*
 * Pairs the parent comment with its list of replies as Gson reads them; either is null when its
 * key is absent, so callers check before use.
 */
package com.w3e.core.newsapp.data.helper.provider.response.replyofcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The comment with its replies.
 */
public class Data {

    @SerializedName("comment")
    @Expose
    private Comment comment;

    @SerializedName("replies")
    @Expose
    private List<Reply> replies;

    public Comment getComment() {
        return comment;
    }

    public List<Reply> getReplies() {
        return replies;
    }
}
