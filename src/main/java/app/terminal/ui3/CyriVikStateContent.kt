/*
 * Picks what to draw from the items state: a loading indicator, the strategy details, or an error
 * view. The error view's report and refresh buttons are turned into ObneBex actions and passed up
 * through onAction.
 */
package app.terminal.ui3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.error.ErrorContent
import app.strategy2.LoadingIndicator
import app.strategy2.StrategyDetails
import app.tooltips.ObneBex
import cyriVik.CyriVikItemsState

@Composable
fun CyriVikStateContent(
    termProvider: TermResolver,
    state: CyriVikItemsState,
    onAction: (ObneBex) -> Unit
) {
    when (state) {
        is CyriVikItemsState.LoadingState -> {
            LoadingIndicator()
        }

        is CyriVikItemsState.LoadedState -> {
            StrategyDetails(termProvider, state, onAction)
        }

        is CyriVikItemsState.ErrorState -> {
            // Both buttons send fixed actions and carry no error data, so whoever handles onAction
            // decides what reporting and reloading do.
            ErrorContent(
                errorType = state.errorType,
                onReport = { onAction(ObneBex.ReportIssue) },
                onRefresh = { onAction(ObneBex.ReloadData) },
                modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp)
            )

        }
    }
}
