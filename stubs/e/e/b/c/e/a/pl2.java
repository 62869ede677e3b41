// Stand-in for the Google Mobile Ads SDK's internal InitializationStatus under its shrunk name e.e.b.c.e.a.pl2 (play-services-ads, not served).
package e.e.b.c.e.a;

public class pl2 {
    public pl2(ol2 manager) {
    }
}
