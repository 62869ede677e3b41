// Stand-in for Firebase Analytics' AnalyticsKt under its shrunk name e.e.d.j.b.a (firebase-analytics-ktx, not served): a(Firebase) is getAnalytics(Firebase), handed on to com.google.firebase.analytics.ktx.AnalyticsKt.
package e.e.d.j.b;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class a {
    private a() {
    }

    public static FirebaseAnalytics a(Firebase firebase) {
        return AnalyticsKt.getAnalytics(firebase);
    }
}
