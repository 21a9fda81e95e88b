package com.w3e.core.newsapp.data.helper.provider.response.replyofcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of reply-comment/by-comment.php: the comment and its replies.
 */
public class ReplyOfComment {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
