// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (play-services-ads, not served): with no ads to fetch, there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
