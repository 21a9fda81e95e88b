/*
 * Carries only the reply text; Gson reads the reply key and there is no setter.
 */
package com.w3e.core.newsapp.data.helper.provider.response.viewcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reply shown under a comment.
 */
public class Replies {

    @SerializedName("reply")
    @Expose
    private String reply;

    public String getReply() {
        return reply;
    }
}
