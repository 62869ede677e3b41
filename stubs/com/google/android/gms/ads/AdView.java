// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (play-services-ads, not served): a plain banner view that keeps its unit id and size; no ad ever loads, so loadAd reports "no fill" as the InterstitialAd stand-in does, and nothing is drawn or fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** loadAd(request): nothing fills it. */
    public void loadAd(AdRequest request) {
        mainHandler.post(() -> Log.w("Ads", "Banner " + adUnitId + " (" + adSize + ") failed to load: no fill."));
    }
}
