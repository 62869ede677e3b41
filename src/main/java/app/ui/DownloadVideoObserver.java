package app.ui;

import android.app.Activity;

import app.cache.model.VideoData;

import k.q.s_2;

public final class DownloadVideoObserver<T> implements s_2 {
  public final BrowserFragment fragment;

  @Override
  public void a(Object object) {
    VideoData video = (VideoData) object;
    Activity activity = fragment.f();
    // When f() returns null, no dialog is shown and the video is lost.
    if (activity != null) {
      // runOnUiThread runs the task at once on the UI thread and otherwise posts it.
      activity.runOnUiThread(new DownloadDialogTask(this, video));
    }
  }

  public DownloadVideoObserver(BrowserFragment fragment) {
    this.fragment = fragment;
  }
}
