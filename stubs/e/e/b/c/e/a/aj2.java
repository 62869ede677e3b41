// Stand-in for the Google Mobile Ads SDK's internal client singleton under its shrunk name e.e.b.c.e.a.aj2 (play-services-ads, not served): j the instance, whose f reads a flag's value (always its default).
package e.e.b.c.e.a;

public class aj2 {
    public static final aj2 j = new aj2();

    public final FlagReader f = new FlagReader();

    public static class FlagReader {
        public <T> T a(r_2<T> flag) {
            return flag.defaultValue;
        }
    }
}
