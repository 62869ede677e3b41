package app.browse;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * onAdClosed() requests a new ad. onAdFailedToLoad() only logs its argument under the tag ADDebug.
 */
public final class AdEventListener extends AdListener {
    public final InterstitialViewModel owner;

    public AdEventListener(InterstitialViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError it) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(it);
        Log.d("ADDebug", sb.toString());
    }
}
