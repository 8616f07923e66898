/*
 * A FrameLayout that hosts a Compose tree for one instrument. Each showInstrument call discards
 * the old ComposeView, attaches a new one and sets content that passes the instrument id to an
 * ItemUpdateListener taken from Koin.
 */
package com.quaterex.investing.feature.instrumentinfo.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.data.callbacks.ItemUpdateListener
import app.theme.ThemedPreview
import org.koin.java.KoinJavaComponent

class InstrumentInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This is resolved from Koin while the view is being constructed, so an ItemUpdateListener
     * definition must be registered first, or construction fails.
     */
    private val dependency: ItemUpdateListener = KoinJavaComponent.get(ItemUpdateListener::class.java)

    private var composeView: ComposeView = ComposeView(context)

    /**
     * Replacing the view rather than reusing it also discards any composition left from an earlier
     * instrument.
     */
    private fun resetComposeView() {
        removeAllViews()
        composeView = ComposeView(context = context)
        addView(composeView)
    }

    fun showInstrument(instrumentId: Long) {

        resetComposeView()

        composeView.setContent {
            ThemedPreview {
                dependency.onItemUpdated(instrumentId)
            }
        }
    }

    /**
     * This adds an empty view only when no content was set before attach, so earlier
     * showInstrument content is kept.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (composeView.parent == null) resetComposeView()
    }
}
