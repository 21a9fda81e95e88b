// Stands in for AdMob's AdSize (play-services-ads is not served here): SMART_BANNER, full width and
// a banner's height.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    private final int width;
    private final int height;

    /** Width in dp (-1: the full width) and height in dp. */
    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Height in dp. */
    public int getHeight() {
        return height;
    }
}
