/*
 * Gson model of the replies from searchTheNews and getCategoryWiseNews. The JSON "data" array
 * becomes a list of BreakingNewsModel, and a reply without "data" leaves that list null.
 */
package com.w3e.core.newsapp.data.helper.provider.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;

import java.util.List;

public class CategoryNewsResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<BreakingNewsModel> newsModel;

    /**
     * The list is printed through List.toString, so each element uses BreakingNewsModel's own
     * toString; a null list prints as "null".
     */
    @Override
    public String toString() {
        return "CategoryNewsResponse{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", newsModel=" + newsModel +
                '}';
    }
}
