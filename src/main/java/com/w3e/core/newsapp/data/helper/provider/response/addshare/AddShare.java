package com.w3e.core.newsapp.data.helper.provider.response.addshare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of comment/add-shared.php; its "data" holds the share count.
 */
public class AddShare {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
