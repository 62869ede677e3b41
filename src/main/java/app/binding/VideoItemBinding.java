/*
 * Abstract base for a video row with a menu button, a thumbnail, and name and size views, holding
 * the click handler and the LocalVideo model that subclasses set through setActionHandler and
 * setVideo.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.VideoClickListener;

import com.ralsavel.data.local.model.LocalVideo;

public abstract class VideoItemBinding extends ViewDataBinding {

  public final AppCompatImageView menuButton;
  public final ImageView thumbnail;
  public final TextView nameView;
  public final TextView sizeView;
  public VideoClickListener actionHandler;
  /**
   * In VideoItemViewBinding a null video blanks both texts and clears the thumbnail.
   */
  public LocalVideo video;

  public VideoItemBinding( Object component, View view, int localFieldCount, AppCompatImageView menuButton,
      ImageView thumbnail, TextView nameView, TextView sizeView ) {
    super( component, view, localFieldCount );
    this.menuButton = menuButton;
    this.thumbnail = thumbnail;
    this.nameView = nameView;
    this.sizeView = sizeView;
  }

  public abstract void setActionHandler( VideoClickListener actionHandler );

  public abstract void setVideo( LocalVideo video );

}
