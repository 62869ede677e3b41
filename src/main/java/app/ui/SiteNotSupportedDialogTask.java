/*
 * Shows a bottom sheet telling the user a page is not supported, with the restricted page's name
 * as the message. Its OK button gets a DismissClickListener holding that name and the sheet. The
 * task is run on the UI thread by RestrictedPageObserver, which supplies the fragment and the
 * page.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.ErrorBinding;
import app.ui.dialog.DismissClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralsavel.R;
import com.ralsavel.data.local.model.RestrictedPage;

import kotlin.jvm.internal.Intrinsics;

public final class SiteNotSupportedDialogTask implements Runnable {
  public final RestrictedPage page;

  public final RestrictedPageObserver outer;

  @Override
  public final void run() {
    // requireActivity throws if the fragment has detached before the task runs.
    Activity activity = outer.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    String name = page.getName();
    Intrinsics.checkNotNullParameter(activity, "activity");
    // A null name throws here, before any dialog is created.
    Intrinsics.checkNotNullParameter(name, "name");
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Theme_Design_BottomSheetDialog);
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    int DEFAULT_ID = ErrorBinding.NO_ID;
    // Inflated without a parent; setContentView below attaches the root to the sheet.
    ErrorBinding binding = (ErrorBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_site_not_supported, null, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "this");
    binding.setMessage(name);
    binding.okButton.setOnClickListener(new DismissClickListener(name, bottomSheetDialog));
    Intrinsics.checkNotNullExpressionValue(binding, "DialogSiteNotSupportedBi…tDialog.dismiss() }\n    }");
    bottomSheetDialog.setContentView(binding.getRoot());
    bottomSheetDialog.show();
  }

  public SiteNotSupportedDialogTask(RestrictedPageObserver outer, RestrictedPage page) {
    super();
    this.outer = outer;
    this.page = page;
  }
}
