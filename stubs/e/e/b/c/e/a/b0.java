// Stand-in for the Google Mobile Ads SDK's internal flag registry under its shrunk name e.e.b.c.e.a.b0 (play-services-ads, not served): a(Context) loads the flags (there are none to load), M2 the initialization-functionality flag.
package e.e.b.c.e.a;

import android.content.Context;

public class b0 {
    public static final r_2<Boolean> M2 = new r_2<>(Boolean.TRUE);

    public static void a(Context context) {
    }
}
