/*
 * Abstract base that holds the bottom navigation view and the ViewPager, plus the
 * InterstitialViewModel that a subclass binds to them through setNavState.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.browse.InterstitialViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavPagerBinding extends ViewDataBinding {

  public final BottomNavigationView bottomNav;
  public final ViewPager pager;
  /**
   * executeBindings reads this once per pass, and a null value selects the browser tab and leaves
   * the pager position and page limit as they are.
   */
  public InterstitialViewModel navState;

  public NavPagerBinding( Object component, View view, int localFieldCount, BottomNavigationView bottomNav,
      ViewPager pager ) {
    super( component, view, localFieldCount );
    this.bottomNav = bottomNav;
    this.pager = pager;
  }

  public abstract void setNavState( InterstitialViewModel navState );

}
