/*
 * Gson fills the six public fields from the JSON keys in @SerializedName, and every value, the
 * statuses included, stays a string.
 */
package com.w3e.core.newsapp.data.helper.local.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ad credentials. Keys match Constants.AdMobCredential; a status is on when it is "1".
 */
public class AdMobModel {
    @Expose
    @SerializedName("banner_status")
    public String bannerStatus;

    /**
     * Filled from banner_app_id: the serialized name, not the field name, picks the JSON key.
     */
    @Expose
    @SerializedName("banner_app_id")
    public String bannerId;

    @Expose
    @SerializedName("banner_unit_id")
    public String bannerUnitId;

    @Expose
    @SerializedName("interstitial_status")
    public String interstitialStatus;

    @Expose
    @SerializedName("interstitial_app_id")
    public String interstitialId;

    @Expose
    @SerializedName("interstitial_unit_id")
    public String interstitialUnitId;
}
