package com.w3e.core.newsapp.data.helper.provider.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of comment/add.php, edit.php and remove.php; "data" is the comment concerned.
 */
public class CommentOnPost {

    @SerializedName("status_code")
    @Expose
    private int statusCode;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public Data getData() {
        return data;
    }
}
