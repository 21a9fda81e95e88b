/*
 * Gson model of the reply from getAllCategory: a status code, a message, and the "data" array as
 * CategoryModel items, left null if absent.
 */
package com.w3e.core.newsapp.data.helper.provider.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;

import java.util.List;

public class CategoryResponse {

    @Expose
    @SerializedName("status_code")
    public int statusCode;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<CategoryModel> modelList;
}
