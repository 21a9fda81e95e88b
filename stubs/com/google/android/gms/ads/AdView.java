// Stands in for AdMob's AdView (play-services-ads is not served here): a banner ad view. No ad network
// is reached: loadAd fills the banner with a plain placeholder (the text "Ad" on a solid colour) and,
// posted on the main looper as a real load ends later, tells the listener onAdLoaded; a load without
// an ad unit id fails with onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST). Test getters: getAdUnitId(),
// getAdSize().
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                return;
            }
            int height = adSize != null ? adSize.getHeight() : 50;
            setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                    getResources().getDisplayMetrics()));
            setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
            setTextColor(Color.BLACK);
            setText("Ad");
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
