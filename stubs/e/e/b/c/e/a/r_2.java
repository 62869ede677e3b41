// Stand-in for the Google Mobile Ads SDK's internal feature flag under its shrunk name e.e.b.c.e.a.r_2 (play-services-ads, not served): a flag with its default value.
package e.e.b.c.e.a;

public class r_2<T> {
    final T defaultValue;

    public r_2(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
