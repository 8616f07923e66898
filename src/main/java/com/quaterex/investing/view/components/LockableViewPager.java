/*
 * View pager whose swiping can be switched off with setPagingEnabled; it starts enabled. While
 * disabled it neither intercepts nor handles touches, so they reach the page content. While
 * enabled, exceptions thrown by the pager's own touch handling are printed and the event is
 * reported as consumed.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {

    private boolean pagingEnabled;

    public LockableViewPager(Context context) {
        super(context);
        pagingEnabled = true;
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }

        }
        // Returning false leaves the gesture to the children instead of turning it into a page
        // swipe.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            try {
                return super.onTouchEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }

        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
