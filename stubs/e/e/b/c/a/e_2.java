// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (play-services-ads, not served) under its shrunk name e.e.b.c.a.e_2; e_2.a is its Builder.
package e.e.b.c.a;

public class e_2 {
    /** The builder's build(). */
    public e_2(a builder) {
    }

    public static class a {
    }
}
