// Stand-in for AndroidX data binding's androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding-adapters, not served): the base adapters module has no layouts, so it binds none.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import k.l.e_2;

public class DataBinderMapperImpl extends k.l.d {
    @Override
    public ViewDataBinding b(e_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
