/*
 * Shows a short toast for one string resource id on behalf of a RenameResultObserver. The context
 * is read from that observer's fragment at run time. If the fragment has no context, the text
 * passed to the toast is null.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
   public final int messageId;
   public final RenameResultObserver owner;

   public ToastRunnable(RenameResultObserver owner, int messageId) {
      this.owner = owner;
      this.messageId = messageId;
   }

   @Override
   public final void run() {
      Context context = owner.fragment.getContext();
      Context messageContext = owner.fragment.getContext();
      Toast.makeText(context, messageContext != null ? messageContext.getString(messageId) : null, 0).show();
   }
}
