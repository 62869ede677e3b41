package app.ui;

import android.app.Activity;

import app.cache.model.VideoData;

import androidx.lifecycle.Observer;

public final class DownloadVideoObserver<T> implements Observer {
  public final BrowserFragment fragment;

  @Override
  public void onChanged(Object object) {
    VideoData video = (VideoData) object;
    Activity activity = fragment.getActivity();
    // When getActivity() returns null, no dialog is shown and the video is lost.
    if (activity != null) {
      // runOnUiThread runs the task at once on the UI thread and otherwise posts it.
      activity.runOnUiThread(new DownloadDialogTask(this, video));
    }
  }

  public DownloadVideoObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
