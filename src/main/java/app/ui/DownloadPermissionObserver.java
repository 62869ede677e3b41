/*
 * Starts a download for each emitted video once the storage write permission is held; without it,
 * the permission is requested instead. The download goes through the fragment's
 * downloadController, using the fragment's context.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.browse.DownloadController;
import app.cache.model.VideoData;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPermissionObserver<T> implements Observer {
  public final ProgressFragment fragment;

  public DownloadPermissionObserver(ProgressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object object) {
    VideoData videoData = (VideoData) object;
    // checkSelfPermission returns PERMISSION_GRANTED, which is 0, when the permission is held; any
    // other result takes the request branch.
    if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
      Fragment target = this.fragment;
      String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
      // The request needs a host; a detached fragment throws IllegalStateException.
      // Request code 0; videoData is not kept, so after a grant the download has to be triggered
      // again.
      target.requestPermissions(permissions, 0);
    } else {
      DownloadController downloadController = this.fragment.downloadController;
      if (downloadController != null) {
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        downloadController.startDownload(context, videoData);
      } else {
        // When downloadController was never set, this throws the uninitialized-property error
        // instead of starting a download.
        Intrinsics.throwUninitializedPropertyAccessException("downloadController");
        throw null;
      }
    }
  }
}
