// Stand-in for core's ScrollerCompat under its shrunk name k.i.k.d: hands on to androidx.core.widget.ScrollerCompat.
package k.i.k;

import android.content.Context;
import android.view.animation.Interpolator;

import androidx.core.widget.ScrollerCompat;

@SuppressWarnings("deprecation")
public final class d {
    private final ScrollerCompat scroller;

    /** ScrollerCompat.create(Context, Interpolator). */
    public d(Context context, Interpolator interpolator) {
        scroller = ScrollerCompat.create(context, interpolator);
    }

    /** isFinished(). */
    public boolean a() {
        return scroller.isFinished();
    }

    /** springBack(int, int, int, int, int, int). */
    public boolean b(int startX, int startY, int minX, int maxX, int minY, int maxY) {
        return scroller.springBack(startX, startY, minX, maxX, minY, maxY);
    }

    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    public void abortAnimation() {
        scroller.abortAnimation();
    }
}
