/*
 * Renders the create-watchlist screen from one observed WatchlistState and sends each user action
 * as a WatchlistCreateEvent to the view model. The composable keeps no state of its own: the field
 * text, the default check and the create request all go through the view model, which emits a new
 * state that this function redraws. While the state is Loading, only a centred spinner shows.
 * Terms are resolved on each recomposition through the injected TermResolver.
 */
package app.createwatchlist2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.createwatchlist.CreateWatchlistViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import watchlist.strings.WatchlistIcons
import watchlist.strings.WatchlistStrings
import watchlist10.WatchlistCreateEvent
import watchlist10.WatchlistState

/**
 * The create-watchlist form: the name field with its clear icon, the default-watchlist check and the create button,
 * each handed to the fragment's view model; a spinner while the request runs.
 */
@Composable
internal fun CreateWatchlistContent(watchlistStateFlow: State<WatchlistState>, parentFragment: CreateWatchlistFragment) {
    // The view model comes from the fragment's own view-model store, so the composable and the
    // fragment share one instance and it outlives recomposition.
    val viewModel: CreateWatchlistViewModel = koinViewModel(viewModelStoreOwner = parentFragment)
    val termResolver: TermResolver = koinInject()
    // Reading value here makes each new state trigger a recomposition.
    when (val state = watchlistStateFlow.value) {
        WatchlistState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is WatchlistState.Loaded -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Every control below reads this one model, so the field, the check and the button
            // always show the same state.
            val model = state.createWatchlistModel
            TextField(
                value = model.watchlistName,
                onValueChange = { viewModel.handleAction(WatchlistCreateEvent.OnWatchlistNameChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(termResolver.resolve(WatchlistStrings.portfolioCreatePopup)) },
                singleLine = true,
                trailingIcon = {
                    if (model.watchlistName.isNotEmpty()) {
                        IconButton(onClick = { viewModel.handleAction(WatchlistCreateEvent.OnWatchlistNameCleared) }) {
                            Icon(painterResource(WatchlistIcons.clear), contentDescription = null)
                        }
                    }
                },
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The check is controlled: it changes only when the view model emits a model with
                // the new isDefault.
                Checkbox(
                    checked = model.isDefault,
                    onCheckedChange = { viewModel.handleAction(WatchlistCreateEvent.OnSetAsDefaultCheck(it)) },
                )
                Text(termResolver.resolve(WatchlistStrings.setAsDefault))
            }
            // The click sends the model as it stood at this composition, so the request carries
            // the name and default flag on screen.
            Button(
                onClick = { viewModel.handleAction(WatchlistCreateEvent.OnCreateWatchlistClick(model)) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(termResolver.resolve(WatchlistStrings.create))
            }
        }
    }
}
