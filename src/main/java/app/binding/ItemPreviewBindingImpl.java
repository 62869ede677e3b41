package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.click.ItemClickListener;
import app.ui.dialog.DialogCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralsavel.R;

public class ItemPreviewBindingImpl
	extends ItemPreviewBinding
	implements ItemClickListener.ItemClickCallback {

    /**
     * tv_title and tv_preview take slots 3 and 4, which the constructor passes as the two trailing
     * TextView arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
	public final View.OnClickListener okClickListener;
	public final View.OnClickListener closeClickListener;
	public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_preview, 4);
    }

    public ItemPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // Views of the layout, indexed by their binding position
    private ItemPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes okButton and slot 1 becomes closeButton, following the order of the
        // superclass parameters.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
			(TextView) bindings[4],
			(TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okButton.setTag(null);
        this.closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 2 routes to onAccept and index 1 to onReject in onItemClick.
        this.okClickListener = new ItemClickListener(this, 2);
        this.closeClickListener = new ItemClickListener(this, 1);
        synchronized (this) {
            // 0x4 only requests listener wiring. The setters use 0x1 for callback and 0x2 for
            // dialog.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

	@Override
	public void setDialog(final BottomSheetDialog dialog) {
		this.dialog = dialog;
		synchronized (this) {
			// No view depends on dialog, so bit 0x2 causes no view update. Clicks read the
			// field when they fire.
			this.dirtyFlags |= 0x2;
		}
		this.notifyPropertyChanged(2);
		this.requestRebind();
	}

	@Override
	public void setCallback(final DialogCallback callback) {
		this.callback = callback;
		synchronized (this) {
			this.dirtyFlags |= 0x1;
		}
		this.notifyPropertyChanged(3);
		this.requestRebind();
	}

	@Override
    public final void onItemClick(final int index, final View view) {
        // A click made before callback is set is dropped, and dialog may still be null when
        // passed on.
        switch (index) {
			case 1: {
				final DialogCallback callback1 = this.callback;
				final BottomSheetDialog dialog = this.dialog;
				final boolean b = callback1 != null;
				if (b) {
					callback1.onReject(dialog);
				}
				break;
			}
			case 2: {
				final DialogCallback callback2 = this.callback;
				final BottomSheetDialog dialog = this.dialog;
				final boolean b = callback2 != null;
				if (b) {
					callback2.onAccept(dialog);
				}
				break;
			}
		}
    }

    @Override
    public void executeBindings() {
        long dataDirtyFlags;
        // Copying and clearing under the lock keeps a setter's bit from being wiped by a
        // concurrent pass.
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a pass carrying bit 0x4, which only the constructor sets.
        if ((dataDirtyFlags & 0x4L) != 0x0L) {
            this.okButton.setOnClickListener(this.okClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
    }
}
