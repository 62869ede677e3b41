/*
 * Binds the error layout. Views found by mapBindings are cast into the fields, and pending work is
 * tracked in a dirtyFlags bitmask that is guarded by synchronizing on the instance. The
 * constructor sets bit 0x2 to request a first full bind, and setMessage sets bit 0x1. On either
 * bit, executeBindings formats the message into a string template and writes the result into
 * messageView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsavel.R;

public class ErrorBindingImpl
	extends ErrorBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // okButton is looked up by its id into slot 2. Slots 0 and 1 come from the layout's own
        // binding tags, which gives the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.okButton, 2);
    }

    public ErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    // Views of the layout, indexed by their binding position
    private ErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatButton) bindings[2]);
        this.dirtyFlags = -1L;
        this.messageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This narrows the all-ones start value to the single initial-bind bit 0x2, which is
            // still caught by the 0x3 mask in executeBindings.
            this.dirtyFlags = 2L;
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
	public void setMessage(final String message) {
		this.message =  message;
		synchronized (this) {
			// The bit is set under the same lock that executeBindings uses to read and clear the
			// mask, so a change cannot be lost between the two.
			this.dirtyFlags |= 0x1;
		}
		this.notifyPropertyChanged(5);
		this.requestRebind();
	}

	@Override
    public void executeBindings() {
        long dataDirtyFlags;
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            // Clearing the mask in the same locked step means a setter that runs afterwards sets
            // its bit again and schedules another pass.
            this.dirtyFlags = 0L;
        }
        final String mMessage =  this.message;
        String mErrorMessage = null;
        // For example, if only setMessage ran since the last pass, the mask is 0x1, and 0x1 & 0x3
        // = 0x1, which is non-zero, so the text is rebuilt.
        if ((dataDirtyFlags & 0x3L) != 0x0L) {
            this.messageView.getResources().getString(R.string.site_not_supported_template, mMessage, mMessage);
            // The same message string fills both format arguments of the template.
            mErrorMessage = this.messageView.getResources().getString(R.string.site_not_supported_template, mMessage, mMessage);
        }
        if ((dataDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageView, mErrorMessage);
        }
    }
}
