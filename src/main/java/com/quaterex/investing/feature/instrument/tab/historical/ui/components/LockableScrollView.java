/*
 * Extends NestedScrollView with a switch, set through setScrollingEnabled, that stops it from
 * taking touch gestures. The flag is read on every intercept and on every touch-down, so a change
 * applies from the next gesture. The view also reacts to child focus only when an EditText gains
 * focus.
 */
package com.quaterex.investing.feature.instrument.tab.historical.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

/**
 * A {@link NestedScrollView} that can disable scrolling.
 */
public class LockableScrollView extends NestedScrollView {

    /**
     * Starts true, so the view scrolls normally until it is switched off.
     */
    private boolean scrollingEnabled = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, touches are never intercepted, so children receive every event.
        if (!scrollingEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN is blocked. A gesture that began while scrolling was enabled
                // keeps scrolling through its later events, even if scrolling is disabled part way
                // through.
                if (scrollingEnabled) {
                    return super.onTouchEvent(event);
                }
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Focus changes to other views skip the superclass handling entirely, so only an EditText
        // gets the normal focus handling.
        if (focused instanceof EditText) {
            super.requestChildFocus(child, focused);
        }
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }
}
