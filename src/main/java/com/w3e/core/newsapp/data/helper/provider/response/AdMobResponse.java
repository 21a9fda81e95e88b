/*
 * Gson model of the reply from adMobCredential: a numeric status code, a message, and an
 * AdMobModel read from the JSON "data" field.
 */
package com.w3e.core.newsapp.data.helper.provider.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.w3e.core.newsapp.data.helper.local.models.AdMobModel;

public class AdMobResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public AdMobModel adMobModel;
}
