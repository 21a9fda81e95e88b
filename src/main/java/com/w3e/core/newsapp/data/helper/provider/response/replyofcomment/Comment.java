/*
 * Gson fills these read-only fields from the comment object of a reply-list body, and nothing in
 * the class changes them after parsing. The text, author and time come as strings.
 */
package com.w3e.core.newsapp.data.helper.provider.response.replyofcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The comment a reply list belongs to. liked and disliked are 1 when the user did so.
 */
public class Comment {

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("user_image")
    @Expose
    private String userImage;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("created")
    @Expose
    private String created;

    /**
     * Both counts arrive as strings, so callers must parse them before doing arithmetic; a missing
     * key leaves null.
     */
    @SerializedName("liked_count")
    @Expose
    private String likedCount;

    @SerializedName("disliked_count")
    @Expose
    private String dislikedCount;

    /**
     * Unlike the string flags in viewcomment.Datum, these are ints; a missing key leaves 0, which
     * reads the same as not liked.
     */
    @SerializedName("liked")
    @Expose
    private int liked;

    @SerializedName("disliked")
    @Expose
    private int disliked;

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated() {
        return created;
    }

    public String getLikedCount() {
        return likedCount;
    }

    public String getDislikedCount() {
        return dislikedCount;
    }

    public int getLiked() {
        return liked;
    }

    public int getDisliked() {
        return disliked;
    }
}
