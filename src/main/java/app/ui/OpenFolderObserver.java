/*
 * Each time the signal fires, this observer tries to open the download folder in another app with
 * a VIEW intent. If no app can take the intent, it shows a short toast instead. The emitted value
 * is ignored, and nothing happens when the fragment has no context. The fragment's intentUtil must
 * be set, or the call throws.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.browse.IntentViewModel;

import com.ralsavel.R;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class OpenFolderObserver<T> implements Observer {
   public final String path;
   public final SettingsFragment fragment;

   public OpenFolderObserver(String path, IntentViewModel viewModel, SettingsFragment fragment) {
      this.path = path;
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      if (fragment.intentUtil == null) {
         Intrinsics.throwUninitializedPropertyAccessException("intentUtil");
         throw null;
      } else {
         Context ctx = fragment.getContext();
         String folder = path;
         Intrinsics.checkNotNullExpressionValue(folder, "folder");
         Intrinsics.checkNotNullParameter(folder, "path");
         if (ctx != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(folder), "resource/*");
            if (intent.resolveActivityInfo(ctx.getPackageManager(), 0) != null) {
               ctx.startActivity(intent);
            } else {
               Toast.makeText(ctx, ctx.getString(R.string.settings_message_open_folder), 0).show();
            }
         }

      }
   }
}
