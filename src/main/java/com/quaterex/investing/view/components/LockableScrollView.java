package com.quaterex.investing.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

/**
 *
 * ScrollView whose scrolling can be turned off.
 *
 */
public class LockableScrollView extends NestedScrollView {

	// true if we can scroll (not locked)
	// false if we cannot scroll (locked)
	private boolean mScrollable = true;


	public LockableScrollView(Context context) {
		super(context);
	}
	
	public LockableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollingEnabled(boolean enabled){
		mScrollable = enabled;
	}
	
	/**
	 * While locked, touches are never taken from the children, so they keep handling them.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		// Don't do anything with intercepted touch events if we are not scrollable
		if (!mScrollable) return false;
		else return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent (MotionEvent ev) {
		// Refusing ACTION_DOWN while locked means the rest of that gesture is not delivered here.
		// Later actions only reach the parent for gestures that began while unlocked.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// If we are scrollable, we proceed as normal
			if (mScrollable) return super.onTouchEvent(ev);
			// We do not want to deal with any of these events if we are not scrollable
			else return false;

		default:
			return super.onTouchEvent(ev);
		}

	}

	/**
	 * Only passes the focus request on when the focused child is an EditText.
	 */
	@Override
	public void requestChildFocus(View child, View focused) {
		// Focus changes from non-EditText children are not passed up, so the scroll view does not
		// scroll to bring them into view.
		if(focused instanceof EditText){
			super.requestChildFocus(child, focused);
		}
	}


	
}
