/*
 * Renders the contracts screen from its current state: a table when data is loaded, a full-width
 * status banner while loading, and an error view whose refresh sends a reload through onAction.
 */
package instrument.contracts.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.ui4.StatusBanner
import instrument.state.InstrumentLoadCommand as ContractsAction
import instrument.state.SelbeRelState

@Composable
fun ContractsContent(
    screenState: SelbeRelState,
    onAction: (ContractsAction) -> Unit
) {
    when (screenState) {
        is SelbeRelState.Loaded -> {
            ContractsTable(screenState)
        }

        SelbeRelState.Loading -> {
            StatusBanner(
                modifier = Modifier.fillMaxWidth()
            )
        }

        is SelbeRelState.Error -> {
            // Refresh reloads with the instrumentId carried by the Error state itself, so the
            // retry targets the instrument that failed.
            ErrorScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                errorType = screenState.errorType,
                onRefresh = { onAction(ContractsAction.ReloadData(screenState.instrumentId)) },
            )
        }
    }

}
