/*
 * Keeps a bottom navigation bar and a ViewPager in step with an InterstitialViewModel.
 * executeBindings registers the model's offscreenPageLimit and selectedTab observables. A change
 * to either one reaches onFieldChange, sets its dirty bit and leads to a pass that applies only
 * that value. The selected tab picks both the bottom-nav item and the pager page, and the page
 * limit sets how many pages the pager keeps on each side of the current one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import app.browse.InterstitialViewModel;

import com.ralsavel.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds InterstitialViewModel to the bottom nav and the pager. Dirty bits: 1 offscreenPageLimit changed,
 * 2 selectedTab changed, 4 navState set, 8 first bind.
 */
public class MainNavBinding extends NavPagerBinding {

  public final LinearLayout root;
  public long dirtyFlags = -1;

  public MainNavBinding( DataBindingComponent component, View view ) {
    // A null id map means all three views come from layout tags: root in slot 0, pager in slot 1
    // and bottom nav in slot 2.
    this( component, view, mapBindings( component, view, 3, null ) );
  }

  private MainNavBinding( DataBindingComponent component, View view, Object[] objects ) {
    // 2 observed fields: id 0 is offscreenPageLimit and id 1 is selectedTab, matching onFieldChange.
    super( component, view, 2,
        (BottomNavigationView) objects[2],
        (ViewPager) objects[1] );
    this.bottomNav.setTag( null );
    this.root = (LinearLayout) objects[0];
    this.root.setTag( null );
    this.pager.setTag( null );
    view.setTag( R.id.dataBinding, this );
    synchronized( this ) {
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public void setNavState( InterstitialViewModel NavState ) {
    this.navState = NavState;
    synchronized( this ) {
      // Bit 4 is in both masks 13 and 14, so a new model causes both fields to be read again and
      // registered again.
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged( 10 );
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized( this ) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    InterstitialViewModel state = this.navState;
    Integer currentTab = null;
    Integer pageLimit;

    if( ( (dirty & 15) != 0) ) {
      // 13 is 1|4|8; the page limit is read only when it, the state, or the first bind is dirty.
      if( (((dirty & 13) != 0)) ) {
        ObservableField pageLimitField;
        if( ( state != null ) ) {
          pageLimitField = state.offscreenPageLimit;
        }
        else {
          pageLimitField = null;
        }
        // This moves registration 0 to this field, or drops it when the field is null, so a
        // replaced model's field stops reaching onFieldChange.
        updateRegistration( 0, pageLimitField );
        if( pageLimitField != null ) {
          // The field must hold an Integer or null, because any other type fails at this cast with
          // a ClassCastException.
          pageLimit = (Integer) pageLimitField.get();
        }
        else {
          pageLimit = null;
        }
      }
      else {
        pageLimit = null;
      }
      // 14 is 2|4|8. When this test is false, currentTab stays null, but the tab code below runs
      // under the same mask and is skipped as well.
      if( (((dirty & 14) != 0)) ) {
        ObservableField selectedTabField;
        if( ( state != null ) ) {
          selectedTabField = state.selectedTab;
        }
        else {
          selectedTabField = null;
        }
        updateRegistration( 1, selectedTabField );
        if( selectedTabField != null ) {
          currentTab = (Integer) selectedTabField.get();
        }
      }
    }
    else {
      pageLimit = null;
    }

    // For example, selectedTab 2 selects tab_video and scrolls the pager to page 2, while a null
    // value selects tab_browser and leaves the pager where it is.
    if( ( (dirty & 14) != 0) ) {
      // 1 selects the progress tab, 2 the video tab, anything else the browser tab
      this.bottomNav.setSelectedItemId( currentTab == null || currentTab.intValue() != 1
          ? currentTab == null || currentTab.intValue() != 2 ? R.id.tab_browser : R.id.tab_video
          : R.id.tab_progress );
      if( currentTab != null ) {
        this.pager.setCurrentItem( currentTab.intValue(), true );
      }
    }

    if( ( (dirty & 13) != 0) ) {
      // A null page limit keeps the pager's existing offscreen limit. ViewPager raises values below
      // 1 to 1.
      if( pageLimit != null ) {
        this.pager.setOffscreenPageLimit( pageLimit.intValue() );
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
    switch( localFieldId ) {
      default:
        return false;
      case 1:
        return onChangeVmSelectedTab( (ObservableField) object, fieldId );
      case 0:
        return onChangeVmOffscreenPageLimit( (ObservableField) object, fieldId );
    }
  }

  private boolean onChangeVmSelectedTab( ObservableField selectedTab, int fieldId ) {
    switch( fieldId ) {
      default:
        return false;
      // Returning true for field id 0 makes the library schedule a rebind with bit 2 set.
      case 0:
        synchronized( this ) {
          this.dirtyFlags |= 2;
        }
        return true;
    }
  }

  private boolean onChangeVmOffscreenPageLimit( ObservableField offscreenPageLimit, int fieldId ) {
    switch( fieldId ) {
      default:
        return false;
      // This sets bit 1, which is only in mask 13, so the next pass updates the page limit and
      // leaves the tab alone.
      case 0:
        synchronized( this ) {
          this.dirtyFlags |= 1;
        }
        return true;
    }
  }

}
