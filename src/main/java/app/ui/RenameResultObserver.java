/*
 * Turns each rename result into a short toast. A result of 1 selects video_rename_exist, and any
 * other value, including null, selects video_rename_invalid. The toast is posted to the UI thread
 * and skipped when the fragment has no activity.
 */
package app.ui;

import android.app.Activity;

import com.ralsavel.R;

import androidx.lifecycle.Observer;

public final class RenameResultObserver<T> implements Observer {
   public final VideoFragment fragment;

   public RenameResultObserver(VideoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      Integer result = (Integer) value;
      int messageId;
      if (result != null && result == 1) {
         messageId = R.string.video_rename_exist;
      } else {
         messageId = R.string.video_rename_invalid;
      }

      Activity activity = fragment.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new ToastRunnable(this, messageId));
      }
   }
}
