/*
 * Touch listener that, when a touch ends with ACTION_UP, runs an optional action and then performs
 * a click on the view, without ever consuming the event.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RunOnTouchUpListener implements View.OnTouchListener {
    public final Runnable upAction;

    public RunOnTouchUpListener(Runnable runnable) {
        this.upAction = runnable;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            Runnable runnable = this.upAction;
            // A null action is allowed; the click is still performed.
            if (runnable != null) {
                runnable.run();
            }
            view.performClick();
        }
        // Returning false lets the view's own touch handling see every event, including the up.
        return false;
    }
}
