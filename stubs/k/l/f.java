// Stand-in for AndroidX data binding's DataBindingUtil under its shrunk name k.l.f: the same class as androidx.databinding.DataBindingUtil, with the shrunk members a (sMapper) and e(Activity,int) (setContentView).
package k.l;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class f extends DataBindingUtil {
    /** sMapper: the mapper every layout is bound through. */
    public static final d a = getMapper();

    public static <T extends ViewDataBinding> T e(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }
}
