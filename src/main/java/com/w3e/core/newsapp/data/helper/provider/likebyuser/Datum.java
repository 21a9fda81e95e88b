/*
 * Gson sets these private fields from the keys in @SerializedName, and getters expose them. saved
 * is the only field with a setter, so it is the one value a holder of the list can change in
 * place.
 */
package com.w3e.core.newsapp.data.helper.provider.likebyuser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news item of a user's liked or saved list. saved is 1 when saved, 2 when not.
 */
public class Datum {

    /**
     * A boxed Integer: it is null when the key is missing, and unboxing it into an int would then
     * throw NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("desc_type")
    @Expose
    private String descType;

    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("source")
    @Expose
    private String source;

    /**
     * A value other than 1 or 2, such as null when the key is absent, matches neither state.
     */
    @SerializedName("saved")
    @Expose
    private Integer saved;

    @SerializedName("preview_type")
    @Expose
    private String previewType;

    @SerializedName("preview")
    @Expose
    private String preview;

    /**
     * Unlike the other fields, this one keeps the JSON key's underscore in its Java name, and its
     * getter follows as getPreview_detail.
     */
    @SerializedName("preview_detail")
    @Expose
    private String preview_detail;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public Integer getSaved() {
        return saved;
    }

    /**
     * Changes only this object; nothing here sends the new value to the server.
     */
    public void setSaved(Integer saved) {
        this.saved = saved;
    }

    public String getPreviewType() {
        return previewType;
    }

    public String getPreview() {
        return preview;
    }

    public String getPreview_detail() {
        return preview_detail;
    }

    @Override
    public String toString() {
        // Prints every field without quotes around strings, so a null title and the text null look
        // the same.
        return "Datum{" +
                "id=" + id +
                ", title=" + title +
                ", descType=" + descType +
                ", created=" + created +
                ", source=" + source +
                ", saved=" + saved +
                ", previewType=" + previewType +
                ", preview=" + preview +
                ", preview_detail=" + preview_detail +
                '}';
    }
}
