/*
 * Top-level feed response that Gson fills in one pass. It holds the category list, two lists of
 * BreakingNewsModel (breaking and regular), and breaking IDs kept as strings.
 */
package com.w3e.core.newsapp.data.helper.local.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainNewsModel {

    @Expose
    @SerializedName("categories")
    public List<CategoryModel> categoryList;

    @Expose
    @SerializedName("breaking_news")
    public List<BreakingNewsModel> breakingNewsList;

    @Expose
    @SerializedName("news")
    public List<BreakingNewsModel> normalNewsList;

    /**
     * The JSON key is matched exactly as spelled, "braking_ids". Changing it to the correct
     * spelling would leave the list null whenever the server sends this key.
     */
    @Expose
    @SerializedName("braking_ids")
    public List<String> breakingIdList;

    /**
     * This field has no annotations. With an expose-only Gson it is neither read nor written.
     * Otherwise it maps to a JSON key named "firstLoaded".
     */
    public boolean firstLoaded;

    @Override
    public String toString() {
        return "MainNewsModel{" +
                "categoryList=" + categoryList +
                ", breakingNewsList=" + breakingNewsList +
                ", normalNewsList=" + normalNewsList +
                ", breakingIdList=" + breakingIdList +
                ", firstLoaded=" + firstLoaded +
                '}';
    }
}
