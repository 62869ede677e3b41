/*
 * Binds a ProgressData model into a download-progress row made of a poster image, a progress bar,
 * a title and a percentage text. setProgressModel stores the model and sets dirty bit 1, and the
 * constructor sets bit 2 for the first bind. Either call leads the library to run executeBindings,
 * which takes and clears the bits under the lock and rewrites all four views. Nothing inside the
 * model is observed, so changes to the same model object show only after another setProgressModel
 * call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.model.ProgressData;
import app.cache.model.VideoData;

import com.ralsavel.R;

public class CancelableProgressBinding extends ProgressItemBinding  {

  /**
   * Maps the cancel button id to slot 5 so mapBindings finds it by id rather than by layout tag.
   */
  public static final SparseIntArray VIEW_IDS;
  public final ConstraintLayout root;
  /**
   * Pending-change bits: the initial -1 is replaced by 2 in the constructor, and executeBindings
   * resets it to 0 under the lock.
   */
  public long dirtyFlags = -1;

  public CancelableProgressBinding( DataBindingComponent component, View view ) {
    this( component, view, mapBindings( component, view, 6, VIEW_IDS ) );
  }

  private CancelableProgressBinding( DataBindingComponent component, View view, Object[] objects ) {
    // Slot 5, found by id, becomes cancelIcon, so only the tagged views in slots 0 to 4 get their
    // tags cleared below.
    super( component, view, 0, (AppCompatImageView) objects[5],
        (AppCompatImageView) objects[1],
        (ProgressBar) objects[3],
        (TextView) objects[4],
        (TextView) objects[2] );
    this.statusIcon.setTag( null );
    this.root = (ConstraintLayout) objects[0];
    this.root.setTag( null );
    this.progressBar.setTag( null );
    this.titleView.setTag( null );
    this.percentView.setTag( null );
    view.setTag( R.id.dataBinding, this );
    synchronized( this ) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setProgressModel( ProgressData ProgressModel ) {
    this.progressModel = ProgressModel;
    synchronized( this ) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged( 8 );
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized( this ) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProgressData model = this.progressModel;
    int progress = 0;
    String poster = null;
    String progressText;
    String fileName;

    if( ( (dirty & 3) != 0) ) {
      VideoData videoData;
      if( ( model != null ) ) {
        videoData = model.videoData;
        // The percent is computed in float and truncated to a whole number, so 512 of 2048 bytes
        // gives 51200 / 2048 = 25.
        progress = (int) (model.bytesDownloaded * 100.0F / model.bytesTotal);
        progressText = model.formatProgress();
      }
      else {
        videoData = null;
        progressText = null;
      }
      if( ( videoData != null ) ) {
        poster = videoData.getPoster();
        fileName = videoData.getFileName();
      }
      else {
        fileName = null;
      }
    }
    else {
      fileName = null;
      progressText = null;
    }
    // This uses the same mask as the read above, so only freshly computed values are written; with
    // a null model the texts and poster get null and the bar gets 0.
    if( ( (dirty & 3) != 0) ) {
      app.util.BindingUtils.loadImage( this.statusIcon, poster );
      this.progressBar.setProgress( progress );
      TextViewBindingAdapter.setText( this.titleView, fileName );
      TextViewBindingAdapter.setText( this.percentView, progressText );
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


  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put( R.id.cancel_button, 5 );
  }
}
