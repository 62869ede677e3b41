// Stand-in for preference's PreferenceManager under its shrunk name k.u.a: hands on to androidx.preference.PreferenceManager.
package k.u;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class a {
    private a() {
    }

    /** PreferenceManager.getDefaultSharedPreferences(Context). */
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
