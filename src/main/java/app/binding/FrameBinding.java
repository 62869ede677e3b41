/*
 * Abstract base binding that only holds the FrameLayout its subclass finds in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public final FrameLayout frame;

  public FrameBinding( Object component, View view, int localFieldCount, FrameLayout frame ) {
    super( component, view, localFieldCount );
    this.frame = frame;
  }

}
