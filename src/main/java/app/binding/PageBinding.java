/*
 * Declares the abstract binding base that holds a CounterViewModel in pageViewModel and leaves
 * setPageViewModel for a subclass to implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.browse.CounterViewModel;

public abstract class PageBinding extends ViewDataBinding {
    public static final int sIndex = 0;
    public CounterViewModel pageViewModel;

    public PageBinding(Object tag, View view, int index) {
        super(tag, view, index);
    }

    public abstract void setPageViewModel(CounterViewModel CounterViewModel);
}
