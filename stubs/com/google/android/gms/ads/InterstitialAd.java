// Stands in for AdMob's InterstitialAd (play-services-ads is not served here): a full-screen ad. No ad
// network is reached: loadAd marks the ad loaded once the load ends (posted on the main looper), if it
// has an ad unit id; show() uses up a loaded ad and records that it was shown. Test getters:
// getAdUnitId(), isLoaded(), wasShown().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class InterstitialAd {

    private String adUnitId;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = !TextUtils.isEmpty(adUnitId));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shown = true;
        }
    }

    public boolean wasShown() {
        return shown;
    }
}
