/*
 * Shows one LocalVideo in a row: its thumbnail bitmap, file name and size text, with a menu button
 * and a clickable root. setVideo sets bit 2, setActionHandler sets bit 1, and the constructor sets
 * bit 4 for the first bind. executeBindings takes the bits under the lock, installs the two click
 * listeners on the first bind and rewrites the image and texts when the video changes. Clicks go
 * through onItemClick, which reads the handler and the video at that moment, so a new handler
 * needs no view update.
 */
package app.binding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.VideoClickListener;

import com.ralsavel.R;
import com.ralsavel.data.local.model.LocalVideo;

import java.io.File;

import ui.click.ItemClickListener;
import ui.click.ItemClickListener.ItemClickCallback;

public class VideoItemViewBinding extends VideoItemBinding  implements ItemClickCallback {

  public final ConstraintLayout root;
  public final View.OnClickListener onMenuClick;
  public final View.OnClickListener onThumbClick;
  public long dirtyFlags = -1;

  public VideoItemViewBinding( DataBindingComponent component, View view ) {
    // With no id map, all views come from layout tags: root in slot 0, thumbnail 1, name 2, size 3
    // and menu button 4.
    this( component, view, mapBindings( component, view, 5, null ) );
  }

  private VideoItemViewBinding( DataBindingComponent component, View view, Object[] objects ) {
    super( component, view, 0, (AppCompatImageView) objects[4],
        (ImageView) objects[1],
        (TextView) objects[2],
        (TextView) objects[3] );
    this.menuButton.setTag( null );
    this.thumbnail.setTag( null );
    this.root = (ConstraintLayout) objects[0];
    this.root.setTag( null );
    this.nameView.setTag( null );
    this.sizeView.setTag( null );
    view.setTag( R.id.dataBinding, this );
    // Source id 2 marks the menu button and source id 1 the root, matching the cases in
    // onItemClick.
    onMenuClick = new ItemClickListener( this, 2 );
    onThumbClick = new ItemClickListener( this, 1 );
    synchronized( this ) {
      this.dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void setVideo( LocalVideo Video ) {
    this.video = Video;
    synchronized( this ) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged( 4 );
    super.requestRebind();
  }

  @Override
  public void setActionHandler( VideoClickListener ActionHandler ) {
    this.actionHandler = ActionHandler;
    synchronized( this ) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged( 9 );
    super.requestRebind();
  }

  @Override
  public final void onItemClick( int sourceId, View view ) {
    LocalVideo currentVideo;
    VideoClickListener handler;
    boolean hasHandler;
    // Menu (2) calls onMenuClick with the clicked view; root (1) calls onVideoClick. A null
    // handler drops the click, and the video passed may be null.
    switch( sourceId ) {
      default:
        break;
      case 2:
        handler = this.actionHandler;
        currentVideo = this.video;
        hasHandler = handler != null ? true : false;
        if( hasHandler ) {
          handler.onMenuClick( view, currentVideo );
        }
        break;
      case 1:
        handler = this.actionHandler;
        currentVideo = this.video;
        hasHandler = handler != null ? true : false;
        if( hasHandler ) {
          handler.onVideoClick( currentVideo );
        }
        break;
    }
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized( this ) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LocalVideo currentVideo = this.video;
    Bitmap thumbnailBitmap = null;
    String size;
    String fileName;

    // 6 is 2|4, meaning the video changed or this is the first bind; bit 1 alone, a new handler,
    // skips the image and texts.
    if( ( (dirty & 6) != 0) ) {
      File file;
      if( ( currentVideo != null ) ) {
        thumbnailBitmap = currentVideo.getThumbnail();
        file = currentVideo.getFile();
        size = currentVideo.getSize();
      }
      else {
        size = null;
        file = null;
      }
      // File.getName gives the last path segment, so a file at movies/clip.mp4 shows as clip.mp4,
      // and a missing file gives a null name.
      fileName = file != null ? file.getName() : null;
    }
    else {
      fileName = null;
      size = null;
    }

    // Listeners are set once, because the fields they use are read on each click.
    if( ( (dirty & 4) != 0) ) {
      this.menuButton.setOnClickListener( this.onMenuClick );
      this.root.setOnClickListener( this.onThumbClick );
    }

    // This uses the same mask as the read above, so the else-branch placeholders never reach the
    // views.
    if( ( (dirty & 6) != 0) ) {
      // A null bitmap clears the image view, so a reused row drops the last video's picture.
      if( thumbnailBitmap != null ) {
        this.thumbnail.setImageBitmap( thumbnailBitmap );
      }
      else {
        this.thumbnail.setImageDrawable( null );
      }
      TextViewBindingAdapter.setText( this.nameView, fileName );
      TextViewBindingAdapter.setText( this.sizeView, size );
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized( this ) {

      if( ( ( this.dirtyFlags == 0 ) ) ) {
        return false;
      }
      return true;
    }
  }

  @Override
  public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {

    return false;
  }

}
