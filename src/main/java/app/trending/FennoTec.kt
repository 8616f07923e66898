/*
 * Renders the trending section and turns its one-off navigation events into screen changes. On
 * first composition it calls onScreenLoad, then hands every event from viewModel.events to a
 * FennoTecCollector. The column below reads viewModel.state and chooses what to draw, and user
 * actions from either list go back through viewModel.onAction.
 */
package app.trending

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events.names.DataSource
import app.trending.watchlist.TrendingState
import app.watchlist7.WatchlistAdder
import instrument.navigation3.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import fennotec.viewmodel.FennoTecViewModel

@Composable
fun FennoTec() {

    val viewModel = koinViewModel<FennoTecViewModel>()
    // The composable must be hosted where LocalContext is an Activity; any other context makes
    // this cast throw.
    val context = LocalContext.current as Activity
    val scope = LocalKoinScope.current
    // Keyed on the Koin scope, so each dependency is looked up once and fetched again only if the
    // scope changes.
    val dataSource = remember(scope) { scope.get<DataSource>() }
    val watchlistAdder = remember(scope) { scope.get<WatchlistAdder>() }
    val lifeCycle = LocalLifecycleOwner.current.lifecycle
    val instrumentNavigator = remember(scope) { scope.get<InstrumentNavigator>() }

    // The Unit key runs this block once per entry into composition, so recompositions neither
    // repeat onScreenLoad nor start a second collector.
    LaunchedEffect(Unit) {
        viewModel.onScreenLoad()
        // Collection pauses when the lifecycle drops below STARTED and resumes on return, so
        // navigation is not attempted while the screen is in the background.
        viewModel.events.flowWithLifecycle(lifeCycle).collect(
            FennoTecCollector(
                dataSource,
                watchlistAdder,
                context,
                viewModel,
                instrumentNavigator
            )
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val state = viewModel.state.collectAsStateWithLifecycle()
        when (val currentState = state.value) {
            // The Error state draws nothing.
            TrendingState.Error -> {
            }
            TrendingState.Loading -> {
                FennoTecList { action ->
                    viewModel.onAction(action)
                }
            }

            is TrendingState.Success -> {
                // Only Success carries the symbols to render.
                renderSection(currentState.symbols) { action -> viewModel.onAction(action) }
            }
        }
    }
}
