package com.w3e.core.newsapp.data.helper.provider.response.removereply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of reply-comment/remove.php; its "data" names the removed reply.
 */
public class RemoveReply {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
