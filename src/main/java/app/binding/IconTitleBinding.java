/*
 * Binds a page row with an icon and a title to a PageData item and a page click listener. Each
 * setter only stores its value and sets a dirty bit, 1 for the item and 2 for the listener. The
 * first bind, bit 4, installs one click listener on the root. A click reads both fields at that
 * moment and passes the item to the listener, so changing either one needs no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cache.model.PageData;
import app.ui.adapter.TopPagesAdapter;

import com.ralsavel.R;

import ui.click.ItemClickListener;
import ui.click.ItemClickListener.ItemClickCallback;

public class IconTitleBinding extends TitledItemBinding implements ItemClickCallback {

  public static final SparseIntArray VIEW_IDS;
  public final ConstraintLayout root;
  /**
   * The listener is created once with source id 1, and onItemClick does not look at the id because
   * the root is the only clickable view here.
   */
  public final View.OnClickListener clickListener;
  public long dirtyFlags = -1;

  public IconTitleBinding( DataBindingComponent component, View view ) {
    this( component, view, mapBindings( component, view, 3, VIEW_IDS ) );
  }

  private IconTitleBinding( DataBindingComponent component, View view, Object[] objects ) {
    super( component, view, 0, (AppCompatImageView) objects[1],
        (AppCompatTextView) objects[2] );
    this.root = (ConstraintLayout) objects[0];
    this.root.setTag( null );
    view.setTag( R.id.dataBinding, this );
    clickListener = new ItemClickListener( this, 1 );
    synchronized( this ) {
      this.dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void setActionModel( TopPagesAdapter.PageClickListener ActionModel ) {
    this.actionModel = ActionModel;
    synchronized( this ) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged( 3 );
    super.requestRebind();
  }

  @Override
  public void setItemModel( PageData ItemModel ) {
    this.itemModel = ItemModel;
    synchronized( this ) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged( 6 );
    super.requestRebind();
  }

  @Override
  public final void onItemClick( int sourceId, View view ) {
    PageData item = this.itemModel;
    TopPagesAdapter.PageClickListener listener = this.actionModel;
    boolean hasListener = listener != null ? true : false;
    if( hasListener ) {
      listener.onPageClick( item );
    }
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized( this ) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Only the first-bind bit does work here, installing the listener; the icon and title views
    // are not written in this method.
    if( ( (dirty & 4) != 0) ) {
      this.root.setOnClickListener( this.clickListener );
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
    VIEW_IDS.put( R.id.img_icon, 1 );
    VIEW_IDS.put( R.id.tv_name, 2 );
  }
}
