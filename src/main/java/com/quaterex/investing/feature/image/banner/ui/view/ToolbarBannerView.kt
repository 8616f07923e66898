/*
 * Wraps a Compose toolbar banner in a FrameLayout; its content is set once, at construction, and
 * never swapped.
 */
package com.quaterex.investing.feature.image.banner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.banner.preview.ToolbarBannerPreviews

class ToolbarBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        // The ComposeView becomes the frame's only child.
        val composeView = ComposeView(context).apply {
            setContent(ToolbarBannerPreviews.toolbarBannerPreview)
        }
        addView(composeView)
    }
}
