/*
 * A single news item mapped from server JSON by Gson. @SerializedName ties each field to its JSON
 * key, for example "desc_type" to descriptionType. @Expose only matters when the Gson instance is
 * built to skip unexposed fields. Fields are public and also have getters and setters, so both
 * paths read and write the same storage. creationTime stays an unparsed String.
 */
package com.w3e.core.newsapp.data.helper.local.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BreakingNewsModel {
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("desc_type")
    public int descriptionType;

    @Expose
    @SerializedName("desc_link")
    public String descriptionLink;

    @Expose
    @SerializedName("created")
    public String creationTime;

    @Expose
    @SerializedName("source")
    public String source;

    /**
     * saved is an int, so the JSON value must be numeric. A JSON true or false will not parse into
     * it.
     */
    @Expose
    @SerializedName("saved")
    public int saved;

    @Expose
    @SerializedName("category")
    public String category;

    /**
     * previewType and descriptionType hold raw ints from the server, with no range check here.
     */
    @Expose
    @SerializedName("preview_type")
    public int previewType;

    @Expose
    @SerializedName("preview")
    public String previewData;

    /**
     * The Java name keeps the snake_case form, so its accessors are getPreview_detail and
     * setPreview_detail.
     */
    @Expose
    @SerializedName("preview_detail")
    public String preview_detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDescriptionType() {
        return descriptionType;
    }

    public void setDescriptionType(int descriptionType) {
        this.descriptionType = descriptionType;
    }

    public String getDescriptionLink() {
        return descriptionLink;
    }

    public void setDescriptionLink(String descriptionLink) {
        this.descriptionLink = descriptionLink;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getSaved() {
        return saved;
    }

    public void setSaved(int saved) {
        this.saved = saved;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public String getPreviewData() {
        return previewData;
    }

    public void setPreviewData(String previewData) {
        this.previewData = previewData;
    }

    public String getPreview_detail() {
        return preview_detail;
    }

    public void setPreview_detail(String preview_detail) {
        this.preview_detail = preview_detail;
    }

    /**
     * String fields are wrapped in single quotes even when null. A null title prints as
     * title='null'.
     */
    @Override
    public String toString() {
        return "BreakingNewsModel{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", descriptionType=" + descriptionType +
                ", descriptionLink='" + descriptionLink + '\'' +
                ", creationTime='" + creationTime + '\'' +
                ", source='" + source + '\'' +
                ", saved=" + saved +
                ", category='" + category + '\'' +
                ", previewType=" + previewType +
                ", previewData='" + previewData + '\'' +
                ", preview_detail='" + preview_detail + '\'' +
                '}';
    }
}
