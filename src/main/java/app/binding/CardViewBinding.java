/*
 * Binds a card layout where mapBindings fills four slots: the root from its layout tag, and the
 * icon, name and progress bar by id through VIEW_IDS. The constructor marks the first bind with
 * bit 2 and requests a rebind, but executeBindings only clears the pending bits and writes nothing
 * to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.browse.ConfigViewModel;

import com.ralsavel.R;

public class CardViewBinding extends CardBinding  {

  public static final SparseIntArray VIEW_IDS;
  /**
   * executeBindings clears this to 0, and hasPendingBindings reports true while any bit is set.
   */
  public long dirtyFlags = -1;

  public CardViewBinding( DataBindingComponent component, View view ) {
    this( component, view, mapBindings( component, view, 4, VIEW_IDS ) );
  }

  private CardViewBinding( DataBindingComponent component, View view, Object[] objects ) {
    super( component, view, 0, (ConstraintLayout) objects[0],
        (ImageView) objects[1],
        (ProgressBar) objects[3],
        (TextView) objects[2] );
    this.root.setTag( null );
    view.setTag( R.id.dataBinding, this );
    synchronized( this ) {
      this.dirtyFlags = 2;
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
  public void setCardState( ConfigViewModel CardState ) {}

  @Override
  public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {

    return false;
  }


  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put( R.id.img_icon, 1 );
    VIEW_IDS.put( R.id.tv_name, 2 );
    VIEW_IDS.put( R.id.progress_bar, 3 );
  }
}
