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
	 * Both are clickable in the implementation, which routes their clicks to previewModel.
	 */
	public final AppCompatTextView titleView;
	public final AppCompatTextView descriptionView;
	public BottomSheetDialog dialog;
	public DialogCallback previewModel;

	public ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
								 AppCompatTextView titleView, AppCompatTextView descriptionView,
								 TextView text, TextView desc) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.descriptionView = descriptionView;
	}

	public abstract void setDialog(BottomSheetDialog dialog);

	public abstract void setPreviewModel(DialogCallback previewModel);
}
