// Stand-in for core's ContextCompat under its shrunk name k.i.c.a: hands on to androidx.core.content.ContextCompat.
package k.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    /** ContextCompat.checkSelfPermission(Context, String). */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
