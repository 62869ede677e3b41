/*
 * Declares the data binding for an item detail sheet. It holds a thumbnail and three button views
 * that are fixed at construction. It also holds three mutable bound variables whose setters are
 * abstract. In the implementation, the dialog and handler are read when a button is clicked, and
 * the poster URL is read during a bind pass.
 */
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
 * dialog, callbackHandler and posterUrl are the bound variables.
 */
public abstract class ItemDetailBinding
	extends ViewDataBinding {
	public static final int NO_ID = 0;
	public final AppCompatImageView thumbnailView;
	public final AppCompatTextView closeButton;
	public final AppCompatTextView downloadButton;
	public final TextView watchButton;
	public BottomSheetDialog dialog;
	public DialogActions callbackHandler;
	public String posterUrl;

	/**
	 * Views are taken in the order thumbnail, close, download, watch. The implementation supplies
	 * them from binding slots 1, 4, 3 and 2.
	 */
	public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
								AppCompatImageView thumbnailView, AppCompatTextView closeButton,
								AppCompatTextView downloadButton, TextView watchButton,
								TextView desc) {
		super(_bindingComponent, _root, _localFieldCount);
		this.thumbnailView = thumbnailView;
		this.closeButton = closeButton;
		this.downloadButton = downloadButton;
		this.watchButton = watchButton;
	}

	public abstract void setDialog(BottomSheetDialog dialog);

	public abstract void setCallbackHandler(DialogActions callbackHandler);

	public abstract void setPosterUrl(String posterUrl);
}
