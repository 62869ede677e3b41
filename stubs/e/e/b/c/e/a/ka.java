// Stand-in for the Google Mobile Ads SDK's internal adapter creator under its shrunk name e.e.b.c.e.a.ka (play-services-ads, not served): there are no mediation adapters.
package e.e.b.c.e.a;

public class ka {
}
