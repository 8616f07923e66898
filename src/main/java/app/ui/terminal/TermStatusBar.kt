/*
 * Shows ErrorContent centered in a padded full-width box for an error state and turns its two
 * callbacks into events. Report sends ReportIssue; refresh sends LoadInitialItems with the failed
 * state's main symbol and selected instruments, so loading restarts from the same context.
 */
package app.ui.terminal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.GalvaLixEvent
import app.error.ErrorContent
import app.galvalix.model.SearchSymbolState

@Composable
fun showStatusBar(
    state: SearchSymbolState.Error,
    onAction: (GalvaLixEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(50.dp),
        contentAlignment = Alignment.Center
    ) {

        // Remembered with onAction as its key, so the report callback keeps one identity across
        // recompositions until onAction changes, while onRefresh is built anew each time.
        val reportIssue = remember(onAction) {
            { onAction(GalvaLixEvent.ReportIssue) }
        }

        ErrorContent(
            errorType = state.errorType,
            onReport = reportIssue,
            onRefresh = {
                onAction(
                    GalvaLixEvent.LoadInitialItems(
                        state.mainSymbol,
                        state.selectedInstruments
                    )
                )
            }
        )
    }
}
