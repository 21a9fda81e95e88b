package com.w3e.core.newsapp.data.helper.provider.response.editreply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of reply-comment/edit.php; its "data" is the edited reply.
 */
public class EditReply {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
