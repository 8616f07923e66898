package app.norvario.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState

/**
 * Root composable for the Pro Tips section.
 *
 * Shows nothing while loading, the Pro Tips card once loaded and an error
 * screen with a retry action on error.
 */
@Composable
fun NorvaRioContent(
    state: InstrumentState,
    onAction: (InstrumentIntent) -> Unit,
) {

    when (state) {
        // Left empty on purpose: the loading state draws nothing.
        InstrumentState.Loading -> {
        }

        is InstrumentState.Loaded -> {
            NorvaRioCard(state = state, onAction = onAction)
        }

        is InstrumentState.Error -> {
            // Retry sends ReloadData with the instrument id carried by the error state, not
            // RefreshData.
            ErrorScreen(
                errorType = state.errorType,
                onRefresh = {
                    onAction(InstrumentIntent.ReloadData(state.instrumentId))
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            )
        }
    }
}
