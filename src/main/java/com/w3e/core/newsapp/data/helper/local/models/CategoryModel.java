/*
 * Gson maps each JSON key in @SerializedName onto a public field. id, status and adminId are ints,
 * so a missing key leaves 0 there, while a missing string field stays null.
 */
package com.w3e.core.newsapp.data.helper.local.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news category. Also kept as JSON in SharedPref under "cat_model" for the category tabs.
 */
public class CategoryModel {
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("admin_id")
    public int adminId;

    /**
     * Filled from the key image_name.
     */
    @Expose
    @SerializedName("image_name")
    public String imageUrl;

    @Expose
    @SerializedName("image_resolution")
    public String imageResolution;

    @Override
    public String toString() {
        // Prints only id, title and status; adminId and both image fields are left out of logs.
        return "CategoryModel{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", status=" + status +
                '}';
    }
}
