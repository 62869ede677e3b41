/*
 * Binds one list row, a root layout holding an icon and a title, to a CounterViewModel's imageRes
 * and textRes observables. A change to either observable, or a new view model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and re-reads only the observables whose masks match. It then re-registers them and updates the
 * icon's visibility and image, or the title text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.browse.CounterViewModel;

import com.ralsavel.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

/**
 * imageRes drives the icon and textRes the title. The bits are imageRes 1,
 * textRes 2, pageViewModel 4 and first bind 8.
 */
public class PageItemBinding extends PageBinding {
    /**
     * Starts at -1, but the constructor replaces it with 8 before any rebind; bits 16 and 32 only
     * ever appear on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;
    public final AppCompatImageView mIcon;
    public final AppCompatTextView mTitle;

    public PageItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a three-slot array holding the root layout, the icon and the title,
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null));
    }

    // The views are mapped once, before the superclass is built.
    private PageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observable slots are 0 for imageRes and 1 for textRes, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIcon = (AppCompatImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mTitle = (AppCompatTextView) bindings[2];
        this.mTitle.setTag(null);
        // Keeping the binding on the root under R.id.dataBinding lets it be looked up again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 8 is the first-bind bit. Masks 13 and 14 both include it, so the first pass reads
            // both resource ids.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, including the first-bind bit set in the
            // constructor.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 marks bit 1 and slot 1 marks bit 2; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangePageViewModelImageRes((ObservableInt) object, fieldId);
            case 1:
                return onChangePageViewModelTextRes((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePageViewModelImageRes(ObservableInt imageRes, int fieldId) {
        // Only fieldId 0 counts; returning true is what makes the base class request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePageViewModelTextRes(ObservableInt textRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setPageViewModel(CounterViewModel PageViewModel) {
        // Bit 4 is in both mask 13 and mask 14, so a new or null view model re-reads both ids;
        // with null, both values stay 0 and the icon is GONE.
        this.pageViewModel = PageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits under the lock means a change arriving during this pass
            // sets its bit again and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CounterViewModel viewModel = this.pageViewModel;
        int PageViewModelImageResGet = 0;
        int PageViewModelTextResGet = 0;
        int bindingPageviewmodelImageResGreaterthan0VISIBLEGONE = 0;
        // 13 = 8|4|1 (first bind, view model, imageRes), 14 = 8|4|2, and 15 covers all four.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableInt imageRes = viewModel != null ? viewModel.imageRes : null;
                // Passing null clears slot 0, so with a null view model the old imageRes is no
                // longer observed.
                updateRegistration(0, imageRes);
                if (imageRes != null) {
                    PageViewModelImageResGet = imageRes.get();
                }
                // Any non-zero image resource shows the icon, negatives included. 0 gives GONE (8) and 3
                // gives VISIBLE (0).
                boolean PageViewModelImageResGreaterThan = PageViewModelImageResGet != 0;
                if ((dirtyFlags & 13) != 0) {
                    if (PageViewModelImageResGreaterThan) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                bindingPageviewmodelImageResGreaterthan0VISIBLEGONE = PageViewModelImageResGreaterThan ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableInt textRes = viewModel != null ? viewModel.textRes : null;
                updateRegistration(1, textRes);
                if (textRes != null) {
                    PageViewModelTextResGet = textRes.get();
                }
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // Visibility and image are written together and only under mask 13, so a title-only
            // change leaves the icon untouched.
            this.mIcon.setVisibility(bindingPageviewmodelImageResGreaterthan0VISIBLEGONE);
            Integer icon = PageViewModelImageResGet;
            this.mIcon.setImageResource(icon != null ? icon.intValue() : 0);
        }
        if ((dirtyFlags & 14) != 0) {
            // The int is passed to setText as a string resource id, not as literal text.
            this.mTitle.setText(PageViewModelTextResGet);
        }
    }
}
