package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.browse.IntentViewModel;

/**
 * Holds the views of the settings screen. browserIcon, toolbar, generalView and helpView are
 * accepted but not kept. clearCookiesRow here is the layout passed third, which the subclass takes from
 * slot 2, not the screen root.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public static final int UNSET;
    public final FrameLayout adContainer;
    public final TextView policyRow;
    public final View dividerView;
    public final ConstraintLayout clearCookiesRow;
    public final TextView rateRow;
    public final TextView generalTutorialRow;
    public final TextView twitterTutorialRow;
    /**
     * Assign through setSettingsModel. The subclass's click handlers read this field at click
     * time, and a null model makes every click do nothing.
     */
    public IntentViewModel model;

    static {
        UNSET = 0;
    }

    public SettingsBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, ImageView browserIcon, ConstraintLayout clearCookiesRow, Toolbar toolbar, TextView rateRow, TextView generalView, TextView helpView, TextView generalTutorialRow, TextView twitterTutorialRow, TextView policyRow, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.clearCookiesRow = clearCookiesRow;
        this.rateRow = rateRow;
        this.generalTutorialRow = generalTutorialRow;
        this.twitterTutorialRow = twitterTutorialRow;
        this.policyRow = policyRow;
        this.dividerView = dividerView;
    }

    public abstract void setSettingsModel(IntentViewModel model);
}
