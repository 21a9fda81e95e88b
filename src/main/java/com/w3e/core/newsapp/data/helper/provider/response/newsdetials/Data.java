/*
 * Gson fills the private fields from the keys in @SerializedName. Setters exist only for the like,
 * dislike and view counts and for the three user flags, the values a caller can change on this
 * object; every other field is read-only.
 */
package com.w3e.core.newsapp.data.helper.provider.response.newsdetials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news item in full. Counts are numeric strings; liked, disliked and saved are 1 when
 * set for the user (the screen writes 2 to unset them). descType "2" shows description as a web
 * page; previewType "1" image, "2" uploaded video, "3" video URL.
 */
public class Data {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("desc_type")
    @Expose
    private String descType;

    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("category")
    @Expose
    private String category;

    /**
     * The counts stay strings. To add one, a caller must parse the count first, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text, such as an empty
     * count.
     */
    @SerializedName("like_count")
    @Expose
    private String likeCount;

    @SerializedName("dislike_count")
    @Expose
    private String dislikeCount;

    @SerializedName("viewcount")
    @Expose
    private String viewcount;

    @SerializedName("commentcount")
    @Expose
    private String commentcount;

    /**
     * liked, disliked and saved are primitive ints, so a missing key leaves 0, which is neither 1
     * (set) nor 2 (unset).
     */
    @SerializedName("liked")
    @Expose
    private int liked;

    @SerializedName("disliked")
    @Expose
    private int disliked;

    @SerializedName("saved")
    @Expose
    private int saved;

    @SerializedName("preview_type")
    @Expose
    private String previewType;

    @SerializedName("preview")
    @Expose
    private String preview;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDescType() {
        return descType;
    }

    public String getCreated() {
        return created;
    }

    public String getSource() {
        return source;
    }

    public String getCategory() {
        return category;
    }

    public String getLikeCount() {
        return likeCount;
    }

    /**
     * Takes a string, so raising 4 likes to 5 means parsing "4", adding one and passing "5".
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(String dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public String getViewcount() {
        return viewcount;
    }

    public void setViewcount(String viewcount) {
        this.viewcount = viewcount;
    }

    /**
     * commentcount has a getter only; this class offers no way to change it in place.
     */
    public String getCommentcount() {
        return commentcount;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getDisliked() {
        return disliked;
    }

    public void setDisliked(int disliked) {
        this.disliked = disliked;
    }

    public int getSaved() {
        return saved;
    }

    public void setSaved(int saved) {
        this.saved = saved;
    }

    public String getPreviewType() {
        return previewType;
    }

    public String getPreview() {
        return preview;
    }
}
