// Stands in for AdMob's MobileAds (com.google.android.gms.ads; play-services-ads is not served here):
// keeps the app id the ads are initialised with.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private static String appId;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
