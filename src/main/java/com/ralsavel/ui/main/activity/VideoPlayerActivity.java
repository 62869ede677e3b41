/*
 * Hosts video playback full screen. It drops the title bar and hides the status bar, through the
 * insets controller on API 30 and above and through FLAG_FULLSCREEN on older versions or when that
 * call throws. It then sets activity_player and, on first creation only, adds a
 * VideoPlayerFragment that receives the intent's extras as its arguments.
 */
package com.ralsavel.ui.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import app.model.type.TutorialViewModel;
import app.ui.VideoPlayerFragment;

import com.ralsavel.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerActivity extends TutorialViewModel {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // VERSION_CODES.R is API 30, the first level with WindowInsetsController.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null)
                    insetsController.hide(WindowInsets.Type.statusBars());
            } catch (Throwable e) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_player);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The intent must carry extras. The whole bundle goes to the fragment unchanged through
        // setArguments.
        Bundle arguments = intent.getExtras();
        // An intent without extras throws NullPointerException here, before any fragment is
        // created.
        Intrinsics.checkNotNull(arguments);
        Intrinsics.checkNotNullExpressionValue(arguments, "intent.extras!!");
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(arguments);
        // After a recreation the fragment manager has already restored the player.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commit();
        }
    }
}
