/*
 * Holds pager state and interstitial ad timing. maybeShowInterstitial shows a loaded ad only when
 * the remote config flag interstitial_enable is on and more than adIntervalMillis have passed
 * since lastAdTimeMillis; when no ad is loaded it requests one. interstitialAd must be assigned
 * before either ad method runs.
 */
package app.browse;

import androidx.databinding.ObservableField;

import app.cache.model.VideoData;
import app.core.SingleLiveEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;

public final class InterstitialViewModel extends BaseViewModel {

    public final ObservableField<Integer> selectedTab = new ObservableField<>();
    public final ObservableField<Integer> offscreenPageLimit = new ObservableField<>(3);
    public final SingleLiveEvent<Void> backPressedSignal = new SingleLiveEvent<>();
    public final SingleLiveEvent<VideoData> downloadRequestSignal = new SingleLiveEvent<>();

    public InterstitialAd interstitialAd;
    /**
     * Set at construction, so the first ad can appear only after the interval has passed.
     */
    public long lastAdTimeMillis = System.currentTimeMillis();
    /**
     * 15 seconds, that is 15000 ms; the comparison is strict, so exactly 15000 ms is not enough.
     */
    public long adIntervalMillis = TimeUnit.SECONDS.toMillis(15);

    public InterstitialViewModel() {
    }

    public final void loadInterstitial() {
        InterstitialAd interstitialAd = this.interstitialAd;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        interstitialAd.loadAd(requestBuilder.build());
    }

    public final void maybeShowInterstitial() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if (remoteConfig.getBoolean("interstitial_enable")) {
            InterstitialAd ad = this.interstitialAd;
            boolean loaded = ad.isLoaded();
            if (loaded) {
                if (System.currentTimeMillis() - this.lastAdTimeMillis > this.adIntervalMillis) {
                    ad = this.interstitialAd;
                    ad.show();
                    this.lastAdTimeMillis = System.currentTimeMillis();
                }
                // A loaded ad held back by the interval stays loaded for a later call, and no new
                // request is made.
                return;
            }
            loadInterstitial();
        }
    }
}
