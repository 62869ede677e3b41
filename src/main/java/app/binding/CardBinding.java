/*
 * Abstract base for card bindings that keeps the layout's root ConstraintLayout and requires
 * subclasses to accept a ConfigViewModel through setCardState.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.browse.ConfigViewModel;

public abstract class CardBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public CardBinding( Object component, View view, int localFieldCount, ConstraintLayout root, ImageView icon,
      ProgressBar progressBar, TextView nameView ) {
    super( component, view, localFieldCount );
    this.root = root;
  }

  public abstract void setCardState( ConfigViewModel cardState );

}
