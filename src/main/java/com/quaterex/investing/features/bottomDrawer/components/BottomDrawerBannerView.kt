/*
 * Hosts one ComposeView that renders the shared drawer banner preview content, so the banner can
 * sit in classic view layouts; the generated (Context, AttributeSet) constructor lets XML
 * inflation create it.
 */
package com.quaterex.investing.features.bottomDrawer.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.banner.preview.DrawerBannerPreviews

class BottomDrawerBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        addView(
            ComposeView(context).apply {
                setContent(DrawerBannerPreviews.drawerBannerPreview)
            }
        )
    }
}
