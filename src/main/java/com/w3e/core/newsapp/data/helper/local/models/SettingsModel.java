/*
 * Gson-mapped settings record carrying the currency name and font, tax and an API token.
 */
package com.w3e.core.newsapp.data.helper.local.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsModel {
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("currency_name")
    public String currencyName;

    /**
     * tax is an int, so a fractional JSON value such as 7.5 will not parse into it.
     */
    @Expose
    @SerializedName("tax")
    public int tax;

    @Expose
    @SerializedName("currency_font")
    public String currencyFont;

    @Expose
    @SerializedName("api_token")
    public String api_token;

}
