/*
 * Builds and shows the video-not-found bottom sheet on the fragment's activity. It inflates
 * dialog_video_not_found and binds a NotFoundDialogCallback and the sheet itself to the layout.
 * The task is run through NotFoundObserver, whose fragment it reads.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.ItemPreviewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralsavel.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotFoundDialogTask implements Runnable {
  public final NotFoundObserver outer;

  @Override
  public final void run() {
    // requireActivity throws if the fragment has detached by the time the task runs.
    Activity activity = outer.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    NotFoundDialogCallback callbackHandler = new NotFoundDialogCallback();
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(callbackHandler, "callback");
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Theme_Design_BottomSheetDialog);
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    int NO_ID = ItemPreviewBinding.NO_ID;
    ItemPreviewBinding binding = (ItemPreviewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_video_not_found, null, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "this");
    binding.setCallback(callbackHandler);
    binding.setDialog(bottomSheetDialog);
    Intrinsics.checkNotNullExpressionValue(binding, "DialogVideoNotFoundBindi…= bottomSheetDialog\n    }");
    // The content is set after binding, so the root view already carries the callback and the
    // dialog when it is shown.
    bottomSheetDialog.setContentView(binding.getRoot());
    bottomSheetDialog.show();
  }

  public NotFoundDialogTask(NotFoundObserver outer) {
    super();
    this.outer = outer;
  }
}
