/*
 * Shows an error state by passing its error type to ErrorContent. It maps that component's report
 * callback to ReportIssueAction and its refresh callback to ReloadAction, both sent through the
 * caller's onAction.
 */
package app.summary.ui

import androidx.compose.runtime.Composable
import app.error.ErrorContent
import app.holdings.model.DetailAction
import app.holdings.model.QualeLinState

@Composable
internal fun ActionButtonsBar(
    state: QualeLinState.ErrorState,
    onAction: (DetailAction) -> Unit,
) {
    ErrorContent(
        errorType = state.errorType,
        onReport = { onPrimaryClick(onAction) },
        onRefresh = { onSecondaryClick(onAction) },
    )
}

private fun onPrimaryClick(onAction: (DetailAction) -> Unit) {
    onAction(DetailAction.ReportIssueAction)
}

private fun onSecondaryClick(onAction: (DetailAction) -> Unit) {
    onAction(DetailAction.ReloadAction)
}
