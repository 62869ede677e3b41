/*
 * Clears every WebView cookie each time the observed signal fires, and ignores the emitted value.
 * On API 22 and above it calls the asynchronous removeAllCookies and then flush to write the
 * change to storage. On older releases it wraps the removal in a CookieSyncManager session. The
 * fragment's constants field must be set, or the observer throws before it touches any cookie.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCookiesObserver<T> implements Observer {
   public final SettingsFragment fragment;

   public ClearCookiesObserver(SettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      if (fragment.constants == null) {
         Intrinsics.throwUninitializedPropertyAccessException("constants");
         throw null;
      } else {
         Context ctx = fragment.getContext();
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
         } else {
            // On these releases the sync manager has to be created before removal. stopSync
            // followed by sync then pushes the removal to storage straight away.
            CookieSyncManager syncManager = CookieSyncManager.createInstance(ctx);
            syncManager.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            syncManager.stopSync();
            syncManager.sync();
         }

      }
   }
}
