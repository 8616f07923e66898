/*
 * Holds a composable that renders loading placeholders, plus a preview that wraps it in
 * ThemedPreview.
 */
package keystatistics2

import androidx.compose.runtime.Composable
import app.items.renderLoadingPlaceholders
import app.theme.ThemedPreview

object ComposableSingletons {
    val contentLambda: @Composable () -> Unit = {
        renderLoadingPlaceholders()
    }
    val previewLambda: @Composable () -> Unit = {
        ThemedPreview(contentLambda)
    }
}
