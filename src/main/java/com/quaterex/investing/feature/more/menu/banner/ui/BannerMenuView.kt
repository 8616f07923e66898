/*
 * Android view that shows Compose content drawn by a ContentRenderer, which is fetched from Koin
 * when the view is constructed; nothing is shown until renderContent is called.
 */
package com.quaterex.investing.feature.more.menu.banner.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import org.koin.java.KoinJavaComponent
import app.ui.render.ContentRenderer
import app.theme.ThemedPreview

class BannerMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val viewModel: ContentRenderer = KoinJavaComponent.get(ContentRenderer::class.java)

    /**
     * The instance built here is never attached; initComposeView replaces it before any content is
     * set.
     */
    private var composeView = ComposeView(context)

    private fun initComposeView() {
        removeAllViews()
        composeView = ComposeView(context)
        addView(composeView)
    }

    fun renderContent() {
        initComposeView()
        composeView.setContent {
            ThemedPreview {
                viewModel.render()
            }
        }
    }
}
