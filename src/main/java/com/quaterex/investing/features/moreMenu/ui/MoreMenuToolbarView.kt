/*
 * A frame layout that clears its children each time it is attached to a window. It then adds a
 * fresh ComposeView showing ComposableSingletons.defaultComposable.
 */
package com.quaterex.investing.features.moreMenu.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.ui.composables.ComposableSingletons

class MoreMenuToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without this, each reattach would stack another ComposeView.
        removeAllViews()
        val composeView = ComposeView(context).apply {
            setContent(ComposableSingletons.defaultComposable)
        }
        addView(composeView)
    }
}
