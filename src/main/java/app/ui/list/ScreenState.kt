/*
 * Picks what the watchlist screen shows from its load state: a full-width status banner while
 * loading, an error screen with a refresh action on failure, or the instrument list on success.
 */
package app.ui.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.ui4.StatusBanner
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState

@Composable
internal fun StateScreen(
    state: WatchlistLoadState,
    onAction: (WatchlistEvent) -> Unit
) {
    when (state) {
        WatchlistLoadState.Loading -> {
            StatusBanner(modifier = Modifier.fillMaxWidth())
        }

        is WatchlistLoadState.Error -> {
            ErrorScreen(
                errorType = state.errorType,
                modifier = Modifier.padding(horizontal = 16.dp),
                onRefresh = { onAction(WatchlistEvent.Reload(state.id)) }
            )
        }

        is WatchlistLoadState.Success -> {
            ItemList(data = state.data, onAction = onAction)
        }
    }
}
