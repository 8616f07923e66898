/*
 * Hosts a Compose screen inside a FrameLayout so that view-based code can ask for an instrument's
 * siblings. showSiblings replaces any earlier content with a new ComposeView, whose composition
 * fetches IdentifierDataSource from Koin and calls loadIdentifierData for the given id.
 */
package com.quaterex.investing.feature.melsalio.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.ThemedPreview
import identifiers.IdentifierDataSource
import org.koin.compose.koinInject

class MelsaLioDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun showSiblings(instrumentId: Long, onSelected: (Long) -> Unit) {
        // Clearing first keeps at most one ComposeView in this layout.
        removeAllViews()
        val siblingsView = ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                ThemedPreview {
                    val identifierDataSource = koinInject<IdentifierDataSource>()
                    // onSelected itself serves as the success callback, and a failure tears down
                    // this ComposeView's composition.
                    identifierDataSource.loadIdentifierData(id = instrumentId, onSuccess = onSelected, onFailure = { disposeView(this@apply) })
                }
            }
        }
        addView(siblingsView)
    }

    private fun disposeView(view: ComposeView) {
        view.disposeComposition()
        view.removeAllViews()
    }
}
