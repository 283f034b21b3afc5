/*
 * Attaches to a child of a CoordinatorLayout and lets that child slide down from above the top
 * edge. Collapsed leaves the bottom peekHeight pixels showing, expanded puts its top at 0, and
 * hidden moves it completely above. Direct drags run through dragHelper and dragCallback, and
 * vertical nested scrolls come from a scrolling descendant found during layout. Both paths end
 * either by posting a SettleRunnable or by setting the target state directly. onLayoutChild
 * creates dragHelper and fills viewRef and nestedScrollingChildRef, which the touch and
 * nested-scroll handlers then read.
 */
package kqiu.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.h.k;
import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;
import androidx.customview.widget.ViewDragHelper;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.R;

import java.lang.ref.WeakReference;

public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V>
{
    public abstract static class TopSheetCallback
    {
        public abstract void onStateChanged(View bottomSheet, 
                int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    /**
     * Set by onNestedPreScroll and cleared by d. d only snaps the sheet after at least one
     * pre-scroll has moved it.
     */
    private boolean nestedScrolled;
    /**
     * Persists only the state code after the superclass state. writeToParcel and the Parcel
     * constructor must read and write in the same order.
     */
    protected static class SavedState extends AbsSavedState {
        final int state;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            this.state = source.readInt();
        }

        public SavedState(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.state);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedState>()
        {
            @Override
            public TopSheetBehavior.SavedState createFromParcel(Parcel in, 
                    ClassLoader loader) {
                return new TopSheetBehavior.SavedState(in, loader);
            }

            @Override
            public TopSheetBehavior.SavedState[] newArray(int size) {
                return new TopSheetBehavior.SavedState[size];
            }
        });
    }

    private float maximumVelocity;

    /**
     * For example, clamp(-600, -500, 0) returns -500.
     */
    static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    private TopSheetCallback callback;
    private VelocityTracker velocityTracker;
    private ViewDragHelper dragHelper;
    private boolean hideable;

    
    private int peekHeight;

    /**
     * True when the touch-down landed inside the scrolling child. tryCaptureView then refuses to
     * capture the sheet.
     */
    private boolean touchingScrollingChild;
    /**
     * Collapsed top off-set
     */
    private int collapsedTop;
    /**
     * Expanded top off-set
     */
    private int expandedTop;

    /**
     * The sign of the last nested pre-scroll dy. d uses it to choose between expanded and
     * collapsed.
     */
    private int lastNestedScrollDy;

    private boolean ignoreEvents;

    /**
     * -1 means no pointer has been recorded on the scrolling child.
     */
    private int activePointerId;

    private int initialTouchY;

    /**
     * Held weakly so the behavior does not keep the views alive. onLayoutChild replaces both
     * references on each layout.
     */
    private WeakReference<V> viewRef;

    private WeakReference<View> nestedScrollingChildRef;

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback()
    {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Never captures while already dragging, or while the touch began on the scrolling
            // child. When expanded, the pointer on the scrolling child is refused while
            // ViewCompat.a(scroll, -1) returns true for it.
            if (state == 1) {
                return false;
            } else if (touchingScrollingChild) {
                return false;
            } else if (state == 3 && activePointerId == pointerId) {
                View scroll = nestedScrollingChildRef.get();
                return scroll != null && ViewCompat.a(scroll, -1) ? false
                        : viewRef != null && viewRef.get() == child;
            } else {
                return viewRef != null && viewRef.get() == child;
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            dispatchOnSlide(top);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Only the dragging state is set here. Settling and the final state come from
            // onViewReleased and SettleRunnable.
            if (state == 1) {
                setStateInternal(1);
            }
        }

        @Override
        public int a(View top, int dx, int dy) {
            return top.getLeft();
        }

        @Override
        public int b(View child, int left, int top) {
            int min = hideable ? -child.getHeight() : collapsedTop;
            return TopSheetBehavior.clamp(top, min, expandedTop);
        }

        @Override
        public int b(View child) {
            return hideable ? child.getHeight() : expandedTop - collapsedTop;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int top;
            byte targetState;

            if ( yvel > 0.0F) {// 向底部滑动
                top = expandedTop;
                targetState = 3;

            } else if (hideable && shouldHide(releasedChild, yvel)) {
                top = -viewRef.get().getHeight();
                targetState = 5;
                
            } else if (yvel != 0.0F) {// 向顶部滑动
                top = collapsedTop;
                targetState = 4;
                
            } else {
                top = releasedChild.getTop();
                if (Math.abs(top - collapsedTop) > Math.abs(top - expandedTop)) {
                    top = expandedTop;
                    targetState = 3;
                } else {
                    top = collapsedTop;
                    targetState = 4;
                }
            }


            // If dragHelper.c returns true, the state becomes settling and SettleRunnable finishes
            // the move over animation frames. Otherwise the target state is set immediately.
            if (dragHelper.c(releasedChild.getLeft(), top)) {
                setStateInternal(2);
                ViewCompat.postOnAnimation(releasedChild, new SettleRunnable(releasedChild, targetState));
            } else {
                setStateInternal(targetState);
            }

        }
    };

    // 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden
    private int state = 4;

    public TopSheetBehavior() {
    }

    /**
     * Takes the peek height (default 0) and the hideable flag (default false) from the
     * bottom-sheet layout attributes.
     */
    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        this.setPeekHeight(a.getDimensionPixelSize(6, 0));
        this.setHideable(a.getBoolean(5, false));
        this.setSkipCollapsed(a.getBoolean(8, false));
        a.recycle();

        ViewConfiguration configuration = ViewConfiguration.get(context);
        maximumVelocity = (float)configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        TopSheetBehavior.SavedState ss = (TopSheetBehavior.SavedState)state;
        super.onRestoreInstanceState(parent, child, ss.getSuperState());
        // Dragging and settling cannot survive a restore, so those two states come back as
        // collapsed.
        if (ss.state != 1 && ss.state != 2) {
            this.state = ss.state;
        } else {
            this.state = 4;
        }

    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return new TopSheetBehavior.SavedState(super.onSaveInstanceState(parent, child), this.state);
    }
    
    /**
     * Depth-first search that returns the first view that is a k. For a ViewPager, only the child
     * whose index equals getCurrentItem() is searched, and its other children are not searched.
     */
    private View findScrollingChild(View view) {
        if ( view instanceof k) {
           return view;
        } else if (view instanceof ViewPager) {
            ViewPager viewPager = (ViewPager)view;
            View scrollingChild = this.findScrollingChild(viewPager.getChildAt(viewPager.getCurrentItem()));
            if (scrollingChild != null) {
                return scrollingChild;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int childCount = group.getChildCount();

            for(int i = 0; i < childCount; ++i) {
                View scrollingChild = this.findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }

        return null;
    }

    /**
     * Velocity in pixels per second (units of 1000), capped at maximumVelocity, for
     * activePointerId.
     */
    private float getYVelocity() {
        velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
        return VelocityTrackerCompat.a(velocityTracker, activePointerId);
    }

    /**
     * Never hides when the top is below collapsedTop. Otherwise it projects the top 0.1 s ahead
     * and hides if that lands more than half of peekHeight away from collapsedTop. For example,
     * collapsedTop -500, peekHeight 100, top -510 and yvel -600 give -570, and 70/100=0.7, so the
     * sheet hides.
     */
    private boolean shouldHide(View child, float yvel) {
        if ( child.getTop() > collapsedTop) 
            return false;
        
        float newTop = (float)child.getTop() + yvel * 0.1F;
        return ((float)Math.abs(newTop - collapsedTop) / (float)peekHeight) > 0.5F;
    }

    /**
     * Above collapsedTop the offset is a negative fraction of peekHeight, reaching -1 when fully
     * hidden. Between collapsed and expanded it runs from 0 to 1. For example, top -250 between
     * -500 and 0 gives 0.5.
     */
    private void dispatchOnSlide(int top) {
        View bottomSheet = viewRef.get();
        if (bottomSheet != null && callback != null) {
            if (top < collapsedTop) {
                callback.onSlide(bottomSheet, (float)(top - collapsedTop) / (float)peekHeight);
            } else {
                callback.onSlide(bottomSheet, (float)(top - collapsedTop) / (float)(expandedTop - collapsedTop));
            }

        }
    }

    private void resetTouchTracking() {
        activePointerId = -1;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Notifies only on an actual change. viewRef must already exist, which onLayoutChild ensures.
     */
    private void setStateInternal(int newState) {
        if (state != newState) {
            state = newState;
            View bottomSheet = viewRef.get();
            if (bottomSheet != null && callback != null) {
                callback.onStateChanged(bottomSheet, newState);
            }

        }
    }
    
    /**
     * Negative values become 0. collapsedTop is recomputed only once the view is known, and the
     * view itself is not moved until the next layout.
     */
    public final void setPeekHeight(int peekHeight) {
        this.peekHeight = Math.max(0, peekHeight);
        if (viewRef != null && viewRef.get() != null)
            collapsedTop = Math.max(-viewRef.get().getHeight(), -(viewRef.get().getHeight() - this.peekHeight));
    }
    
    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    
    public void setSkipCollapsed(boolean skipCollapsed) {
    }


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (ViewCompat.l(parent) && !ViewCompat.l(child)) {
            ViewCompat.a(child, true);
        }

        // The top is read before parent.c(...), so a drag or settle in progress can be re-applied
        // as savedTop minus the new top.
        int savedTop = child.getTop();
        parent.c(child, layoutDirection);
        int parentHeight = parent.getHeight();
        // For example, height 600 and peekHeight 100 give max(-600, -500) = -500. A peekHeight
        // larger than the height makes collapsedTop positive.
        collapsedTop = Math.max(-child.getHeight(), -(child.getHeight() - peekHeight));
        expandedTop = 0; 

        // Passes the top stored for the current state to ViewCompat.f. The hidden position is used
        // only when hideable is also true.
        if (state == 3) {
            ViewCompat.f(child, expandedTop);
        } else if (hideable && state == 5) {
            ViewCompat.f(child, -child.getHeight());
        } else if (state == 4) {
            ViewCompat.f(child, collapsedTop);
        } else if (state == 1 || state == 2) {
            ViewCompat.f(child, savedTop - child.getTop());
        }

        // dragHelper is created once and reused, while the view references are refreshed on every
        // layout.
        if ( dragHelper == null) 
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        
        viewRef = new WeakReference<>(child);
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    @Override
    public boolean a(CoordinatorLayout parent, V child, MotionEvent event) {
        // A down event clears earlier tracking. A down inside the scrolling child records its
        // pointer. A down outside both the scrolling child and the sheet makes the rest of the
        // gesture ignored. Up and cancel clear this state, and an ignored gesture ends by
        // returning false.
        if (!child.isShown())
            return false;
        
        int action = MotionEventCompat.a(event);
        if (action == 0) 
            resetTouchTracking();
        
        if (velocityTracker == null) 
            velocityTracker = VelocityTracker.obtain();
        
        velocityTracker.addMovement(event);
        switch(action) {
            case 0:
                int initialX = (int)event.getX();
                initialTouchY = (int)event.getY();
                View scroll = nestedScrollingChildRef.get();
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialTouchY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }
                ignoreEvents = activePointerId == -1 && !parent.isPointInChildBounds(child, initialX, initialTouchY);
                break;
            case 1:
            case 3:
                touchingScrollingChild = false;
                activePointerId = -1;
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
        }

        if (!ignoreEvents && dragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        } else {
            View scroll = this.nestedScrollingChildRef.get();
            // Fallback interception applies to moves only. It requires a scrolling child, no drag
            // in progress, a pointer outside that child, and vertical travel from the touch-down
            // beyond dragHelper.b().
            return action == 2 && scroll != null && !this.ignoreEvents && this.state != 1 && !parent.isPointInChildBounds(scroll, (int)event.getX(), (int)event.getY()) && Math.abs((float)this.initialTouchY - event.getY()) > (float)this.dragHelper.b();
        }
    }

    @Override 
    public boolean b(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown())
            return false;
        
        int action = MotionEventCompat.a(event);
        // While dragging, a new down is consumed at once without reaching dragHelper.
        if (state == 1 && action == 0) {
            return true;
        } else {
            // dragHelper sees the event before tracking is reset on down, so it receives the whole
            // gesture.
            if (dragHelper != null)
                dragHelper.processTouchEvent(event);

            if (action == 0)
                resetTouchTracking();

            if (velocityTracker == null) 
                velocityTracker = VelocityTracker.obtain();

            velocityTracker.addMovement(event);

            // Captures the sheet explicitly once vertical travel passes the same dragHelper.b()
            // threshold used in interception.
            if (action == 2 && !ignoreEvents && 
                    Math.abs((float)initialTouchY - event.getY()) 
                    > (float)dragHelper.b()) {
                dragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
            }

            return !ignoreEvents;
        }
    }

    @Override 
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, 
            V child, View target, float velocityX, float velocityY) {
        // Claims flings from the scrolling child unless the sheet is expanded, in which case super
        // decides. A fling from any other view is never claimed.
        return target == nestedScrollingChildRef.get() && 
                ((this.state != 3) 
                        || super.onNestedPreFling(coordinatorLayout, child, 
                        target, velocityX, velocityY));
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, 
            V child, View directTargetChild, View target, int axes) {
        this.lastNestedScrollDy = 0;
        this.nestedScrolled = false;
        // Accepts only the vertical axis, bit 2, and resets the per-gesture nested-scroll state.
        return (axes & 2) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, 
            final V child, final View target, 
            int dx, int dy, int[] consumed) {
        if (target != nestedScrollingChildRef.get()) 
            return;
        
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        // For positive dy, the sheet moves up only while ViewCompat.a(target, 1) returns false.
        // When not hideable it stops at collapsedTop. For example, top -450, dy 80 and
        // collapsedTop -500 consume 50 and mark the sheet collapsed. When hideable there is no
        // limit here.
        if (dy > 0) {
            if (!ViewCompat.a(target, 1)) {
                if (newTop < collapsedTop && !hideable) {
                    consumed[1] = currentTop - collapsedTop;
                    ViewCompat.f(child, -consumed[1]);
                    setStateInternal(4);
                } else {
                    consumed[1] = dy;
                    ViewCompat.f(child, -dy);
                    setStateInternal(1);
                }
            }
        } else if (dy < 0) 
            if (newTop < expandedTop) {
                consumed[1] = dy;
                ViewCompat.f(child, -dy);
                setStateInternal(1);
            } else {
                consumed[1] = currentTop - expandedTop;
                ViewCompat.f(child, -consumed[1]);
                setStateInternal(3);
            }
        
        dispatchOnSlide(child.getTop());
        this.lastNestedScrollDy = dy;
        this.nestedScrolled = true;
    }

    @Override
    public void d(CoordinatorLayout coordinatorLayout, final V child, View target) {
        // A sheet already at expandedTop is marked expanded before the target and nestedScrolled
        // checks.
        if (child.getTop() == expandedTop) {
            setStateInternal(3);
            return;
        }
        
        if (target != nestedScrollingChildRef.get()) 
            return;
        
        if (!nestedScrolled) 
            return;
        
        int top, targetState;
        // Mirrors onViewReleased, using the sign of the last pre-scroll instead of velocity.
        // Negative dy expands, positive dy collapses unless hideable and shouldHide agree, and
        // zero picks the nearer end.
        if (lastNestedScrollDy < 0) {
            top = expandedTop;
            targetState = 3;            
        } else if (hideable && shouldHide(child, getYVelocity())) {
            top = -child.getHeight();
            targetState = 5;
        } else if (lastNestedScrollDy != 0) {
            top = collapsedTop;
            targetState = 4;
        } else {
            top = child.getTop();
            if (Math.abs(top - collapsedTop) > Math.abs(top - expandedTop)) {
                top = expandedTop;
                targetState = 3;
            } else {
                top = collapsedTop;
                targetState = 4;
            }
        }

        // If dragHelper.b returns true, settling continues on animation frames. Otherwise the
        // target state is set immediately.
        if (dragHelper.b(child, child.getLeft(), top)) {
            setStateInternal(2);
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
        } else {
            setStateInternal(targetState);
        }

        nestedScrolled = false;
    }

    /**
     * Reposts itself on each animation frame while continueSettling reports motion, then commits
     * targetState.
     */
    private class SettleRunnable implements Runnable
    {
        private final View view;
        private final int targetState;

        SettleRunnable( View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (dragHelper != null && dragHelper.continueSettling(true)) 
                ViewCompat.postOnAnimation(view, this);
            else 
                setStateInternal(targetState);
        }
    }
}
