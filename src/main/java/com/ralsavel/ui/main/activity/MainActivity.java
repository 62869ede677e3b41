/*
 * Builds the main screen. It binds activity_main, gets an InterstitialViewModel from the injected
 * factory, and attaches a TabPagerAdapter built with fragmentFactory to the pager. Swiping the
 * pager and tapping a bottom-navigation item each write a tab index into selectedTab; a swipe also
 * asks the view model whether to show an interstitial. The back key returns to page 0 before it
 * emits the back signal. onCreate also asks for storage write permission, then creates, loads and
 * listens to the interstitial ad held by the view model.
 */
package com.ralsavel.ui.main.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.NavPagerBinding;
import app.browse.AdEventListener;
import app.browse.InterstitialViewModel;
import app.core.FragmentFactory;
import app.model.type.TutorialViewModel;
import app.ui.adapter.TabPagerAdapter;

import com.ralsavel.R;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the tab pager and bottom navigation. Both drive the selected position in
 * mainViewModel.selectedTab.
 */
public final class MainActivity extends TutorialViewModel {

    /**
     * onCreate passes this straight to TabPagerAdapter, so it must be assigned before onCreate
     * runs.
     */
    public FragmentFactory fragmentFactory;
    /**
     * onCreate hands this to ViewModelProvider, so it must be assigned before onCreate runs.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until onCreate runs. The listeners and onBackPressed read it through this field.
     */
    public InterstitialViewModel mainViewModel;
    public NavPagerBinding dataBinding;
    public TabPagerAdapter mainAdapter;

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public void onPageScrollStateChanged(int state) { }

        @Override
        public void onPageSelected(int position) {
            // The index is stored before maybeShowInterstitial, so the view model already holds
            // the new page when it decides.
            getMainViewModel().selectedTab.set(position);
            getMainViewModel().maybeShowInterstitial();
        }
    };

    public final BottomNavigationView.OnNavigationItemSelectedListener navigationItemListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        
        @Override
        public final boolean onNavigationItemSelected(final MenuItem it) {
            Intrinsics.checkNotNullParameter(it, "menuItem");
            // Maps tab_browser to 0, tab_progress to 1 and tab_video to 2. Any other item id
            // writes 3.
            switch (it.getItemId()) {
                case R.id.tab_browser:
                    getMainViewModel().selectedTab.set(0);
                    break;
                case R.id.tab_progress:
                    getMainViewModel().selectedTab.set(1);
                    break;
                case R.id.tab_video:
                    getMainViewModel().selectedTab.set(2);
                    break;
                default:
                    getMainViewModel().selectedTab.set(3);
                    break;
            }
            // Returning true lets BottomNavigationView show the tapped item as selected.
            return true;
        }
    };

    @Override
    public void onBackPressed() {
        // When no page is stored, or the page is not 0, back goes to page 0. Only on page 0 does
        // it emit backPressedSignal. super.onBackPressed is never called here.
        Integer selectedPage = mainViewModel.selectedTab.get();
        if(selectedPage == null || selectedPage != 0)
            mainViewModel.selectedTab.set(0);
        else
            mainViewModel.backPressedSignal.setValue(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.setConte…, R.layout.activity_main)");
        // The layout's binding type is NavPagerBinding. The cast relies on activity_main producing
        // that class.
        dataBinding = (NavPagerBinding) binding;

        // Reuse the stored view model or create it with the factory
        ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(InterstitialViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ainViewModel::class.java)");
        this.mainViewModel = (InterstitialViewModel) viewModel;

        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        mainAdapter = new TabPagerAdapter(supportFragmentManager, fragmentFactory);
        dataBinding.pager.setAdapter(mainAdapter);
        ViewPager viewPager = dataBinding.pager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        dataBinding.bottomNav.setOnNavigationItemSelectedListener(navigationItemListener);
        // Hands the view model to the layout, which reads its state from there.
        dataBinding.setNavState(mainViewModel);

        // Asked on every creation while the permission is not granted. Request code 0 identifies
        // the request in any result callback.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    },
                    0);
        }

        // Set up the interstitial ad of the view model
        (mainViewModel.interstitialAd = new InterstitialAd(this)).setAdUnitId(getString(R.string.interstitial_id));
        // The ad object and its unit id are in place in the view model before loading starts. The
        // listener is attached after that, wrapping the same view model.
        mainViewModel.loadInterstitial();
        mainViewModel.interstitialAd.setAdListener(new AdEventListener(mainViewModel));
    }

    /**
     * Returns null when called before onCreate.
     */
    public final InterstitialViewModel getMainViewModel() {
        return mainViewModel;
    }
}
