/*
 * Abstract base for a progress row that holds a cancel icon, a status icon, a progress bar, a
 * title and a percent text view, plus the ProgressData model the subclass assigns in
 * setProgressModel.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.cache.model.ProgressData;

public abstract class ProgressItemBinding extends ViewDataBinding {

  public final AppCompatImageView cancelIcon;
  public final AppCompatImageView statusIcon;
  public final ProgressBar progressBar;
  public final TextView titleView;
  public final TextView percentView;
  /**
   * CancelableProgressBinding reads this once per executeBindings pass, and a null model blanks
   * the texts and sets the progress to 0.
   */
  public ProgressData progressModel;

  public ProgressItemBinding( Object component, View view, int localFieldCount, AppCompatImageView cancelIcon,
      AppCompatImageView statusIcon, ProgressBar progressBar, TextView titleView, TextView percentView ) {
    super( component, view, localFieldCount );
    this.cancelIcon = cancelIcon;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.percentView = percentView;
  }

  public abstract void setProgressModel( ProgressData progressModel );

}
