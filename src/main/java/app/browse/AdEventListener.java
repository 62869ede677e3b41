package app.browse;

import android.util.Log;

/**
 * d() requests a new ad. r() only logs its argument under the tag ADDebug.
 */
public final class AdEventListener extends e.e.b.c.a.c {
    public final InterstitialViewModel owner;

    public AdEventListener(InterstitialViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void d() {
        owner.showInterstitial();
    }

    @Override
    public void r(e.e.b.c.a.m_2 it) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(it);
        Log.d("ADDebug", sb.toString());
    }
}
