// Stand-in for SwipeRecyclerView's com.aitsuki.swipe.SwipeMenuRecyclerView (the library is not
// served here): a RecyclerView whose SwipeLayout rows keep at most one menu open — touching another
// row or starting to scroll closes any open menu.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Closes open menus of all rows except keep; returns whether any was open. */
    private boolean closeMenusExcept(View keep) {
        boolean closed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != keep && child instanceof SwipeLayout && ((SwipeLayout) child).isMenuShowing()) {
                ((SwipeLayout) child).closeMenu(true);
                closed = true;
            }
        }
        return closed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN
                && closeMenusExcept(findChildViewUnder(e.getX(), e.getY()))) {
            // The touch that closed another row's menu does not also act on this row.
            super.onInterceptTouchEvent(e);
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) closeMenusExcept(null);
    }
}
