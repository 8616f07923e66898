package app.portfolio4

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.portfolio5.PortfolioEvent2
import app.portfolio5.PortfolioState2
import app.theme.resolveTheme

/**
 * Picks the portfolio screen for the current state inside a themed Scaffold: the skeleton while
 * loading, the error panel on failure and the list on success.
 */
@Composable
fun PortfolioScaffold(
    state: PortfolioState2,
    termProvider: TermResolver,
    onAction: (PortfolioEvent2) -> Unit
) {
    Scaffold(
        backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.primary
    ) { padding ->
        when (state) {
            is PortfolioState2.Loading -> LoadingSkeleton()
            is PortfolioState2.Error -> ActionsPanel(state, onAction)
            is PortfolioState2.Success -> PortfolioList(state, termProvider, onAction)
        }
    }
}
