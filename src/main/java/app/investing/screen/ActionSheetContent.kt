/*
 * Renders a full-screen error view for a PortfolioState.Error and maps its two callbacks to
 * actions: the first sends ReportIssue, the second sends Reload.
 */
package app.investing.screen

import androidx.compose.foundation.layout.fillMaxSize
import app.error.ErrorContent
import portfolio5.PortfolioAction
import portfolio5.PortfolioState

@androidx.compose.runtime.Composable
fun ActionSheet(state: PortfolioState.Error, onAction: (PortfolioAction) -> Unit) {
    androidx.compose.foundation.layout.Box(
        modifier = androidx.compose.ui.Modifier.fillMaxSize(),
    ) {
        // Callbacks are passed by position, so swapping them would swap which action each control
        // sends.
        ErrorContent(
            state.errorType,
            { dispatchFirstAction(onAction) },
            { dispatchSecondAction(onAction) },
        )
    }
}

private fun dispatchFirstAction(onAction: (PortfolioAction) -> Unit) {
    onAction(PortfolioAction.ReportIssue)
}

private fun dispatchSecondAction(onAction: (PortfolioAction) -> Unit) {
    onAction(PortfolioAction.Reload)
}
