/*
 * Gson fills one element of a comment page into these fields. Every value but replyCount is a
 * string, including the counts and the liked and disliked flags. Setters exist only for id,
 * itemId, userId and comment, so those four can be changed on the parsed object while the rest
 * stay as the server sent them.
 */
package com.w3e.core.newsapp.data.helper.provider.response.viewcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment of a news item. liked and disliked are "1" when the user did so; counts are
 * numeric strings.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("item_id")
    @Expose
    private String itemId;

    @SerializedName("user_id")
    @Expose
    private String userId;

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

    @SerializedName("liked_count")
    @Expose
    private String likedCount;

    @SerializedName("disliked_count")
    @Expose
    private String dislikedCount;

    /**
     * Boxed, so a body without reply_count leaves null here; unboxing it straight into an int
     * would throw.
     */
    @SerializedName("reply_count")
    @Expose
    private Integer replyCount;

    /**
     * A string flag, so compare it with "1" using equals; a missing key leaves null, not "0".
     */
    @SerializedName("liked")
    @Expose
    private String liked;

    @SerializedName("disliked")
    @Expose
    private String disliked;

    public String getId() {
        return id;
    }

    /**
     * Like the other three setters, this changes only the local object and sends nothing to the
     * server.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public Integer getReplyCount() {
        return replyCount;
    }

    public String getLiked() {
        return liked;
    }

    public String getDisliked() {
        return disliked;
    }
}
