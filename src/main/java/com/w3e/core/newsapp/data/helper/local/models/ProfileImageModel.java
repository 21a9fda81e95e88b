/*
 * Gson-mapped profile image record: an ID, a resolution string and an image reference.
 */
package com.w3e.core.newsapp.data.helper.local.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileImageModel {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("image_resolution")
    public String imageResolution;

    /**
     * The JSON key "image_name" fills imageUrl, so the field holds whatever that key carries.
     */
    @Expose
    @SerializedName("image_name")

    public String imageUrl;


}
