package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.binding.ItemDetailBinding;
import app.browse.InterstitialViewModel;
import app.cache.model.VideoData;
import app.ui.dialog.DialogActions;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralsavel.R;
import com.ralsavel.ui.main.activity.VideoPlayerActivity;

import o.l.c.i_2;

/**
 * Shows the download bottom sheet for one video; DownloadVideoObserver posts it through
 * runOnUiThread.
 */
public final class DownloadDialogTask implements Runnable {
  public final VideoData video;

  public final DownloadVideoObserver outer;

  @Override
  public final void run() {
    Activity activity = outer.fragment.k0();
    i_2.d(activity, "requireActivity()");
    String poster = video.getPoster();
    DialogActions callbackHandler = new DialogActions() {
        @Override
        public void onShow(BottomSheetDialog dialog) {
          i_2.e(dialog, "dialog");
          dialog.dismiss();
        }

        @Override
        public void onCancel(BottomSheetDialog dialog) {
          // Order is signal the video, dismiss, then try the interstitial; a null mainViewModel at
          // either read throws.
          i_2.e(dialog, "dialog");
          InterstitialViewModel interstitialViewModel = outer.fragment.mainViewModel;
          String key = "mainViewModel";
          if (interstitialViewModel != null) {
            interstitialViewModel.adLoadedSignal.h(video);
            dialog.dismiss();
            interstitialViewModel = outer.fragment.mainViewModel;
            if (interstitialViewModel != null) {
              interstitialViewModel.maybeShowInterstitial();
              return;
            }
          }
          i_2.k(key);
          throw null;
        }

        @Override
        public void onDismiss(BottomSheetDialog dialog) {
          i_2.e(dialog, "dialog");
          // Opens VideoPlayerActivity using the same extra keys that VideoPlayerFragment.f0()
          // reads.
          dialog.dismiss();
          VideoData videoData = video;
          // With a null video the player is skipped, but the sheet has still been closed.
          if (videoData != null) {
            Intent intent = new Intent(outer.fragment.k(), VideoPlayerActivity.class);
            intent.putExtra("video_url", videoData.getDownloadUrl());
            intent.putExtra("video_name", videoData.getFileName());
            outer.fragment.w0(intent);
          }
        }
      };
    i_2.e(activity, "activity");
    i_2.e(poster, "poster");
    i_2.e(callbackHandler, "downloadVideoListener");
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Theme_Design_BottomSheetDialog);
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    int DEFAULT_ID = ItemDetailBinding.NO_ID;
    k.l.d component = k.l.f.a;
    // Inflated with no parent; setContentView below attaches the root to the sheet.
    ItemDetailBinding binding = (ItemDetailBinding) ViewDataBinding.l(layoutInflater, R.layout.dialog_download_video, null, false, null);
    binding.setCallbackHandler(callbackHandler);
    binding.setVideoInfo(bottomSheetDialog);
    binding.setText(poster);
    i_2.d(binding, "DialogDownloadVideoBindi… posterUrl = poster\n    }");
    bottomSheetDialog.setContentView(binding.j);
    bottomSheetDialog.show();
  }

  public DownloadDialogTask(DownloadVideoObserver outer, VideoData video) {
    super();
    this.outer = outer;
    this.video = video;
  }
}
