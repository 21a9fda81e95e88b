package com.w3e.core.newsapp.data.helper.provider.likebyuser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of liked/by-user.php and saved/by-user.php: a list of news. An empty list comes
 * with the message "Noting Found." or "No Item Found.".
 */
public class LikedByUser {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
