/*
 * Swipe-to-refresh container that sets the design-token colours on its progress spinner in both
 * constructors, so instances built from code and from XML look the same. It also offers a one-call
 * way to hide the spinner.
 */
package com.quaterex.investing.swiperefreshlayout

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import design.ColorTokens

class CustomSwipeRefreshLayout : SwipeRefreshLayout {
    constructor(context: Context) : super(context) {
        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, ColorTokens.progressBackground))
        // The spread passes a single colour, so the spinner keeps one colour instead of cycling
        // through several.
        setColorSchemeColors(*intArrayOf(ContextCompat.getColor(context, ColorTokens.progressColor)))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, ColorTokens.progressBackground))
        setColorSchemeColors(*intArrayOf(ContextCompat.getColor(context, ColorTokens.progressColor)))
    }

    var scrollUpHandler: Any? = null

    /**
     * Setting isRefreshing to false stops and hides the spinner that a pull or a caller started.
     */
    fun stopRefreshing() {
        isRefreshing = false
    }
}
