/*
 * Picks the watchlist screen body from its state: Loading shows the banner, and Loaded hands its
 * CreateWatchlistModel to the form. The Koin-provided TermResolver and the onAction callback are
 * passed on unchanged.
 */
package watchlist13

import androidx.compose.runtime.Composable
import app.content.TermResolver
import org.koin.compose.koinInject
import watchlist10.WatchlistCreateEvent
import watchlist10.WatchlistState

@Composable
fun WatchlistScreen(
    screenState: WatchlistState,
    termProvider: TermResolver = koinInject(),
    onAction: (WatchlistCreateEvent) -> Unit,
) {
    when (screenState) {
        is WatchlistState.Loading -> LoadingIndicator()

        is WatchlistState.Loaded -> WatchlistContent(
            createWatchlistModel = screenState.createWatchlistModel,
            termProvider = termProvider,
            onAction = onAction,
        )
    }
}
