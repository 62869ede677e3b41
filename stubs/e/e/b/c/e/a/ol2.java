// Stand-in for the Google Mobile Ads SDK's internal settings manager (what MobileAds.initialize runs through) under its shrunk name e.e.b.c.e.a.ol2 (play-services-ads, not served): c() the instance, b its lock, d/e_4 initializing/initialized, c_3 the manager binder, a() the SDK version, h the initialization status.
package e.e.b.c.e.a;

import android.content.Context;

public class ol2 {
    private static ol2 instance;

    public final Object b = new Object();
    public boolean d;
    public boolean e_4;
    public hk2 c_3;
    public pl2 h;

    public static synchronized ol2 c() {
        if (instance == null) {
            instance = new ol2();
        }
        return instance;
    }

    /** Connects to the manager binder once. */
    public void b(Context context) {
        if (c_3 == null) {
            c_3 = new hk2(this);
        }
    }

    /** The SDK version string. */
    public String a() {
        return "0.0.0";
    }
}
