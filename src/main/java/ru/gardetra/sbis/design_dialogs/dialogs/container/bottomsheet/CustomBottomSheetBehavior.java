package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.design.utils.viewdraghelper.ViewDragHelper;

/**
 * Поведение шторки снизу в {@link CoordinatorLayout}: view тянется пальцем или вложенной прокруткой
 * и доводится до развёрнутого (3), свёрнутого (4) или скрытого (5) положения; 1 — перетаскивание, 2 — доводка.
 */
public class CustomBottomSheetBehavior extends CoordinatorLayout.Behavior<View> {

    /** Слушатель состояния и сдвига шторки. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    int state = 4;
    int lastTargetState = 4;
    boolean hideable;
    boolean skipCollapsed;
    boolean touchingScrollingChild;
    int activePointerId = -1;
    int minOffset;
    int maxOffset;
    int parentHeight;
    WeakReference<View> viewRef;
    final List<WeakReference<View>> nestedScrollingChildRefs = new ArrayList<>();
    BottomSheetCallback callback;
    ViewDragHelper viewDragHelper;
    private BottomSheetDragCallback dragCallback;
    private boolean ignoreEvents;
    private int initialY;
    private int lastNestedScrollDy;
    private boolean nestedScrolled;

    /** Поведение шторки, заданное у view. */
    public static CustomBottomSheetBehavior from(@NonNull View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof CustomBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with CustomBottomSheetBehavior");
        }
        return (CustomBottomSheetBehavior) behavior;
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    public int getState() {
        return state;
    }

    public int getLastTargetState() {
        return lastTargetState;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public boolean isHideable() {
        return hideable;
    }

    public boolean getSkipCollapsed() {
        return skipCollapsed;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }

    /** Переводит шторку в состояние 3, 4 или 5 (5 — только скрываемую), с анимацией, если она уже размещена. */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        View child = viewRef == null ? null : viewRef.get();
        if (child == null) {
            // Not laid out yet: onLayoutChild places the view for this state.
            if (state == 3 || state == 4 || (hideable && state == 5)) {
                this.state = state;
            }
            return;
        }
        ViewParent parent = child.getParent();
        if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
            child.post(new SettleRunnable(this, child, state, 0));
        } else {
            startSettlingAnimation(state, child);
        }
    }

    void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        View view = viewRef == null ? null : viewRef.get();
        if (view != null && callback != null) {
            callback.onStateChanged(view, state);
        }
    }

    void startSettlingAnimation(int state, View child) {
        final int top;
        if (state == 4) {
            top = maxOffset;
        } else if (state == 3) {
            top = minOffset;
        } else if (hideable && state == 5) {
            top = parentHeight;
        } else {
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        lastTargetState = state;
        if (viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            setStateInternal(2);
            ViewCompat.postOnAnimation(child, new SettleRunnable(this, child, state, 1));
        } else {
            setStateInternal(state);
        }
    }

    /** Скрыть ли шторку, отпущенную со скоростью [yvel]: по тому, куда она доедет за 0.1 с. */
    boolean shouldHide(float yvel, View child) {
        if (skipCollapsed) {
            return true;
        }
        if (child.getTop() < maxOffset) {
            return false;
        }
        float newTop = child.getTop() + yvel * 0.1f;
        return Math.abs(newTop - maxOffset) / (float) (parentHeight - maxOffset) > 0.5f;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        parentHeight = parent.getHeight();
        int peekHeight = Math.max(parentHeight - parent.getWidth() * 9 / 16, parentHeight / 3);
        minOffset = Math.max(0, parentHeight - child.getHeight());
        maxOffset = Math.max(parentHeight - peekHeight, minOffset);
        if (state == 3) {
            ViewCompat.offsetTopAndBottom(child, minOffset);
        } else if (hideable && state == 5) {
            ViewCompat.offsetTopAndBottom(child, parentHeight);
        } else if (state == 4) {
            ViewCompat.offsetTopAndBottom(child, maxOffset);
        } else if (state == 1 || state == 2) {
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        }
        if (viewDragHelper == null) {
            dragCallback = new BottomSheetDragCallback(this);
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        viewRef = new WeakReference<>(child);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent event) {
        if (!child.isShown() || viewDragHelper == null) {
            ignoreEvents = true;
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollingChild = false;
                activePointerId = -1;
                if (ignoreEvents) {
                    ignoreEvents = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                initialY = (int) event.getY();
                View scroll = scrollingChildAt(parent, x, initialY);
                if (scroll != null) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }
                ignoreEvents = activePointerId == -1 && !parent.isPointInChildBounds(child, x, initialY);
                break;
            default:
        }
        if (!ignoreEvents && viewDragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        return action == MotionEvent.ACTION_MOVE && !ignoreEvents && state != 1
                && scrollingChildAt(parent, (int) event.getX(), (int) event.getY()) == null
                && !nestedScrollingChildRefs.isEmpty()
                && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop();
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent event) {
        if (!child.isShown() || viewDragHelper == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (state == 1 && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        viewDragHelper.processTouchEvent(event);
        // A drag that the helper did not pick up by itself is captured once it passes the touch slop.
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents
                && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop()) {
            viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
        }
        return !ignoreEvents;
    }

    private View scrollingChildAt(CoordinatorLayout parent, int x, int y) {
        for (WeakReference<View> ref : nestedScrollingChildRefs) {
            View view = ref.get();
            if (view != null && parent.isPointInChildBounds(view, x, y)) {
                return view;
            }
        }
        return null;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
            return false;
        }
        boolean known = false;
        for (WeakReference<View> ref : nestedScrollingChildRefs) {
            known |= ref.get() == target;
        }
        if (!known) {
            nestedScrollingChildRefs.add(new WeakReference<>(target));
        }
        return true;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return;
        }
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        if (dy > 0) {
            if (newTop < minOffset) {
                consumed[1] = currentTop - minOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(3);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(1);
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            if (newTop <= maxOffset || hideable) {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(1);
            } else {
                consumed[1] = currentTop - maxOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(4);
            }
        }
        if (dragCallback != null) {
            dragCallback.onViewPositionChanged(child, child.getLeft(), child.getTop(), 0, -consumed[1]);
        }
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                   @NonNull View target, int type) {
        if (child.getTop() == minOffset) {
            setStateInternal(3);
            return;
        }
        if (!nestedScrolled || viewDragHelper == null) {
            return;
        }
        nestedScrolled = false;
        final int targetState;
        if (lastNestedScrollDy > 0) {
            targetState = 3;
        } else if (hideable && shouldHide(0f, child)) {
            targetState = 5;
        } else if (lastNestedScrollDy == 0
                && Math.abs(child.getTop() - minOffset) < Math.abs(child.getTop() - maxOffset)) {
            targetState = 3;
        } else {
            targetState = skipCollapsed ? 3 : 4;
        }
        startSettlingAnimation(targetState, child);
    }

    @NonNull
    @Override
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull View child) {
        return new SavedState(super.onSaveInstanceState(parent, child), state);
    }

    @Override
    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(parent, child, ss.getSuperState());
        // A drag or settle in progress is not restored: the sheet comes back collapsed.
        this.state = ss.state == 1 || ss.state == 2 ? 4 : ss.state;
    }

    /** Сохранённое состояние шторки. */
    public static class SavedState extends AbsSavedState {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        final int state;

        public SavedState(@NonNull Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        public SavedState(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }
    }
}
