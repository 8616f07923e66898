/*
 * Maps each ScreenState to what is shown. Loading gives a full-size status banner, Success gives
 * the main content, and Error gives a padded error screen with a refresh action.
 */
package app.fairvalue

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.ui4.StatusBanner
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

@Composable
internal fun StateContent(state: ScreenState, onAction: (ScreenEvent) -> Unit) {
    when (state) {
        ScreenState.Loading -> {
            StatusBanner(modifier = Modifier.fillMaxSize())
        }

        is ScreenState.Success -> {
            ScreenContent(data = state.data, onAction = onAction)
        }

        is ScreenState.Error -> {
            ErrorScreen(
                errorType = state.errorType,
                onRefresh = { onAction(ScreenEvent.Reload(state.watchlistId)) },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}
