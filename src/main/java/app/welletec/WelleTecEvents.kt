/*
 * Collects WelleTecViewModel events and turns them into navigation or add-to-watchlist actions,
 * using a navigator and watchlist adder injected through Koin.
 */
package app.welletec

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.action.ScreenAction
import app.watchlist6.WatchlistEvent
import app.watchlist7.WatchlistAdder
import instrument.navigation3.InstrumentNavigator
import org.koin.compose.koinInject
import welletec.viewmodel.WelleTecViewModel

@Composable
fun observeEvents(viewModel: WelleTecViewModel) {
    // The as? cast gives null when the composition context is not an Activity, and
    // add-to-watchlist events are then dropped at 95.
    val context = LocalContext.current as? Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    val navigator = koinInject<InstrumentNavigator>()
    val watchlistAdder = koinInject<WatchlistAdder>()

    LaunchedEffect(Unit) {
        // flowWithLifecycle stops collecting when the lifecycle falls below STARTED and resumes
        // when it returns.
        viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
            when (event) {
                is WatchlistEvent.OpenInstrument -> {
                    navigator.showInstrument(event.instrumentId)
                }
                is WatchlistEvent.OpenAddToWatchlistDialog -> {
                    context ?: return@collect
                    // A null result from addToWatchlist sends nothing, otherwise the command and
                    // the instrument id go back as UpdateTickers.
                    val actionCommand = watchlistAdder.addToWatchlist(context, event.model) ?: return@collect
                    viewModel.handleAction(ScreenAction.UpdateTickers(actionCommand, event.model.instrumentId))
                }
            }
        }
    }
}
