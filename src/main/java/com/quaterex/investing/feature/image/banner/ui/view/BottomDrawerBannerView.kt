/*
 * Hosts fixed Compose content inside a FrameLayout so view-based layouts and code can embed it.
 */
package com.quaterex.investing.feature.image.banner.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.banner.preview.DrawerBannerPreviews

/**
 * JvmOverloads emits the (Context) and (Context, AttributeSet) constructors that code and XML
 * inflation call.
 */
class BottomDrawerBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        val composeView = ComposeView(context).apply {
            setContent(DrawerBannerPreviews.drawerBannerPreview)
        }
        addView(composeView)
    }
}
