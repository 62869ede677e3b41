// Stand-in for core's ActivityCompat under its shrunk name k.i.b.a: hands on to androidx.core.app.ActivityCompat.
package k.i.b;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a {
    private a() {
    }

    /** ActivityCompat.requestPermissions(Activity, String[], int). */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
