/*
 * Gson fills id and reply from their JSON keys; id stays a string, and the getters give the only
 * access.
 */
package com.w3e.core.newsapp.data.helper.provider.response.editreply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The edited reply.
 */
public class Data {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("reply")
    @Expose
    private String reply;

    public String getId() {
        return id;
    }

    public String getReply() {
        return reply;
    }
}
