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

import k.l.f;
import k.q.a0;
import k.q.b0;
import k.q.c0;

import o.l.c.i_2;

/**
 * Shows the splash card for 3000 ms after each start, then opens MainActivity and finishes.
 */
public final class SplashActivity extends TutorialViewModel {
    public ConfigViewModel splashViewModel;
    public b0.b viewModelFactory;
    /**
     * Bound to the main looper, so the delayed Runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CardBinding splashBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the layout is set, which is why this runs ahead
        // of f.e.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Reuse the stored view model or create it with the factory
        b0.b factory = viewModelFactory;
        c0 store = j();
        String canonicalName = ConfigViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = e.b.a.a.a.l("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        a0 viewModel = store.a.get(key);
        if (ConfigViewModel.class.isInstance(viewModel)) {
            if (factory instanceof b0.e_2) {
                ((b0.e_2) factory).b(viewModel);
            }
        } else {
            viewModel = factory instanceof b0.c
                    ? ((b0.c) factory).c(key, ConfigViewModel.class)
                    : factory.a(ConfigViewModel.class);
            a0 previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        i_2.d(viewModel, "ViewModelProvider(this, \u2026ashViewModel::class.java)");
        splashViewModel = (ConfigViewModel) viewModel;
        // This request's result is not awaited; the layout is bound right after.
        splashViewModel.configRepository.a()
                .subscribe(IgnoreErrorBiConsumer.INSTANCE);

        ViewDataBinding binding = f.e(this, R.layout.activity_splash);
        i_2.d(binding, "DataBindingUtil.setConte\u2026R.layout.activity_splash)");
        splashBinding = (CardBinding) binding;
        splashBinding.setCardState(splashViewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart posts a new 3000 ms delay. Returning after onStop starts the full wait
        // again.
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
        // A null token removes every pending callback. Leaving before 3 s cancels the switch to
        // MainActivity.
        handler.removeCallbacksAndMessages(null);
    }
}
