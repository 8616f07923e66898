/*
 * Renders offline content for a paywall error, or nothing when its offlineTexts is null.
 */
package app.offline

import androidx.compose.runtime.Composable
import app.paywall3.ViewState

@Composable
internal fun ErrorContent(
    error: ViewState.Error,
    onClose: () -> Unit,
    onReload: () -> Unit
) {
    error.offlineTexts?.let {
        offlineContent(
            offlineTexts = it,
            onClose = onClose,
            onReload = onReload
        )
    }
}
