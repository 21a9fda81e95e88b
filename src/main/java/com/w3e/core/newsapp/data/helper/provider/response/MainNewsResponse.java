/*
 * Gson model of the reply from getMainNews. Unlike the category replies, "data" here is a single
 * MainNewsModel object, not a list.
 */
package com.w3e.core.newsapp.data.helper.provider.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.w3e.core.newsapp.data.helper.local.models.MainNewsModel;

public class MainNewsResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public MainNewsModel newsModel;

    /**
     * A null message prints as 'null' in quotes, and the model is printed through MainNewsModel's
     * toString.
     */
    @Override
    public String toString() {
        return "MainNewsResponse{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", newsModel=" + newsModel +
                '}';
    }
}
