/*
 * Declares the data binding for an error layout. It holds a message text view and an OK button,
 * both fixed at construction, and a mutable message string that a subclass applies through
 * setMessage.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorBinding
	extends ViewDataBinding {
	public static final int NO_ID = 0;
	public final AppCompatTextView messageView;
	public final AppCompatButton okButton;
	public String message;

	public ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
						   AppCompatTextView messageView, AppCompatButton okButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.messageView = messageView;
		this.okButton = okButton;
	}

	public abstract void setMessage(String message);
}
