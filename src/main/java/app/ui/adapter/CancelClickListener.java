/*
 * Forwards a click on a download row's cancel icon to that row's cancel callback, passing the
 * progress item that was bound when this listener was made.
 */
package app.ui.adapter;

import android.view.View;

import app.cache.model.ProgressData;
import app.ui.adapter.DownloadProgressAdapter.DownloadViewHolder;

public final class CancelClickListener implements View.OnClickListener {
  public final ProgressData progressData;
  public final DownloadViewHolder holder;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // In the adapter's onCreateViewHolder, this callback is a CancelDownloadAction bound to the
    // adapter.
    this.holder.onCancelDownload.invoke(this.progressData);
  }

  public CancelClickListener(DownloadViewHolder downloadViewHolder, ProgressData progressData) {
    this.holder = downloadViewHolder;
    this.progressData = progressData;
  }
}
