// Stand-in for AndroidX data binding's DataBinderMapper under its shrunk name k.l.d (databinding-runtime, not served): a() collectDependencies, b/c getDataBinder for one root or several.
package k.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class d {
    /** collectDependencies(): the mappers of the libraries this module's layouts use. */
    public List<d> a() {
        return Collections.emptyList();
    }

    /** getDataBinder(component, view, layoutId): the binding for a layout with one root, or null. */
    public abstract ViewDataBinding b(e_2 bindingComponent, View view, int layoutId);

    /** getDataBinder(component, views, layoutId): the binding for a merge layout, or null. */
    public abstract ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId);
}
