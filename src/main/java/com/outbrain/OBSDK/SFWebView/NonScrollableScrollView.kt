/*
 * A ScrollView that ignores touch input. Both of its touch handlers return false, so it neither
 * consumes gestures itself nor takes them from its children.
 */
package com.outbrain.OBSDK.SFWebView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

internal class NonScrollableScrollView : ScrollView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Because it never intercepts, child views receive the whole gesture.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
