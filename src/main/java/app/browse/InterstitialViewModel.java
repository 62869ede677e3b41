package app.browse;

import android.os.RemoteException;

import androidx.databinding.ObservableField;

import app.cache.model.VideoData;
import app.core.SingleLiveEvent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import e.e.b.c.e.a.ll2;
import e.e.b.c.e.a.rj2;

import java.util.concurrent.TimeUnit;

public final class InterstitialViewModel extends BaseViewModel {

    public final ObservableField<Integer> adsShown = new ObservableField<>();
    public final ObservableField<Integer> adsThreshold = new ObservableField<>(3);
    public final SingleLiveEvent<Void> adClosedSignal = new SingleLiveEvent<>();
    public final SingleLiveEvent<VideoData> adLoadedSignal = new SingleLiveEvent<>();

    public e.e.b.c.a.l_2 interstitialAd;
    /**
     * Starting at construction time means no ad shows in the first 15 seconds.
     */
    public long lastAdTimeMillis = System.currentTimeMillis();
    public long adIntervalMillis = TimeUnit.SECONDS.toMillis(15);

    public InterstitialViewModel() {
    }

    /**
     * interstitialAd must be assigned before this call, because it is dereferenced without a
     * check.
     */
    public final void showInterstitial() {
        e.e.b.c.a.l_2 interstitialAd = this.interstitialAd;
        e.e.b.c.a.e_2.a requestBuilder = new e.e.b.c.a.e_2.a();
        interstitialAd.a(new e.e.b.c.a.e_2(requestBuilder));
    }

    /**
     * Shows an ad only when remote config enables it, an ad is loaded, and the interval has
     * passed. With nothing loaded, it requests one instead.
     */
    public final void maybeShowInterstitial() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if (remoteConfig.getBoolean("interstitial_enable")) {
            e.e.b.c.a.l_2 ad = this.interstitialAd;
            ll2 adDelegate = ad.a;
            boolean loaded = false;
            try {
                rj2 adManager = adDelegate.e_4;
                if (adManager != null) {
                    loaded = adManager.o();
                }
            } catch (RemoteException exception) {
                e.e.b.c.b.j.i_2.K1("#007 Could not call remote method.", exception);
            }
            if (loaded) {
                // Strictly greater, so exactly 15000 ms since the last show still waits.
                if (System.currentTimeMillis() - this.lastAdTimeMillis > this.adIntervalMillis) {
                    ad = this.interstitialAd;
                    ad.e();
                    this.lastAdTimeMillis = System.currentTimeMillis();
                }
                // Loaded but too soon: returns without requesting, keeping the loaded ad.
                return;
            }
            showInterstitial();
        }
    }
}
