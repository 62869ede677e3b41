// Stand-in for appcompat-resources' AppCompatResources under its shrunk name k.b.d.a.a: hands on to androidx.appcompat.content.res.AppCompatResources.
package k.b.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a {
    private a() {
    }

    /** AppCompatResources.getDrawable(Context, int). */
    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
