/*
 * Abstract base for a row with a thumbnail and a label, holding the page click listener and the
 * PageData item that a subclass stores through its two setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cache.model.PageData;
import app.ui.adapter.TopPagesAdapter;

public abstract class TitledItemBinding extends ViewDataBinding {

  public final AppCompatImageView thumb;
  public final AppCompatTextView label;
  /**
   * IconTitleBinding reads this at click time, so setting it needs no view update.
   */
  public TopPagesAdapter.PageClickListener actionModel;
  public PageData itemModel;

  public TitledItemBinding( Object component, View view, int localFieldCount, AppCompatImageView thumb,
      AppCompatTextView label ) {
    super( component, view, localFieldCount );
    this.thumb = thumb;
    this.label = label;
  }

  public abstract void setActionModel( TopPagesAdapter.PageClickListener actionModel );

  public abstract void setItemModel( PageData itemModel );

}
