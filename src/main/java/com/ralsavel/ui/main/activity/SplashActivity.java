/*
 * Shows a full-screen splash bound to a ConfigViewModel, whose config repository is asked once per
 * creation whether config is available. Starting the activity schedules a switch to MainActivity
 * three seconds later; the activity then finishes. Stopping it cancels that switch. For example, a
 * user who leaves at 2 s and comes back waits another full 3 s, because onStart posts the delay
 * again.
 */
package com.ralsavel.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import app.binding.CardBinding;
import app.browse.ConfigViewModel;
import app.browse.IgnoreErrorBiConsumer;
import app.model.type.TutorialViewModel;

import com.ralsavel.R;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends TutorialViewModel {
    /**
     * Set in onCreate, and also handed to the layout binding.
     */
    public ConfigViewModel splashViewModel;
    /**
     * onCreate passes this to ViewModelProvider, so it must be assigned before onCreate runs.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread, where starting
     * activities is allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CardBinding splashBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the layout is set, which is why this runs ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Reuse the stored view model or create it with the factory
        ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(ConfigViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ashViewModel::class.java)");
        splashViewModel = (ConfigViewModel) viewModel;
        // The outcome, value or error, goes only to IgnoreErrorBiConsumer. No screen state here
        // waits on it.
        splashViewModel.configRepository.isAvailable()
                .subscribe(IgnoreErrorBiConsumer.INSTANCE);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.setConte\u2026R.layout.activity_splash)");
        splashBinding = (CardBinding) binding;
        // The layout reads its state from the view model through this binding.
        splashBinding.setCardState(splashViewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 3000 ms after each onStart, MainActivity is opened and this activity is finished, so
        // back does not return to the splash.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public final void run() {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                },
                3000L);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null token removes every pending runnable and message on this handler, which cancels
        // the scheduled switch.
        handler.removeCallbacksAndMessages(null);
    }
}
