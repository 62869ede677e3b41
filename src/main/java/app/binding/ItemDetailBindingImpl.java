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

/**
 * Click indexes and dirty bits must stay in step between the constructor, the setters, onItemClick
 * and executeBindings.
 */
public class ItemDetailBindingImpl
	extends ItemDetailBinding
	implements ItemClickListener.ItemClickCallback {

    /**
     * Maps tv_title to slot 5, which the constructor casts to the last TextView argument.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
	public final View.OnClickListener likeClickListener;
	public final View.OnClickListener titleClickListener;
	public final View.OnClickListener shareClickListener;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads slots 0 to 5 of the returned array, so it must hold at
        // least six entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    // Views of the layout, indexed by their binding position
    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
			(AppCompatTextView) bindings[4],
			(AppCompatTextView) bindings[3],
			(TextView) bindings[2],
			(TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        this.likeButton.setTag(null);
        this.shareButton.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The index given to each ItemClickListener selects the case in onItemClick: 1 is title, 2
        // is share and 3 is like.
        this.likeClickListener = new ItemClickListener(this, 3);
        this.titleClickListener = new ItemClickListener(this, 1);
        this.shareClickListener = new ItemClickListener(this, 2);
        synchronized (this) {
            // Bit 0x8 asks the first pass to attach listeners and load the thumbnail. The setters
            // own bits 0x1, 0x2 and 0x4.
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
	public void setVideoInfo(final BottomSheetDialog videoInfo) {
		this.videoInfo = videoInfo;
		synchronized (this) {
			// No executeBindings mask includes 0x1, so a new videoInfo updates no view. Clicks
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
			this.dirtyFlags |= 0x2;
		}
		this.notifyPropertyChanged(3);
		this.requestRebind();
	}

	@Override
    public void setText(final String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

	@Override
    public final void onItemClick(final int index, final View view) {
        // A click with no handler set is dropped. videoInfo is passed as it is, so it may be null.
        switch (index) {
			case 1: {
				final DialogActions callbackHandler = this.callbackHandler;
				final BottomSheetDialog videoInfo = this.videoInfo;
				final boolean b = callbackHandler != null;
				if (b) {
					callbackHandler.onWatch(videoInfo);
				}
				break;
			}
			case 2: {
				final DialogActions callbackHandler = this.callbackHandler;
				final BottomSheetDialog videoInfo = this.videoInfo;
				final boolean b = callbackHandler != null;
				if (b) {
					callbackHandler.onDownload(videoInfo);
				}
				break;
			}
			case 3: {
				final DialogActions callbackHandler = this.callbackHandler;
				final BottomSheetDialog videoInfo = this.videoInfo;
				final boolean b = callbackHandler != null;
				if (b) {
					callbackHandler.onClose(videoInfo);
				}
				break;
			}
		}
    }

    @Override
    public void executeBindings() {
        long dataDirtyFlags;
        // Reading and clearing under the lock means a setter that races this pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mText =  this.text;
        // 0xC covers the text bit 0x4 and the initial bit 0x8. Example: only setText called gives
        // 0x4 & 0xC = 0x4, which is non-zero, so the image reloads.
        if ((dataDirtyFlags & 0xCL) != 0x0L) {
            BindingUtils.loadImage(this.thumbnailView, mText);
        }
        if ((dataDirtyFlags & 0x8L) != 0x0L) {
            this.likeButton.setOnClickListener(this.likeClickListener);
            this.shareButton.setOnClickListener(this.shareClickListener);
            this.titleView.setOnClickListener(this.titleClickListener);
        }
    }
}
