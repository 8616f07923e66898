/*
 * Shows the time-frame selector and then the technical summary table for the active time frame,
 * with spacing after each. Selector events are forwarded unchanged to onAction.
 */
package app.ui.analysis

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.technical3.TechnicalState
import app.ui.indicators.showTechnicalSummaryTable
import timeframe.action.TimeFrameAction
import timefilter.TimeFrameSelector

@Composable
fun showSelectedCategory(
    uiState: TechnicalState.Loaded,
    onAction: (TimeFrameAction) -> Unit,
    termProvider: TermResolver
) {
    TimeFrameSelector(uiState, termProvider) { onAction(it) }
    Spacer(Modifier.height(16.dp))
    // Precondition: technicalData must hold an entry whose timeframe equals activeTimeFrame, or
    // first throws. If several match, the earliest is used.
    showTechnicalSummaryTable(
        termProvider,
        uiState.technicalData.technicalData.first { it.timeframe == uiState.activeTimeFrame })
    Spacer(Modifier.height(8.dp))
}
