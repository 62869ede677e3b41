// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (play-services-ads, not served): a banner's width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard banner, 320x50. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The medium rectangle, 300x250. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
