/*
 * Adds one keyed lazy-list item that shows the peer-comparison overview section for an instrument.
 * createInstrumentAction returns a lambda, remembered per argument set, that calls addRefreshItem
 * on the receiving LazyListScope. Inside the item, the view model comes from Koin, a reload is
 * requested, effects are routed by observeEvents, and Content renders the collected state.
 */
package app.galvalix.overview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions2.PeersAction
import app.ui.compose3.SaveableLaunchedEffect
import dranelin.InstrumentActionFactory
import org.koin.androidx.compose.koinViewModel
import paywall.SubscriptionScreen.Content
import peer.compare.viewmodel.OverviewSectionViewModel

class GalvaLixItemFactory : InstrumentActionFactory {
    @Composable
    override fun createInstrumentAction(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String
    ): LazyListScope.() -> Unit = remember(itemKey, refreshKey, instrumentId) {
        {
            addRefreshItem(itemKey, refreshKey, instrumentId, this)
        }
    }

    private fun addRefreshItem(
        itemKey: String,
        refreshKey: String,
        instrumentId: Long,
        scope: LazyListScope
    ) {
        // The item key gives this entry its identity in the list.
        scope.item(key = itemKey) {
            val viewModel = koinViewModel<OverviewSectionViewModel>()
            // The reload is tied to refreshKey, so changing that key is how callers ask for fresh
            // data for this instrument.
            SaveableLaunchedEffect(refreshKey) {
                viewModel.onAction(PeersAction.ReloadData(instrumentId))
            }
            observeEvents(viewModel)
            val state by viewModel.state.collectAsStateWithLifecycle()
            Content(state, viewModel::onAction)
        }
    }
}
