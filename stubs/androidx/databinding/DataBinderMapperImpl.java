// Stand-in for the data binding compiler's generated root mapper androidx.databinding.DataBinderMapperImpl (a MergedDataBinderMapper, databinding-runtime, not served): asks the app's mapper com.ralsavel.DataBinderMapperImpl and the mappers it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import k.l.d;
import k.l.e_2;

public class DataBinderMapperImpl extends d {
    private final List<d> mappers = new ArrayList<>();
    private final Set<Class<? extends d>> added = new HashSet<>();

    public DataBinderMapperImpl() {
        addMapper(new com.ralsavel.DataBinderMapperImpl());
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
