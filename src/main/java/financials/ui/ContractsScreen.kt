/*
 * Chooses what to show for a financials state: an error panel, a footer while loading, or the full
 * content once loaded. Every user intent goes up as a FinancialStatementType through one onAction
 * callback, so the caller owns all state changes.
 */
package financials.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.error.ErrorContent
import financials.FinancialsState
import instrument.financials.FinancialStatementType
import org.koin.compose.koinInject

@Composable
internal fun ContractsScreen(
    uiState: FinancialsState,
    termResolver: TermResolver = koinInject(),
    onAction: (FinancialStatementType) -> Unit
) {
    when (uiState) {
        is FinancialsState.ErrorState -> {
            // Retry reuses the instrumentId carried by the error state, so the reload targets the
            // same instrument that failed.
            ErrorContent(
                errorType = uiState.errorType,
                onReport = {
                    onAction(FinancialStatementType.OpenReportScreen)
                },
                onRefresh = {
                    onAction(FinancialStatementType.LoadData(uiState.instrumentId))
                },
                modifier = Modifier.fillMaxSize()
            )
        }

        is FinancialsState.LoadingState -> {
           FinancialFooter()
        }
        is FinancialsState.LoadedState -> {
            FinancialContent(uiState, termResolver, onAction)
        }
    }
}
