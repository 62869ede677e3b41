// Stand-in for the Google Mobile Ads SDK's internal adapter registry under its shrunk name e.e.b.c.e.a.ea (play-services-ads, not served): b the instance, a(Context, String) its setup (nothing to register).
package e.e.b.c.e.a;

import android.content.Context;

public class ea {
    public static ea b;

    public void a(Context context, String unused) {
    }
}
