package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.dialog.DialogActions;

/**
 * Abstract binding for the item detail layout. It holds the views the implementation wires up, and
 * videoInfo, callbackHandler and text are the bound variables.
 */
public abstract class ItemDetailBinding
	extends ViewDataBinding {
	public static final int NO_ID = 0;
	public final AppCompatImageView thumbnailView;
	public final AppCompatTextView likeButton;
	public final AppCompatTextView shareButton;
	public final TextView titleView;
	public BottomSheetDialog videoInfo;
	public DialogActions callbackHandler;
	public String text;

	public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
								AppCompatImageView thumbnailView, AppCompatTextView likeButton,
								AppCompatTextView shareButton, TextView titleView,
								TextView desc) {
		super(_bindingComponent, _root, _localFieldCount);
		this.thumbnailView = thumbnailView;
		this.likeButton = likeButton;
		this.shareButton = shareButton;
		this.titleView = titleView;
	}

	/**
	 * The setters are abstract so each implementation can mark its own dirty bit before it
	 * requests a rebind.
	 */
	public abstract void setVideoInfo(BottomSheetDialog videoInfo);

	public abstract void setCallbackHandler(DialogActions callbackHandler);

	public abstract void setText(String text);
}
