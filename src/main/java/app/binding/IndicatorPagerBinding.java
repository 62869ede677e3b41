/*
 * Drives a ViewPager2 screen with close, previous, next and finish controls from a PagerViewModel.
 * Each control gets an ItemClickListener with its own source id, and onItemClick turns a click
 * into a page event sent to the current model. executeBindings reads the model's isLastPage and
 * pageIndex observables, registers them as local fields 0 and 1, and sets button visibility and
 * the pager position from them. When either observable changes, onFieldChange sets bit 1 or 2,
 * which leads to another pass that rewrites only the views that depend on that field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import app.browse.PagerViewModel;

import com.ralsavel.R;
import com.rd.PageIndicatorView2;

import ui.click.ItemClickListener;
import ui.click.ItemClickListener.ItemClickCallback;

/**
 * Binds PagerViewModel to the previous, next and finish buttons and to the pager. Dirty bits: 1
 * isLastPage changed, 2 pageIndex changed, 4 pageState replaced, 8 first bind.
 */
public class IndicatorPagerBinding extends PagerBinding  implements ItemClickCallback {

  /**
   * Maps the page indicator's id to slot 6, while slots 0 to 5 come from layout tags.
   */
  public static final SparseIntArray VIEW_IDS;
  public final LinearLayout container;
  public final AppCompatImageView closeIcon;
  public final ImageButton prevButton;
  public final AppCompatButton finishButton;
  public final ImageButton nextButton;
  /**
   * The source ids are close 1, previous 2, finish 3 and next 4, matching the cases in
   * onItemClick.
   */
  public final View.OnClickListener onCloseClick;
  public final View.OnClickListener onPrevClick;
  public final View.OnClickListener onFinishClick;
  public final View.OnClickListener onNextClick;
  public long dirtyFlags = -1;

  public IndicatorPagerBinding( DataBindingComponent component, View view ) {
    this( component, view, mapBindings( component, view, 7, VIEW_IDS ) );
  }

  private IndicatorPagerBinding( DataBindingComponent component, View view, Object[] objects ) {
    // A local field count of 2 reserves registration 0 for isLastPage and 1 for pageIndex, used by
    // updateRegistration and onFieldChange. The indicator in slot 6 goes to the base class.
    super( component, view, 2, (PageIndicatorView2) objects[6],
        (ViewPager2) objects[2] );
    this.container = (LinearLayout) objects[0];
    this.container.setTag( null );
    this.closeIcon = (AppCompatImageView) objects[1];
    this.closeIcon.setTag( null );
    this.prevButton = (ImageButton) objects[3];
    this.prevButton.setTag( null );
    this.finishButton = (AppCompatButton) objects[4];
    this.finishButton.setTag( null );
    this.nextButton = (ImageButton) objects[5];
    this.nextButton.setTag( null );
    this.pager.setTag( null );
    view.setTag( R.id.dataBinding, this );
    onCloseClick = new ItemClickListener( this, 1 );
    onPrevClick = new ItemClickListener( this, 2 );
    onFinishClick = new ItemClickListener( this, 3 );
    onNextClick = new ItemClickListener( this, 4 );
    synchronized( this ) {
      // Bit 8 also falls inside masks 13 and 14. The first pass therefore applies the null-state
      // defaults: previous and finish hidden, next shown, pager at 0.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public void setPageState( PagerViewModel PageState ) {
    this.pageState = PageState;
    synchronized( this ) {
      // Bit 4 falls in both masks 13 and 14, so a new model causes both observables to be read
      // again and registered against the new model's fields.
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged( 10 );
    super.requestRebind();
  }

  @Override
  public final void onItemClick( int sourceId, View view ) {
    PagerViewModel state;
    boolean hasState;
    // Close (1) and finish (3) both send ScrollPageEvent. A click while pageState is null is dropped.
    switch( sourceId ) {
      default:
        break;
      case 4:
        state = this.pageState;
        hasState = state == null ? false : true;
        if( hasState ) {
          state.onPageEvent( PagerViewModel.PageEvent.NextPageEvent.INSTANCE );
        }
        break;
      case 3:
        state = this.pageState;
        hasState = state == null ? false : true;
        if( hasState ) {
          state.onPageEvent( PagerViewModel.PageEvent.ScrollPageEvent.INSTANCE );
        }
        break;
      case 2:
        state = this.pageState;
        hasState = state == null ? false : true;
        if( hasState ) {
          state.onPageEvent( PagerViewModel.PageEvent.PreviousPageEvent.INSTANCE );
        }
        break;
      case 1:
        state = this.pageState;
        hasState = state == null ? false : true;
        if( hasState ) {
          state.onPageEvent( PagerViewModel.PageEvent.ScrollPageEvent.INSTANCE );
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
    PagerViewModel state = this.pageState;
    int prevVisibility = View.INVISIBLE;
    int pageIndex = 0;
    int finishVisibility;
    int nextVisibility;

    // 15 is 1|2|4|8. Mask 13 (1|4|8) covers everything that can change isLastPage, and mask 14
    // (2|4|8) covers everything that can change pageIndex. Each value is computed, and its views
    // written, under the same mask.
    if( ( dirty & 15 ) != 0 ) {
      ObservableInt pageIndexField = null;
      boolean hasPrevious = true;
      long lastPageDirty = dirty & 13;
      if( lastPageDirty != 0 ) {
        ObservableBoolean lastPageField;
        if( state != null ) {
          lastPageField = state.isLastPage;
        }
        else {
          lastPageField = null;
        }
        // This moves registration 0 to the new field, or drops it when the field is null, so
        // changes to a replaced model's field no longer reach onFieldChange.
        updateRegistration( 0, lastPageField );
        boolean isLastPage;
        if( lastPageField != null ) {
          isLastPage = lastPageField.get();
        }
        else {
          isLastPage = false;
        }
        if( lastPageDirty != 0 ) {
          dirty |= isLastPage ? 32 : 16;
        }
        // On the last page the finish button shows and next hides; otherwise it is the reverse. A
        // null state or field counts as not last.
        finishVisibility = isLastPage ? View.VISIBLE : View.INVISIBLE;
        boolean notLastPage = !isLastPage;
        if( ( dirty & 13 ) != 0 ) {
          dirty |= notLastPage ? 512 : 256;
        }
        nextVisibility = notLastPage ? View.VISIBLE : View.INVISIBLE;
      }
      else {
        // These are placeholders only, because the next and finish buttons are written under mask
        // 13, which is not dirty on this path.
        nextVisibility = 0;
        finishVisibility = 0;
      }

      long pageIndexDirty = dirty & 14;
      if( pageIndexDirty != 0 ) {
        if( state != null ) {
          pageIndexField = state.pageIndex;
        }
        updateRegistration( 1, pageIndexField );
        if( pageIndexField != null ) {
          pageIndex = pageIndexField.get();
        }
        else {
          pageIndex = 0;
        }
        // For example, pageIndex 2 shows the previous button and moves the pager to item 2, while
        // pageIndex 0, a negative value or a null field leaves the button INVISIBLE.
        if( pageIndex <= 0 ) {
          hasPrevious = false;
        }
        if( pageIndexDirty != 0 ) {
          dirty |= hasPrevious ? 128 : 64;
        }
        if( hasPrevious ) {
          prevVisibility = View.VISIBLE;
        }
      }
      else {
        prevVisibility = 0;
      }
    }
    else {
      nextVisibility = 0;
      finishVisibility = 0;
      prevVisibility = 0;
    }

    // Listeners are installed only on the first bind, which is enough because clicks read
    // pageState at the moment of the click.
    if( ( dirty & 8 ) != 0 ) {
      this.closeIcon.setOnClickListener( this.onCloseClick );
      this.prevButton.setOnClickListener( this.onPrevClick );
      this.finishButton.setOnClickListener( this.onFinishClick );
      this.nextButton.setOnClickListener( this.onNextClick );
    }

    // The pager follows pageIndex on every pass under mask 14, including a model swap; a null
    // model gives item 0.
    if( ( dirty & 14 ) != 0 ) {
      this.prevButton.setVisibility( prevVisibility );
      this.pager.setCurrentItem( pageIndex );
    }

    if( ( dirty & 13 ) != 0 ) {
      this.finishButton.setVisibility( finishVisibility );
      this.nextButton.setVisibility( nextVisibility );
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
    switch( localFieldId ) {
      default:
        return false;
      case 1:
        // The local id decides the cast: registration 1 holds an ObservableInt and registration 0
        // an ObservableBoolean, as registered in executeBindings.
        return onChangeLPageStateIsPageIndex( (ObservableInt) object, fieldId );
      case 0:
        return onChangeLPageStateIsLastPage( (ObservableBoolean) object, fieldId );
    }
  }

  private boolean onChangeLPageStateIsLastPage( ObservableBoolean lastPage, int fieldId ) {
    switch( fieldId ) {
      default:
        return false;
      // Field id 0 means the whole observable changed, and returning true makes the library
      // schedule a rebind with bit 1 set.
      case 0:
        synchronized( this ) {
          this.dirtyFlags |= 1;
        }
        return true;
    }
  }

  private boolean onChangeLPageStateIsPageIndex( ObservableInt pageIndex, int fieldId ) {
    switch( fieldId ) {
      default:
        return false;
      // This sets bit 2, which is outside mask 13, so the next pass rewrites the previous button
      // and the pager but not finish or next.
      case 0:
        synchronized( this ) {
          this.dirtyFlags |= 2;
        }
        return true;
    }
  }


  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put( R.id.pageIndicatorView2, 6 );
  }
}
