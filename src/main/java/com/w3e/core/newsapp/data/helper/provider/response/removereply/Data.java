/*
 * Holds only the id key of the removed reply; Gson fills it and callers just read it.
 */
package com.w3e.core.newsapp.data.helper.provider.response.removereply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The removed reply.
 */
public class Data {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
