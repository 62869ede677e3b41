/*
 * A WebView that acts as a nested-scrolling child: onInterceptTouchEvent and onTouchEvent track
 * one active pointer, decide when a vertical drag passes the touch slop, and report scroll
 * distances and flings to a cooperating parent through NestedScrollingChildHelper. The two
 * handlers share lastMotionY, activePointerId, isBeingDragged, the VelocityTracker and the
 * scroller, so the intercept path and the touch path see the same gesture state. A gesture opens
 * at ACTION_DOWN with startNestedScroll and closes at up or cancel with stopNestedScroll, a
 * recycled tracker and activePointerId reset to -1. nestedOffsetY adds up how far the view moved
 * in the window during a gesture, so later events are shifted into steady coordinates.
 */
package app.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ScrollerCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollWebView extends WebView implements NestedScrollingChild {
    public int activePointerId;
    public final NestedScrollingChildHelper childHelper;
    public boolean isBeingDragged;
    public int lastMotionY;
    public int maximumFlingVelocity;
    public int minimumFlingVelocity;
    public int nestedOffsetY;
    public final int[] scrollOffset;
    public final int[] scrollConsumed;
    public ScrollerCompat scroller;
    public int touchSlop;
    public VelocityTracker velocityTracker;

    /**
     * Reports no nested axes, so the vertical-axis test in onInterceptTouchEvent always passes.
     */
    @Override
    public int getNestedScrollAxes() {
        return 0;
    }

    // The attribute set is not passed on; the WebView is always created with defaults.
    public NestedScrollWebView(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker marker) {
        super(context, (AttributeSet) null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Reused two-element [x, y] output arrays for nested pre-scroll and scroll dispatch; index
        // 1 carries the vertical value.
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        // -1 marks that no pointer is being followed; move handling checks for it before reading
        // coordinates.
        this.activePointerId = -1;
        // Mode 2 is View.OVER_SCROLL_NEVER, which turns off the view's over-scroll effect.
        setOverScrollMode(2);
        Context viewContext = getContext();
        this.scroller = ScrollerCompat.create(viewContext, null);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        Intrinsics.checkNotNullExpressionValue(viewConfiguration, "configuration");
        // Slop and fling limits come scaled to the display density, so thresholds stay the same
        // physical size on every screen.
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minimumFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.childHelper = new NestedScrollingChildHelper(this);
        // This must follow the childHelper assignment, because the overridden
        // setNestedScrollingEnabled calls into childHelper.
        setNestedScrollingEnabled(true);
    }

    /**
     * Uses the full vertical content range as the upper Y bound for springBack.
     */
    private final int getScrollRange() {
        return computeVerticalScrollRange();
    }

    public final void onSecondaryPointerUp(MotionEvent motionEvent) {
        // Pulls the index of the pointer that went up out of the action bits.
        int pointerIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
            int newPointerIndex = 0;
            // The replacement is whichever of the first two pointers did not lift: if index 0
            // lifted, index 1 takes over, otherwise index 0 does.
            if (pointerIndex == 0) {
                newPointerIndex = 1;
            }
            this.lastMotionY = (int) motionEvent.getY(newPointerIndex);
            this.activePointerId = motionEvent.getPointerId(newPointerIndex);
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                Intrinsics.checkNotNull(tracker);
                // Samples from the old pointer would skew the velocity of the new one, so the
                // tracker is cleared.
                tracker.clear();
            }
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        int action = motionEvent.getAction();
        // A move during a drag that is already claimed is intercepted at once, with no slop check.
        if (action == MotionEvent.ACTION_MOVE && this.isBeingDragged) {
            return true;
        }
        int actionMasked = action & MotionEvent.ACTION_MASK;
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    int pointerId = this.activePointerId;
                    int findPointerIndex = motionEvent.findPointerIndex(pointerId);
                    // A move with no recorded down, or whose active pointer is missing from this
                    // event, cannot be measured and leaves the drag state as it was.
                    if (!(pointerId == -1 || findPointerIndex == -1)) {
                        int y = (int) motionEvent.getY(findPointerIndex);
                        // Example: with touchSlop 8 and lastMotionY 500, a move to y 490 (distance
                        // 10) starts a drag, while y 495 does not.
                        if (Math.abs(y - this.lastMotionY) > this.touchSlop && (SCROLL_AXIS_VERTICAL & getNestedScrollAxes()) == 0) {
                            this.isBeingDragged = true;
                            this.lastMotionY = y;
                            if (this.velocityTracker == null) {
                                this.velocityTracker = VelocityTracker.obtain();
                            }
                            VelocityTracker tracker = this.velocityTracker;
                            Intrinsics.checkNotNull(tracker);
                            tracker.addMovement(motionEvent);
                            // A new drag starts with no window offset from earlier nested scrolls.
                            this.nestedOffsetY = 0;
                            ViewParent parent = getParent();
                            if (parent != null) {
                                // Once the drag is claimed, the parent is asked to stop
                                // intercepting for the rest of the gesture.
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    return this.isBeingDragged;
                }
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                        // When the active pointer lifts, another pointer takes over so tracking
                        // can go on.
                        onSecondaryPointerUp(motionEvent);
                    }
                    return this.isBeingDragged;
                }
            }
            // Up and cancel both arrive here and reset the drag state.
            this.isBeingDragged = false;
            this.activePointerId = -1;
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                Intrinsics.checkNotNull(tracker);
                tracker.recycle();
                this.velocityTracker = null;
            }
            ScrollerCompat scroller = this.scroller;
            Intrinsics.checkNotNull(scroller);
            // A new frame is scheduled only when scroller.springBack returns true.
            if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                postInvalidateOnAnimation();
            }
            stopNestedScroll();
        } else {
            // Down starts a gesture: record the touch Y and pointer id, and start a fresh velocity
            // history from this event.
            this.lastMotionY = (int) motionEvent.getY();
            this.activePointerId = motionEvent.getPointerId(0);
            VelocityTracker tracker = this.velocityTracker;
            if (tracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            } else {
                Intrinsics.checkNotNull(tracker);
                tracker.clear();
            }
            VelocityTracker newTracker = this.velocityTracker;
            Intrinsics.checkNotNull(newTracker);
            newTracker.addMovement(motionEvent);
            ScrollerCompat scroller = this.scroller;
            Intrinsics.checkNotNull(scroller);
            // Moves the scroller forward to the present, so the isFinished check below sees
            // whether a fling is still running.
            scroller.computeScrollOffset();
            ScrollerCompat currentScroller = this.scroller;
            Intrinsics.checkNotNull(currentScroller);
            // The gesture is claimed at down only when scroller.isFinished() returns false.
            this.isBeingDragged = !currentScroller.isFinished();
            // Looks for a parent that will take part in vertical nested scrolling for this
            // gesture.
            startNestedScroll(SCROLL_AXIS_VERTICAL);
        }
        return this.isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        VelocityTracker existingTracker = this.velocityTracker;
        if (existingTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        // A copy is offset and fed to the velocity tracker; the original event reaches
        // super.onTouchEvent unchanged. The copy is recycled at the end.
        MotionEvent event = MotionEvent.obtain(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Stays true unless an up fling would push past the top or bottom.
        boolean canFling = true;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.nestedOffsetY = 0;
        }
        event.offsetLocation(0.0f, (float) this.nestedOffsetY);
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_MOVE) {
                    if (actionMasked != MotionEvent.ACTION_CANCEL) {
                        if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                            // A new finger becomes the active pointer, and its Y becomes the base
                            // for later move deltas.
                            int actionIndex = motionEvent.getActionIndex();
                            this.lastMotionY = (int) motionEvent.getY(actionIndex);
                            this.activePointerId = motionEvent.getPointerId(actionIndex);
                        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                            onSecondaryPointerUp(motionEvent);
                            // After onSecondaryPointerUp chooses the new active pointer, its
                            // current Y becomes the base for move deltas.
                            this.lastMotionY = (int) motionEvent.getY(motionEvent.findPointerIndex(this.activePointerId));
                        }
                    } else {
                        // On cancel, a running drag springs back into range when there is a child
                        // view; after that, all gesture state is reset, as on up.
                        if (this.isBeingDragged && getChildCount() > 0) {
                            ScrollerCompat scroller = this.scroller;
                            Intrinsics.checkNotNull(scroller);
                            if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                                postInvalidateOnAnimation();
                            }
                        }
                        this.activePointerId = -1;
                        this.isBeingDragged = false;
                        VelocityTracker tracker = this.velocityTracker;
                        if (tracker != null) {
                            Intrinsics.checkNotNull(tracker);
                            tracker.recycle();
                            this.velocityTracker = null;
                        }
                        stopNestedScroll();
                    }
                } else {
                    // A move that lacks the active pointer is skipped, though it still goes to the
                    // tracker and to WebView.
                    int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (findPointerIndex != -1) {
                        int y = (int) motionEvent.getY(findPointerIndex);
                        // Positive when the finger moves up; for example, lastMotionY 500 and y
                        // 480 give deltaY 20.
                        int deltaY = this.lastMotionY - y;
                        // The parent gets first claim on the distance: its consumed part is
                        // removed from deltaY, and the event and nestedOffsetY follow how far this
                        // view moved in the window.
                        if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                            deltaY -= this.scrollConsumed[1];
                            event.offsetLocation(0.0f, (float) this.scrollOffset[1]);
                            this.nestedOffsetY += this.scrollOffset[1];
                        }
                        if (!this.isBeingDragged && Math.abs(deltaY) > this.touchSlop) {
                            ViewParent parent = getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                            this.isBeingDragged = true;
                            // The slop is taken off so scrolling starts from where the drag was
                            // detected; with slop 8, a deltaY of 20 becomes 12, and -20 becomes
                            // -12.
                            if (deltaY > 0) {
                                deltaY -= this.touchSlop;
                            } else {
                                deltaY += this.touchSlop;
                            }
                        }
                        if (this.isBeingDragged) {
                            // Taking off the window shift keeps the next delta relative to the
                            // content, not to where the view now sits.
                            this.lastMotionY = y - this.scrollOffset[1];
                            int scrollY = getScrollY();
                            // The two getScrollY reads are next to each other, so scrolledDeltaY
                            // is 0 and the whole deltaY goes to the parent as unconsumed distance.
                            int scrolledDeltaY = getScrollY() - scrollY;
                            if (dispatchNestedScroll(0, scrolledDeltaY, 0, deltaY - scrolledDeltaY, this.scrollOffset)) {
                                // If the parent moved this view again, the base Y and the event
                                // are shifted by that amount as well.
                                this.lastMotionY -= this.scrollOffset[1];
                                event.offsetLocation(0.0f, (float) this.scrollOffset[1]);
                                this.nestedOffsetY += this.scrollOffset[1];
                            }
                        }
                    }
                }
            } else {
                if (this.isBeingDragged) {
                    VelocityTracker tracker = this.velocityTracker;
                    Intrinsics.checkNotNull(tracker);
                    // Velocity is measured in pixels per second and capped at
                    // maximumFlingVelocity.
                    tracker.computeCurrentVelocity(1000, (float) this.maximumFlingVelocity);
                    int yVelocity = (int) tracker.getYVelocity(this.activePointerId);
                    if (Math.abs(yVelocity) > this.minimumFlingVelocity) {
                        // The sign is flipped so that a finger moving up (negative velocity)
                        // flings the content down; -3000 becomes 3000.
                        int velocityY = -yVelocity;
                        int scrollY = getScrollY();
                        // No local fling when already at the top and flinging up, or at or past
                        // the range end and flinging down; the parent is still told with consumed
                        // false.
                        if (scrollY <= 0 && velocityY <= 0 || scrollY >= getScrollRange() && velocityY >= 0) {
                            canFling = false;
                        }
                        // If the parent takes the pre-fling, nothing more happens here; otherwise
                        // the parent is told of the fling, and a local fling runs only when
                        // canFling holds and there is a child.
                        if (!dispatchNestedPreFling(0.0f, (float) velocityY)) {
                            dispatchNestedFling(0.0f, (float) velocityY, canFling);
                            if (canFling && getChildCount() > 0) {
                                int viewportHeight = (getHeight() - getPaddingBottom()) - getPaddingTop();
                                View childAt = getChildAt(0);
                                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(0)");
                                int childHeight = childAt.getHeight();
                                ScrollerCompat scroller = this.scroller;
                                Intrinsics.checkNotNull(scroller);
                                // Example: height 1000 with no padding and a child 3000 tall gives
                                // a Y range of 0 to 2000 and up to 500 pixels of over-fling.
                                scroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, Math.max(0, childHeight - viewportHeight), 0, viewportHeight / 2);
                                postInvalidateOnAnimation();
                            }
                        }
                    } else {
                        // A release slower than the minimum fling velocity only springs the
                        // position back into range.
                        ScrollerCompat scroller = this.scroller;
                        Intrinsics.checkNotNull(scroller);
                        if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                            postInvalidateOnAnimation();
                        }
                    }
                }
                // Every up ends the gesture, fling or not: the pointer is cleared, the tracker
                // recycled and nested scrolling stopped.
                this.activePointerId = -1;
                this.isBeingDragged = false;
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    Intrinsics.checkNotNull(tracker);
                    tracker.recycle();
                    this.velocityTracker = null;
                }
                stopNestedScroll();
            }
        } else {
            // A down that lands while a fling runs counts as a drag at once, so the parent is told
            // not to intercept.
            this.isBeingDragged = !this.scroller.isFinished();
            if (this.isBeingDragged) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            ScrollerCompat scroller = this.scroller;
            Intrinsics.checkNotNull(scroller);
            // A touch that lands while scroller.isFinished() is false aborts the animation, so the finger
            // takes over.
            if (!scroller.isFinished()) {
                ScrollerCompat runningScroller = this.scroller;
                Intrinsics.checkNotNull(runningScroller);
                runningScroller.abortAnimation();
            }
            this.lastMotionY = (int) motionEvent.getY();
            this.activePointerId = motionEvent.getPointerId(0);
            // Each touch-driven gesture starts a vertical nested scroll at down, paired with
            // stopNestedScroll at up or cancel.
            startNestedScroll(SCROLL_AXIS_VERTICAL);
        }
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            Intrinsics.checkNotNull(tracker);
            // The tracker gets the offset copy, so measured velocity ignores the view's own
            // movement in the window.
            tracker.addMovement(event);
        }
        event.recycle();
        // WebView still handles the unmodified event, and its result decides whether this view
        // consumes it.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        NestedScrollingChildHelper helper = this.childHelper;
        // Nested scrolling state lives in the helper; the dispatch and start or stop methods all
        // read it from there, using the touch scroll type.
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }
}
