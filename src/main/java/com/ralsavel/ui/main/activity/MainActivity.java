package com.ralsavel.ui.main.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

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

import k.l.f;
import androidx.fragment.app.FragmentManager;
import k.q.a0;
import androidx.lifecycle.ViewModelProvider;

import o.l.c.i_2;

/**
 * Holds the tab pager and bottom navigation. Both drive the selected position in
 * mainViewModel.adsShown.
 */
public final class MainActivity extends TutorialViewModel {

    public FragmentFactory fragmentFactory;
    public ViewModelProvider.Factory viewModelFactory;
    public InterstitialViewModel mainViewModel;
    public NavPagerBinding dataBinding;
    public TabPagerAdapter mainAdapter;

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public void onPageScrollStateChanged(int state) { }

        // Every page change stores the new position and then calls maybeShowInterstitial, so a
        // swipe and a tab tap follow the same path.
        @Override
        public void onPageSelected(int position) {
            getMainViewModel().adsShown.f(position);
            getMainViewModel().maybeShowInterstitial();
        }
    };

    public final BottomNavigationView.OnNavigationItemSelectedListener navigationItemListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        
        @Override
        public final boolean onNavigationItemSelected(final MenuItem it) {
            i_2.e(it, "menuItem");
            // Browser, progress and video tabs map to 0, 1 and 2. Any other item maps to 3. The
            // method always returns true.
            switch (it.getItemId()) {
                case R.id.tab_browser:
                    getMainViewModel().adsShown.f(0);
                    break;
                case R.id.tab_progress:
                    getMainViewModel().adsShown.f(1);
                    break;
                case R.id.tab_video:
                    getMainViewModel().adsShown.f(2);
                    break;
                default:
                    getMainViewModel().adsShown.f(3);
                    break;
            }
            return true;
        }
    };

    @Override
    public void onBackPressed() {
        // When no page is stored, or the page is not 0, back goes to page 0. Only on page 0 does
        // it emit adClosedSignal. super.onBackPressed is never called here.
        Integer selectedPage = mainViewModel.adsShown.f;
        if(selectedPage == null || selectedPage != 0)
            mainViewModel.adsShown.f(0);
        else
            mainViewModel.adClosedSignal.h(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = f.e(this, R.layout.activity_main);

        i_2.d(binding, "DataBindingUtil.setConte…, R.layout.activity_main)");
        dataBinding = (NavPagerBinding) binding;

        // Reuse the stored view model or create it with the factory
        a0 viewModel = new ViewModelProvider(this, viewModelFactory).get(InterstitialViewModel.class);
        i_2.d(viewModel, "ViewModelProvider(this, \u2026ainViewModel::class.java)");
        this.mainViewModel = (InterstitialViewModel) viewModel;

        FragmentManager supportFragmentManager = this.o();
        i_2.d(supportFragmentManager, "supportFragmentManager");
        mainAdapter = new TabPagerAdapter(supportFragmentManager, fragmentFactory);
        dataBinding.pager.setAdapter(mainAdapter);
        ViewPager viewPager = dataBinding.pager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        dataBinding.bottomNav.setOnNavigationItemSelectedListener(navigationItemListener);
        dataBinding.setNavState(mainViewModel);

        // Request code 0 is used for this storage permission request.
        if (k.i.c.a.a(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            k.i.b.a.c(this, new String[] {
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    },
                    0);
        }

        // Set up the interstitial ad of the view model
        (mainViewModel.interstitialAd = new InterstitialAd(this)).setAdUnitId(getString(R.string.interstitial_id));
        mainViewModel.showInterstitial();
        mainViewModel.interstitialAd.setAdListener(new AdEventListener(mainViewModel));
    }

    public final InterstitialViewModel getMainViewModel() {
        return mainViewModel;
    }
}
