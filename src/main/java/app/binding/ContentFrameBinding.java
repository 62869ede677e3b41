/*
 * Binds a layout made of a root ConstraintLayout that holds a FrameLayout, found by its
 * content_frame id and exposed by FrameBinding as frame. The constructor marks bit 1 for the first
 * bind and requests a rebind. executeBindings only clears that bit, because this class has no
 * model setter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralsavel.R;

public class ContentFrameBinding extends FrameBinding  {

  public static final SparseIntArray VIEW_IDS;
  public final ConstraintLayout root;
  public long dirtyFlags = -1;

  public ContentFrameBinding( DataBindingComponent component, View view ) {
    this( component, view, mapBindings( component, view, 2, VIEW_IDS ) );
  }

  private ContentFrameBinding( DataBindingComponent component, View view, Object[] objects ) {
    super( component, view, 0, (FrameLayout) objects[1] );
    this.root = (ConstraintLayout) objects[0];
    this.root.setTag( null );
    view.setTag( R.id.dataBinding, this );
    synchronized( this ) {
      // While this bit is set, hasPendingBindings returns true until the first executeBindings
      // pass.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {

    {
      synchronized( this ) {
        this.dirtyFlags = 0;
      }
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
    VIEW_IDS.put( R.id.content_frame, 1 );
  }
}
