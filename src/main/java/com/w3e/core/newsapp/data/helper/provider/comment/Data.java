/*
 * A read-only Gson model: Gson sets the private fields from the keys in @SerializedName, and the
 * class gives getters only.
 */
package com.w3e.core.newsapp.data.helper.provider.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The comment that was added, edited or removed.
 */
public class Data {

    /**
     * A boxed Integer, so it is null when the key is absent, while itemId and userId arrive as
     * strings.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("item_id")
    @Expose
    private String itemId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("comment")
    @Expose
    private String comment;

    public Integer getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUserId() {
        return userId;
    }

    public String getComment() {
        return comment;
    }
}
