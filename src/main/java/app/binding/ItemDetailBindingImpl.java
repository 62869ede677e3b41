/*
 * Binds the item detail sheet. The constructor casts the mapped views into fields, creates one
 * indexed ItemClickListener per button, and sets dirtyFlags to 0x8 to request a first full bind.
 * Each setter stores its value, sets its own bit (0x1 dialog, 0x2 handler, 0x4 poster URL) under
 * the instance lock, and requests a rebind. executeBindings reloads the thumbnail whenever 0x4 or
 * 0x8 is set, but attaches click listeners only on the 0x8 pass. Every click then goes to
 * onItemClick, which calls the DialogActions method chosen by the listener's index.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.click.ItemClickListener;
import app.ui.dialog.DialogActions;
import app.util.BindingUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralsavel.R;

public class ItemDetailBindingImpl
	extends ItemDetailBinding
	implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
	public final View.OnClickListener closeClickListener;
	public final View.OnClickListener watchClickListener;
	public final View.OnClickListener downloadClickListener;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title is mapped into slot 5 and is passed as the desc argument. Together with the
        // tagged views in slots 0 to 4, this makes the six slots given to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    // Views of the layout, indexed by their binding position
    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
			(AppCompatTextView) bindings[4],
			(AppCompatTextView) bindings[3],
			(TextView) bindings[2],
			(TextView) bindings[5]);
        // The value -1 sets every bit until the locked block below narrows the mask to the
        // initial-bind bit 0x8.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        this.closeButton.setTag(null);
        this.downloadButton.setTag(null);
        this.watchButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The index given to each ItemClickListener selects the case in onItemClick: 1 is watch, 2
        // is download and 3 is close.
        this.closeClickListener = new ItemClickListener(this, 3);
        this.watchClickListener = new ItemClickListener(this, 1);
        this.downloadClickListener = new ItemClickListener(this, 2);
        synchronized (this) {
            this.dirtyFlags = 8L;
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
			// No executeBindings mask includes 0x1, so a new dialog updates no view. Clicks
			// read the field when they fire.
			this.dirtyFlags |= 0x1;
		}
		this.notifyPropertyChanged(2);
		this.requestRebind();
	}

	@Override
	public void setCallbackHandler(final DialogActions callbackHandler) {
		this.callbackHandler = callbackHandler;
		synchronized (this) {
			// Like 0x1, bit 0x2 lies outside both masks in executeBindings, so a new handler
			// refreshes no view. It takes effect on the next click.
			this.dirtyFlags |= 0x2;
		}
		this.notifyPropertyChanged(3);
		this.requestRebind();
	}

	@Override
    public void setPosterUrl(final String posterUrl) {
        this.posterUrl = posterUrl;
        synchronized (this) {
            // Bit 0x4 is the only setter bit that executeBindings reacts to, so only a poster URL
            // change triggers view work.
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

	@Override
    public final void onItemClick(final int index, final View view) {
        // A click with no handler set is dropped. dialog is passed as it is, so it may be null.
        switch (index) {
			case 1: {
				final DialogActions callbackHandler = this.callbackHandler;
				final BottomSheetDialog dialog = this.dialog;
				final boolean b = callbackHandler != null;
				if (b) {
					// onWatch receives whatever dialog is stored when the click happens, not the
					// one stored at bind time.
					callbackHandler.onWatch(dialog);
				}
				break;
			}
			case 2: {
				final DialogActions callbackHandler = this.callbackHandler;
				final BottomSheetDialog dialog = this.dialog;
				final boolean b = callbackHandler != null;
				if (b) {
					callbackHandler.onDownload(dialog);
				}
				break;
			}
			case 3: {
				final DialogActions callbackHandler = this.callbackHandler;
				final BottomSheetDialog dialog = this.dialog;
				final boolean b = callbackHandler != null;
				if (b) {
					callbackHandler.onClose(dialog);
				}
				break;
			}
		}
    }

    @Override
    public void executeBindings() {
        long dataDirtyFlags;
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            // Reading and clearing the mask in one locked step means bits set by a setter after
            // this point are kept for the next pass.
            this.dirtyFlags = 0L;
        }
        final String mPosterUrl =  this.posterUrl;
        // 0xC covers the posterUrl bit 0x4 and the initial bit 0x8. Example: only setPosterUrl called gives
        // 0x4 & 0xC = 0x4, which is non-zero, so the image reloads.
        if ((dataDirtyFlags & 0xCL) != 0x0L) {
            // On the first pass this runs even if posterUrl was never set, in which case null is
            // passed to loadImage.
            BindingUtils.loadImage(this.thumbnailView, mPosterUrl);
        }
        // Listeners are attached only on the initial pass. They read callbackHandler and dialog
        // only when a click fires, so later setter calls need no rewiring.
        if ((dataDirtyFlags & 0x8L) != 0x0L) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.downloadButton.setOnClickListener(this.downloadClickListener);
            this.watchButton.setOnClickListener(this.watchClickListener);
        }
    }
}
