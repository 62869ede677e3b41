package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.ItemPreviewBinding;

import com.ralsavel.R;

import o.l.c.i_2;

/**
 * Shows the video-not-found bottom sheet; both of its actions only dismiss it.
 */
public final class NotFoundDialogTask implements Runnable {
  public final NotFoundObserver outer;

  @Override
  public final void run() {
    Activity activity = outer.fragment.k0();
    i_2.d(activity, "requireActivity()");
    NotFoundDialogCallback callbackHandler = new NotFoundDialogCallback();
    i_2.e(activity, "activity");
    i_2.e(callbackHandler, "callback");
    e.e.b.d.i.d bottomSheetDialog = new e.e.b.d.i.d(activity, R.style.Theme_Design_BottomSheetDialog);
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    int NO_ID = ItemPreviewBinding.NO_ID;
    // Inflated with no parent; setContentView attaches the root to the sheet.
    ItemPreviewBinding binding = (ItemPreviewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_video_not_found, null, false, null);
    i_2.d(binding, "this");
    // A new stateless callback is created for each dialog.
    binding.setPreviewModel(callbackHandler);
    binding.setVideoInfo(bottomSheetDialog);
    i_2.d(binding, "DialogVideoNotFoundBindi…= bottomSheetDialog\n    }");
    bottomSheetDialog.setContentView(binding.getRoot());
    bottomSheetDialog.show();
  }

  public NotFoundDialogTask(NotFoundObserver outer) {
    super();
    this.outer = outer;
  }
}
