// Stand-in for SwipeRecyclerView's com.aitsuki.swipe.SwipeLayout (the library is not served here):
// a row layout whose FIRST child is the menu and whose SECOND child is the content. A horizontal
// swipe on the content slides it aside by the menu's width and slides the menu in behind it.
// The menu sits at the right edge unless its layout_gravity is start/left.
package com.aitsuki.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** Swipe states passed to Listener.onSwipeStateChanged. */
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    /** Callbacks for swipes of this row; every method has an empty default. */
    public interface Listener {
        /** menuView is the row's menu; percentVisible 0 = closed, 1 = open. */
        default void onSwipe(View menuView, float percentVisible) {
        }

        default void onSwipeStateChanged(View menuView, int newState) {
        }

        default void onMenuOpened(View menuView) {
        }

        default void onMenuClosed(View menuView) {
        }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private int state = STATE_IDLE;
    /** How far the content is moved aside, 0..menu width. */
    private float offset;
    private boolean wantOpen;
    private boolean openedNotified;
    private float downX, downY, lastX;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** True while the menu is fully shown. */
    private boolean isMenuOpened() {
        int width = menuWidth();
        return width > 0 && offset >= width;
    }

    private void openMenu(boolean animate) {
        wantOpen = true;
        settle(menuWidth(), animate);
    }

    public void closeMenu(boolean animate) {
        wantOpen = false;
        settle(0, animate);
    }

    /** True while any part of the menu shows (used by SwipeMenuRecyclerView). */
    boolean isMenuShowing() {
        return offset > 0;
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null ? 0 : menu.getWidth();
    }

    private int edge() {
        View menu = menu();
        if (menu != null && menu.getLayoutParams() instanceof LayoutParams) {
            int gravity = ((LayoutParams) menu.getLayoutParams()).gravity;
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                return Gravity.LEFT;
            }
        }
        return Gravity.RIGHT;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu == null) return;
        // Park the menu just outside the edge it opens from; translation brings it in.
        int w = menu.getMeasuredWidth();
        int x = edge() == Gravity.RIGHT ? getWidth() - getPaddingRight() : getPaddingLeft() - w;
        menu.layout(x, menu.getTop(), x + w, menu.getTop() + menu.getMeasuredHeight());
        if (state == STATE_IDLE) {
            setOffset(wantOpen ? w : 0);
        } else {
            setOffset(Math.min(offset, w));
        }
    }

    private void setOffset(float value) {
        int width = menuWidth();
        offset = Math.max(0, Math.min(width, value));
        float tx = edge() == Gravity.RIGHT ? -offset : offset;
        View content = content();
        View menu = menu();
        if (content != null) content.setTranslationX(tx);
        if (menu != null) menu.setTranslationX(tx);
        float progress = width == 0 ? 0 : offset / width;
        for (Listener l : new ArrayList<>(listeners)) l.onSwipe(menu, progress);
        if (width > 0 && offset >= width && !openedNotified) {
            openedNotified = true;
            for (Listener l : new ArrayList<>(listeners)) l.onMenuOpened(menu);
        } else if (offset <= 0 && openedNotified) {
            openedNotified = false;
            for (Listener l : new ArrayList<>(listeners)) l.onMenuClosed(menu);
        }
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (Listener l : new ArrayList<>(listeners)) l.onSwipeStateChanged(menu(), newState);
    }

    private void settle(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || menuWidth() == 0 || offset == target) {
            setOffset(target);
            setState(STATE_IDLE);
            return;
        }
        setState(STATE_SETTLING);
        ValueAnimator a = ValueAnimator.ofFloat(offset, target);
        a.setDuration(200);
        a.addUpdateListener(v -> setOffset((Float) v.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    setOffset(target);
                    setState(STATE_IDLE);
                }
            }
        });
        animator = a;
        a.start();
    }

    /** Whether the point lies on the (moved) content. */
    private boolean onContent(float x, float y) {
        View content = content();
        if (content == null) return false;
        float left = content.getLeft() + content.getTranslationX();
        return x >= left && x < left + content.getWidth() && y >= content.getTop() && y < content.getBottom();
    }

    /** Starts dragging once the finger has moved clearly sideways in a direction that can move. */
    private boolean startDragIfSideways(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy) || menuWidth() == 0) return false;
        boolean opening = edge() == Gravity.RIGHT ? dx < 0 : dx > 0;
        if (opening ? isMenuOpened() : !isMenuShowing()) return false;
        setState(STATE_DRAGGING);
        lastX = ev.getX();
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private void track(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (menu() == null) return false;
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                if (state == STATE_SETTLING) {
                    if (animator != null) animator.cancel();
                    setState(STATE_DRAGGING);
                    return true;
                }
                // A touch on the content of an open row only closes the menu.
                return isMenuShowing() && onContent(ev.getX(), ev.getY());
            case MotionEvent.ACTION_MOVE:
                return state == STATE_DRAGGING || startDragIfSideways(ev);
            default:
                return state == STATE_DRAGGING;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (menu() == null) return super.onTouchEvent(ev);
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != STATE_DRAGGING && !startDragIfSideways(ev)) return true;
                float delta = ev.getX() - lastX;
                lastX = ev.getX();
                setOffset(offset + (edge() == Gravity.RIGHT ? -delta : delta));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_DRAGGING) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float v = velocityTracker.getXVelocity() * (edge() == Gravity.RIGHT ? -1 : 1);
                    boolean open = v > minFlingVelocity || (v > -minFlingVelocity && offset > menuWidth() / 2f);
                    if (open) openMenu(true);
                    else closeMenu(true);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isMenuShowing()) {
                    performClick();
                    closeMenu(true);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
