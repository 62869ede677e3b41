// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (play-services-ads, not served) under its shrunk name e.e.b.c.a.c: d() is onAdClosed(), r(LoadAdError) is onAdFailedToLoad.
package e.e.b.c.a;

public abstract class c {
    public void d() {
    }

    public void r(m_2 error) {
    }
}
