// Stand-in for the Google Mobile Ads SDK's internal InterstitialAd delegate under its shrunk name e.e.b.c.e.a.ll2 (play-services-ads, not served): e_4, the ad manager, stays null as no ad ever loads.
package e.e.b.c.e.a;

public class ll2 {
    public rj2 e_4;
}
