/*
 * Shows a bottom-sheet dialog for one video, built from the dialog_download_video layout with the
 * video's poster, and routes its three actions. Close dismisses the sheet. Download hands the
 * video to the main view model's downloadRequestSignal and may show an interstitial. Watch opens
 * VideoPlayerActivity. The task is run on the UI thread by DownloadVideoObserver, which supplies
 * the fragment through outer.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.ItemDetailBinding;
import app.browse.InterstitialViewModel;
import app.cache.model.VideoData;
import app.ui.dialog.DialogActions;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralsavel.R;
import com.ralsavel.ui.main.activity.VideoPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDialogTask implements Runnable {
  public final VideoData video;

  public final DownloadVideoObserver outer;

  @Override
  public final void run() {
    // requireActivity throws IllegalStateException if the fragment detached between posting this
    // task and running it.
    Activity activity = outer.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    String poster = video.getPoster();
    DialogActions callbackHandler = new DialogActions() {
        @Override
        public void onClose(BottomSheetDialog dialog) {
          Intrinsics.checkNotNullParameter(dialog, "dialog");
          dialog.dismiss();
        }

        @Override
        public void onDownload(BottomSheetDialog dialog) {
          Intrinsics.checkNotNullParameter(dialog, "dialog");
          InterstitialViewModel interstitialViewModel = outer.fragment.mainViewModel;
          String key = "mainViewModel";
          if (interstitialViewModel != null) {
            // The video is published first; then the sheet is dismissed, and mainViewModel is read
            // again before the interstitial is requested.
            interstitialViewModel.downloadRequestSignal.setValue(video);
            dialog.dismiss();
            interstitialViewModel = outer.fragment.mainViewModel;
            if (interstitialViewModel != null) {
              interstitialViewModel.maybeShowInterstitial();
              return;
            }
          }
          // Reached only if mainViewModel is null at either read; it throws the
          // uninitialized-property error naming mainViewModel.
          Intrinsics.throwUninitializedPropertyAccessException(key);
          throw null;
        }

        @Override
        public void onWatch(BottomSheetDialog dialog) {
          Intrinsics.checkNotNullParameter(dialog, "dialog");
          // Opens VideoPlayerActivity using the same extra keys that VideoPlayerFragment.onViewCreated()
          // reads.
          dialog.dismiss();
          VideoData videoData = video;
          // When video is null, the sheet still closes but no player opens.
          if (videoData != null) {
            Intent intent = new Intent(outer.fragment.getContext(), VideoPlayerActivity.class);
            intent.putExtra("video_url", videoData.getDownloadUrl());
            intent.putExtra("video_name", videoData.getFileName());
            outer.fragment.startActivity(intent);
          }
        }
      };
    // A null activity, poster or handler throws here, before any dialog is created.
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(poster, "poster");
    Intrinsics.checkNotNullParameter(callbackHandler, "downloadVideoListener");
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Theme_Design_BottomSheetDialog);
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    int DEFAULT_ID = ItemDetailBinding.NO_ID;
    // Inflated with no parent; setContentView below attaches the root to the sheet.
    ItemDetailBinding binding = (ItemDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_download_video, null, false, null);
    binding.setCallbackHandler(callbackHandler);
    binding.setDialog(bottomSheetDialog);
    binding.setPosterUrl(poster);
    Intrinsics.checkNotNullExpressionValue(binding, "DialogDownloadVideoBindi… posterUrl = poster\n    }");
    bottomSheetDialog.setContentView(binding.getRoot());
    bottomSheetDialog.show();
  }

  public DownloadDialogTask(DownloadVideoObserver outer, VideoData video) {
    super();
    this.outer = outer;
    this.video = video;
  }
}
