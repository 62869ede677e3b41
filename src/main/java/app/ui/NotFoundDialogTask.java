package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.binding.ItemPreviewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Theme_Design_BottomSheetDialog);
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    int NO_ID = ItemPreviewBinding.NO_ID;
    k.l.d component = k.l.f.a;
    // Inflated with no parent; setContentView attaches the root to the sheet.
    ItemPreviewBinding binding = (ItemPreviewBinding) ViewDataBinding.l(layoutInflater, R.layout.dialog_video_not_found, null, false, null);
    i_2.d(binding, "this");
    // A new stateless callback is created for each dialog.
    binding.setPreviewModel(callbackHandler);
    binding.setVideoInfo(bottomSheetDialog);
    i_2.d(binding, "DialogVideoNotFoundBindi…= bottomSheetDialog\n    }");
    bottomSheetDialog.setContentView(binding.j);
    bottomSheetDialog.show();
  }

  public NotFoundDialogTask(NotFoundObserver outer) {
    super();
    this.outer = outer;
  }
}
