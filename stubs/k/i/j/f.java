// Stand-in for core's NestedScrollingChildHelper under its shrunk name k.i.j.f: the real androidx.core.view.NestedScrollingChildHelper, with the methods the app calls under their shrunk names.
package k.i.j;

import android.view.View;

import androidx.core.view.NestedScrollingChildHelper;

public class f extends NestedScrollingChildHelper {
    public f(View view) {
        super(view);
    }

    /** dispatchNestedFling(float, float, boolean). */
    public boolean a(float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /** dispatchNestedPreFling(float, float). */
    public boolean b(float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    /** dispatchNestedPreScroll(int, int, int[], int[], int type). */
    public boolean c(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    /** dispatchNestedScroll(int, int, int, int, int[]). */
    public boolean e(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /** hasNestedScrollingParent(int type). */
    public boolean h(int type) {
        return hasNestedScrollingParent(type);
    }

    /** startNestedScroll(int axes, int type). */
    public boolean i(int axes, int type) {
        return startNestedScroll(axes, type);
    }

    /** stopNestedScroll(int type). */
    public void j(int type) {
        stopNestedScroll(type);
    }
}
