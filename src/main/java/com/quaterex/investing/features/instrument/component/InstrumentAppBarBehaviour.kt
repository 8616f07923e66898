/*
 * Tracks whether the app bar it depends on has scrolled fully away and reports changes to one
 * optional listener. isTriggered remembers the last reported state, so the listener fires only on
 * transitions and never twice in a row with the same value.
 */
package com.quaterex.investing.features.instrument.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class InstrumentAppBarBehaviour(context: Context?, attrs: AttributeSet?) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    private var isTriggered = false
    private var onStateChanged: ((isCollapsed: Boolean) -> Unit)? = null

    fun setOnStateChangedListener(listener: ((isCollapsed: Boolean) -> Unit)?) {
        onStateChanged = listener
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // The child must carry this behavior type, or this cast throws.
        val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior as InstrumentAppBarBehaviour
        // For example, a bottom of 0 and an offset of 0 give 0, which is the collapsed case.
        val yOffset = dependency.bottom - behavior.topAndBottomOffset
        // Reports true once the dependency has fully scrolled away, false once it scrolls back
        if (yOffset == 0 && dependency.bottom == 0 && !isTriggered) {
            isTriggered = true
            onStateChanged?.invoke(true)
        } else if (isTriggered && (yOffset != 0 || dependency.bottom != 0)) {
            isTriggered = false
            onStateChanged?.invoke(false)
        }
        // Super still lays the child out below the app bar, whatever was reported.
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
