// Stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd (play-services-ads 19, not served) under its shrunk name e.e.b.c.a.l_2: no ad ever loads, so loadAd (a) reports "no fill" to the listener on the main thread and show (e) shows nothing. c is setAdUnitId, b setAdListener, field a the SDK delegate.
package e.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import e.e.b.c.e.a.ll2;

public class l_2 {
    /** ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The SDK delegate; it never holds a loaded ad. */
    public final ll2 a = new ll2();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private c adListener;

    public l_2(Context context) {
    }

    /** setAdUnitId. */
    public void c(String adUnitId) {
    }

    /** setAdListener. */
    public void b(c listener) {
        this.adListener = listener;
    }

    /** loadAd(request): nothing fills it. */
    public void a(e_2 request) {
        mainHandler.post(() -> {
            c listener = adListener;
            if (listener != null) {
                listener.r(new m_2(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    /** show(): there is never a loaded ad to show. */
    public void e() {
        Log.w("Ads", "The interstitial has not loaded.");
    }
}
