package com.w3e.core.newsapp.data.helper.local.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as the server sends it, also filled from SharedPref for the drawer and profile. Ids and
 * type arrive as strings; type is "1" manual, "2" Facebook, "3" Google.
 */
public class UserDataModel {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("admin_id")
    public String adminId;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * The profile image file name, shown from the thumbnail folder.
     */
    @Expose
    @SerializedName("image_name")
    public String userImageUrl;

    @Expose
    @SerializedName("verification_token")
    public String verifyToken;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    @Override
    public String toString() {
        return "UserDataModel{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", email='" + email + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
