/*
 * Abstract base that holds a ViewPager2 and the PagerViewModel, set through setPageState, which a
 * subclass binds to its buttons and pager.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.browse.PagerViewModel;

import com.rd.PageIndicatorView2;

public abstract class PagerBinding extends ViewDataBinding {

  public PagerViewModel pageState;
  public final ViewPager2 pager;

  public PagerBinding( Object component, View view, int localFieldCount, PageIndicatorView2 indicator,
      ViewPager2 pager ) {
    super( component, view, localFieldCount );
    this.pager = pager;
  }

  public abstract void setPageState( PagerViewModel pageState );

}
