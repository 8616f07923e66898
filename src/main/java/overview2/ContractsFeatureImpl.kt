/*
 * Builds a lazy-list item that shows an instrument's contracts screen, backed by a view model from
 * Koin. The returned lambda adds one keyed item. Inside it, an effect keyed on refreshKey asks the
 * view model to reload data for the instrument, and a second effect passes the view model's
 * navigation effects to a deep-link navigator. The collected state drives InstrumentsScreen, whose
 * actions go back to the same view model.
 */
package overview2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.deeplinks.DeepLinkNavigator
import app.instruments.ui.InstrumentsScreen
import app.ui.compose3.SaveableLaunchedEffect
import contracts.OverviewContractsViewModel
import contracts.screen.ContractEvent
import contracts.screen.ContractNavigation
import app.reader.actions.ReaderActionFactory
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

class ContractsFeatureImpl : ReaderActionFactory {

    @Composable
    override fun createActionsForArticle(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): (LazyListScope.() -> Unit) {
        return {
            // The item key lets the lazy list keep this item's composition state when surrounding
            // items move.
            item(key = itemKey) {
                val viewModel = koinViewModel<OverviewContractsViewModel>()
                SaveableLaunchedEffect(refreshKey) {
                    viewModel.onAction(ContractEvent.ReloadData(instrumentId))
                }
                renderFeature(viewModel)
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED.
                val state by viewModel.state.collectAsStateWithLifecycle()
                InstrumentsScreen(
                    state = state,
                    instrumentId = instrumentId,
                    onAction = { action -> viewModel.onAction(action) },
                )
            }
        }
    }

    @Composable
    private fun renderFeature(
        viewModel: OverviewContractsViewModel,
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val koinScope = currentKoinScope()
        // Keyed on the scope, the navigator is looked up once per Koin scope, not on every
        // recomposition.
        val actions = remember(koinScope) { koinScope.get<DeepLinkNavigator>() }
        // Keyed on Unit, this collector starts once. flowWithLifecycle pauses collection below
        // STARTED and resumes it afterwards.
        LaunchedEffect(Unit) {
            viewModel.effects
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is ContractNavigation.OpenDeepLink -> {
                            actions.openDeepLink(it.contractsTabDeepLink)
                        }
                    }
                }
        }
    }
}
