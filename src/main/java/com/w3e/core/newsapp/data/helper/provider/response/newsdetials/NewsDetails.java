/*
 * Gson maps the status_code, message and data keys of a news detail body onto these read-only
 * fields; the news item itself is under data.
 */
package com.w3e.core.newsapp.data.helper.provider.response.newsdetials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of news/one.php; "data" is the news item.
 */
public class NewsDetails {

    /**
     * A body without status_code parses to 0 here, since the field is a primitive int.
     */
    @SerializedName("status_code")
    @Expose
    private int statusCode;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
