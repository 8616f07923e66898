/*
 * Shows the error state's type through a full-size ErrorScreen, whose refresh callback sends an
 * event back through onAction.
 */
package app.portfolio4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.ErrorScreen
import app.portfolio5.PortfolioEvent2
import app.portfolio5.PortfolioState2

@Composable
fun ActionsPanel(state: PortfolioState2.Error, onAction: (PortfolioEvent2) -> Unit) {
    ErrorScreen(
        errorType = state.errorType,
        onRefresh = { onAction(PortfolioEvent2.ReloadPortfolios) },
        modifier = Modifier.fillMaxSize()
    )
}
