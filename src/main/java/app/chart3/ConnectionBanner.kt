/*
 * Renders the error state: ErrorContent is centred in a full-size box with 50 dp padding, and its
 * two callbacks become ChartAction values sent through onAction.
 */
package app.chart3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.ChartAction
import app.error.ErrorContent
import app.galvalix.model.GalvaLixState

@Composable
fun ActionButton(state: GalvaLixState.Error, onAction: (ChartAction) -> Unit){
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(50.dp),
        contentAlignment = Alignment.Center,
    ){
        // Refresh reloads with the instrumentId carried by the error state, so a retry asks for
        // the same instrument that failed.
        ErrorContent(
            errorType = state.errorType,
            onReport = {
                onAction(ChartAction.ReportIssue)
            },
            onRefresh = {
                onAction(ChartAction.LoadDataAction((state.instrumentId)))
            })
    }
}
