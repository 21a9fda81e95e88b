/*
 * Gson fills one element of the replies array into these fields. Ids, counts and text are strings,
 * while the liked and disliked flags are ints. Apart from setReply, every field is read-only after
 * parsing.
 */
package com.w3e.core.newsapp.data.helper.provider.response.replyofcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reply to a comment. liked and disliked are 1 when the user did so.
 */
public class Reply {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("comment_id")
    @Expose
    private String commentId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("user_image")
    @Expose
    private String userImage;

    @SerializedName("reply")
    @Expose
    private String reply;

    @SerializedName("created")
    @Expose
    private String created;

    /**
     * Counts are numeric strings, not numbers; a caller must parse them, and a missing key leaves
     * null rather than "0".
     */
    @SerializedName("liked_count")
    @Expose
    private String likedCount;

    @SerializedName("disliked_count")
    @Expose
    private String dislikedCount;

    /**
     * A missing liked or disliked key leaves 0, the same as the user not having reacted.
     */
    @SerializedName("liked")
    @Expose
    private int liked;

    @SerializedName("disliked")
    @Expose
    private int disliked;

    public String getId() {
        return id;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getReply() {
        return reply;
    }

    /**
     * The only setter here: it replaces the text in place on the parsed object and sends nothing
     * to the server.
     */
    public void setReply(String reply) {
        this.reply = reply;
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
