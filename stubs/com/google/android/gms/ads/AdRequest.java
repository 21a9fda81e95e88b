// Stands in for AdMob's AdRequest (play-services-ads is not served here): a request for an ad, made by
// its Builder.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
