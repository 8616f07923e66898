/*
 * Picks what to draw for a key statistics state: nothing while Loading, and the full layout once
 * Loaded.
 */
package app.keystatistics.ui

import androidx.compose.runtime.Composable
import app.keystatistics.model.InstrumentListState
import app.keystatistics.model.InstrumentAction as ScreenAction

@Composable
fun ScreenStateContent(
    screenState: InstrumentListState,
    onAction: (ScreenAction) -> Unit,
    textProvider: (String) -> String
) {
    when (screenState) {
        is InstrumentListState.Loading -> {
        }
        is InstrumentListState.Loaded -> {
            KeyStatisticsLayout(screenState, onAction, textProvider)
        }
    }
}
