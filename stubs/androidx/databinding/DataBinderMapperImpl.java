// Stand-in for the data binding compiler's generated root mapper androidx.databinding.DataBinderMapperImpl (a MergedDataBinderMapper, databinding-runtime, not served): asks the app's mapper com.ralsavel.DataBinderMapperImpl and the mappers it depends on, in turn.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import k.l.d;
import k.l.e_2;

public class DataBinderMapperImpl extends d {
    /** The app module whose mapper is looked up by name, as the generated class names it. */
    private static final String APP_PACKAGE = "com.ralsavel";

    private final List<d> mappers = new ArrayList<>();
    private final Set<Class<? extends d>> added = new HashSet<>();

    public DataBinderMapperImpl() {
        try {
            Class<?> mapperClass = Class.forName(APP_PACKAGE + ".DataBinderMapperImpl");
            addMapper((d) mapperClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError ex) {
            Log.e("MergedDataBinderMapper", "unable to add the mapper of " + APP_PACKAGE, ex);
        }
    }

    public void addMapper(d mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (d dependency : mapper.a()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding b(e_2 bindingComponent, View view, int layoutId) {
        for (d mapper : mappers) {
            ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
        for (d mapper : mappers) {
            ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
