/*
 * Reports back-key presses on a view to one optional listener. A press counts only when its first
 * down event started tracking through the view's KeyDispatcher.State and the matching up event is
 * still tracked and not canceled. Key events reach only a focused view, so focus is requested
 * whenever a listener is set, the window gains focus or refocus is called.
 */
package ui.backkey

import android.view.KeyEvent
import android.view.View

internal class BackKeyHandler(private val view: View) {

    private var backClickListener: OnBackClickListener? = null


    private fun requestFocusIfNeeded() {
        if (backClickListener != null && view.hasWindowFocus()) {
            view.run {
                isFocusable = true
                isFocusableInTouchMode = true
                // A hidden view that still holds focus hands it on from the root view.
                if (isShown) {
                    requestFocus()
                } else if (hasFocus()) {
                    rootView?.requestFocus(View.FOCUS_UP)
                }
            }
        }
    }

    /**
     * Tracks the back key down event and notifies the listener on the matching up event.
     */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        if (backClickListener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            when {
                // Returning true for the first down press is what lets tracking start; repeated
                // down events fall through to false.
                event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 -> {
                    view.keyDispatcherState?.startTracking(event, this)
                    return true
                }
                event.action == KeyEvent.ACTION_UP -> {
                    view.keyDispatcherState?.handleUpEvent(event)
                    if (event.isTracking && !event.isCanceled) {
                        return backClickListener!!.onBackClick()
                    }
                }
            }
        }

        return false
    }

    /**
     * Requests focus for the view again if a listener is set.
     */
    fun refocus() = requestFocusIfNeeded()

    /**
     * Requests focus when the window gains focus.
     */
    fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) {
            requestFocusIfNeeded()
        }
    }


    fun setOnBackClickListener(onBackClickListener: OnBackClickListener?) {
        this.backClickListener = onBackClickListener
        requestFocusIfNeeded()
    }

    interface OnBackClickListener {
        fun onBackClick(): Boolean
    }
}
