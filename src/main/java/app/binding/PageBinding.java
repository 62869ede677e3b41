package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.browse.GuidelinePageViewModel;

public abstract class PageBinding extends ViewDataBinding {
    public static final int sIndex = 0;
    public GuidelinePageViewModel pageViewModel;

    public PageBinding(Object tag, View view, int index) {
        super(tag, view, index);
    }

    /**
     * PageItemBinding implements this by storing the model in pageViewModel and scheduling a
     * rebind.
     */
    public abstract void setPageViewModel(GuidelinePageViewModel GuidelinePageViewModel);
}
