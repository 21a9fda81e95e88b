/*
 * Gson model holding a "shared" count. Because the field is an Integer, it stays null when the
 * JSON omits it, so unboxing getShared can throw.
 */
package com.w3e.core.newsapp.data.helper.provider.response.addshare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("shared")
    @Expose
    private Integer shared;

    public Integer getShared() {
        return shared;
    }

    public void setShared(Integer shared) {
        this.shared = shared;
    }

}
