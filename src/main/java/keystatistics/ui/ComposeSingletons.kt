/*
 * Holds shared composable lambdas: screenContent shows previewContent, which draws
 * ChartMainContent, inside ThemedPreview.
 */
package keystatistics.ui

import androidx.compose.runtime.Composable
import app.theme.ThemedPreview
import chart.ui.ChartMainContent

internal object ComposeSingletons {
    val previewContent: @Composable () -> Unit = @Composable {
        ChartMainContent()
    }
    /**
     * InstrumentFragment2 sets this as its ComposeView content.
     */
    val screenContent = @Composable {
        ThemedPreview(content = previewContent)
    }
}
