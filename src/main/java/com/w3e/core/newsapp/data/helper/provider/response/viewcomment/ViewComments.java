package com.w3e.core.newsapp.data.helper.provider.response.viewcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of comment/by-item.php: one page of a news item's comments.
 */
public class ViewComments {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
