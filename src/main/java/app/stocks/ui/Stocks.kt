/*
 * Hosts the stocks screen. It gets the navigator, term resolver and view model from Koin and
 * passes one-off view-model events to a collector that navigates or subscribes. It can reload on
 * each resume, and it renders loading, error or content from the view model's UI state.
 */
package app.stocks.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.error.ErrorScreen
import galvalix.ui.LoadingContent
import app.markets2.MarketRanking
import app.stocks.StockAction as StocksAction
import app.stocks.UiState
import navigation.FairValueNavigator
import markets.stocks.StocksViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
internal fun Stocks(
    rankingType: MarketRanking.RankingType?,
    refreshOnResume: Boolean,
) {
    val navigator = koinInject<FairValueNavigator>()
    val termResolver = koinInject<TermResolver>()
    val viewModel = koinViewModel<StocksViewModel>()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on Unit, so collection starts once each time this enters composition.
    // flowWithLifecycle stops collecting while the lifecycle is below STARTED and restarts it when
    // the lifecycle returns.
    LaunchedEffect(Unit) {
        viewModel.events
            .flowWithLifecycle(lifecycle)
            .collect(StocksEffectCollector(navigator, viewModel))
    }
    if (refreshOnResume) {
        // Runs on every resume. It requests a fresh load for the given ranking type, then returns
        // the observer whose pause-or-dispose hook connects the socket.
        LifecycleResumeEffect(Unit) {
            viewModel.onAction(
                StocksAction.ScreenLoad(marketsSection = rankingType)
            )
            StocksResumeObserver(this, viewModel)
        }
    }

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    when (val s = state) {
        UiState.LoadingState -> LoadingContent()
        is UiState.ErrorState -> ErrorScreen(
            errorType = s.type,
            onRefresh = { viewModel.onAction(StocksAction.Reload) },
            modifier = Modifier.fillMaxSize())

        is UiState.SuccessState -> StocksContent(
            data = s.data,
            termProvider = termResolver,
            onAction = viewModel::onAction
        )
    }
}
