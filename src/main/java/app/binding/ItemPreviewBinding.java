package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.dialog.DialogCallback;

/**
 * Abstract binding for the item preview layout. It exposes the title and description views and
 * binds the dialog and a DialogCallback.
 */
public abstract class ItemPreviewBinding
	extends ViewDataBinding {
	public static final int NO_ID = 0;
	/**
	 * Both are clickable in the implementation, which routes their clicks to callback.
	 */
	public final AppCompatTextView okButton;
	public final AppCompatTextView closeButton;
	public BottomSheetDialog dialog;
	public DialogCallback callback;

	public ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
								 AppCompatTextView okButton, AppCompatTextView closeButton,
								 TextView text, TextView desc) {
		super(_bindingComponent, _root, _localFieldCount);
		this.okButton = okButton;
		this.closeButton = closeButton;
	}

	public abstract void setDialog(BottomSheetDialog dialog);

	public abstract void setCallback(DialogCallback callback);
}
