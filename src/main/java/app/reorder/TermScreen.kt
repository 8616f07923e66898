/*
 * Picks the edit screen body from the portfolio state. It shows placeholder rows while loading, an
 * error view whose refresh and report actions become events, or the reorderable list on success.
 */
package app.reorder

import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.portfolio5.PortfolioEvent
import app.portfolio5.PortfolioState
import app.error.ErrorContent

@Composable
fun TermScreen(
    state: PortfolioState,
    termProvider: TermResolver,
    onAction: (PortfolioEvent) -> Unit,
) {
    when (state) {
        PortfolioState.Loading -> {
            PlaceholderRows()
        }
        is PortfolioState.Error -> {
            ErrorContent(
                errorType = state.errorType,
                onRefresh = { onAction(PortfolioEvent.ReloadPortfolios) },
                onReport = { onAction(PortfolioEvent.ReportIssueClicked) },
            )
        }
        is PortfolioState.Success -> {
            ReorderableList(state, termProvider, onAction)
        }
    }
}
