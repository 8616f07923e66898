/*
 * Supplies a lazy-list builder that adds a single holdings item, keyed by itemKey, for a given
 * instrument. Inside that item a Koin view model is asked to reload the instrument's data through
 * an effect keyed by refreshKey. Its state drives HoldingsScreen, and its effects flow is
 * collected to open deep links.
 */
package instrument.holdings.labels

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.deeplinks.DeepLinkNavigator
import app.holdings4.NavigationEvent
import app.holdings4.ScreenEvent
import app.holdings5.HoldingsScreen
import app.ui.compose3.SaveableLaunchedEffect
import instrument.overview.holdings.OverviewHoldingsViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ui.action.ActionHandlerFactory

class InstrumentOverviewHoldingsFeatureImpl : ActionHandlerFactory {

    @Suppress("unused")
    @Composable
    override fun createHandler(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): LazyListScope.() -> Unit = {
        item(key = itemKey) {
            val viewModel = koinViewModel<OverviewHoldingsViewModel>()
            SaveableLaunchedEffect(refreshKey) {
                // The reload request carries instrumentId, which tells the shared view model which
                // instrument to fetch.
                viewModel.onAction(ScreenEvent.ReloadData(instrumentId))
            }

            viewModel.observeEvents()

            HoldingsScreen(
                state = viewModel.state.collectAsStateWithLifecycle().value,
                instrumentId = instrumentId,
                onAction = viewModel::onAction
            )
        }
    }

    @Composable
    private fun OverviewHoldingsViewModel.observeEvents() {
        val lifecycleOwner = LocalLifecycleOwner.current
        val deepLinkNavigator = koinInject<DeepLinkNavigator>()
        // Keyed on Unit, the collector starts once when the item enters composition and is
        // cancelled when it leaves. flowWithLifecycle pauses collection below STARTED.
        LaunchedEffect(Unit) {
            effects.flowWithLifecycle(lifecycleOwner.lifecycle).collect { navigationEvent ->
                when (navigationEvent) {
                    is NavigationEvent.OpenDeepLink -> {
                        deepLinkNavigator.openDeepLink(navigationEvent.contractsTabDeepLink)
                    }
                }
            }
        }
    }
}
