/*
 * Fills the available space with a centred error view built from the error state's type, and turns
 * its two buttons into portfolio actions for the caller's handler.
 */
package app.addportfolio.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.error.ErrorContent
import com.quaterex.investing.feature.addportfolio.model.NavigationDataModel
import ui.state.PortfolioAction
import ui.state.UiState

@Composable
internal fun addPortfolioTopBar(
    state: UiState.ErrorState,
    model: NavigationDataModel?,
    onAction: (PortfolioAction) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Report sends FinishLoading, while refresh sends StartLoading carrying the same
        // navigation model this composable received, which may be null.
        ErrorContent(
            errorType = state.errorType,
            onReport = { onAction(PortfolioAction.FinishLoading) },
            onRefresh = { onAction(PortfolioAction.StartLoading(model)) }
        )
    }
}
