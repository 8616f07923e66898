/*
 * Builds three ad-related items for an instrument overview and adds each one to a lazy list. Each
 * create method returns a LazyListScope lambda that is remembered on itemKey, refreshKey and
 * instrumentId, so callers get the same lambda until one of those values changes. Inside each
 * item, a view model comes from Koin, and an effect keyed on refreshKey asks it to load for the
 * instrument. The item then collects the view model's state flow with lifecycle awareness and
 * passes it to the matching screen composable.
 */
package instrument.overview.ads

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.footer2.FooterView as showFooter
import app.instrument.state2.InstrumentEvent
import app.lorlenia.overview.LorleNiaOverviewViewModel
import app.ui.compose3.SaveableLaunchedEffect
import footerbox.OverviewFooterBoxViewModel
import ui.ImportToWatchlistScreen
import itemactions.ItemActionFactory
import org.koin.androidx.compose.koinViewModel
import overview.ads.headerbox.OverviewHeaderBoxViewModel
import zenrerio.Content as ScreenContent

class InstrumentOverviewAdsFeatureImpl : ItemActionFactory {

    @Composable
    override fun createFirstAction(instrumentId: Long, itemKey: String, refreshKey: String): LazyListScope.() -> Unit =
        remember<LazyListScope.() -> Unit>(itemKey, refreshKey, instrumentId) {
            {
                // Runs only when the caller applies the lambda inside a lazy list's content block,
                // not during this composition.
                addLorleNiaButton(itemKey, refreshKey, instrumentId)
            }
        }

    @Composable
    override fun createSecondAction(instrumentId: Long, itemKey: String, refreshKey: String): LazyListScope.() -> Unit =
        remember<LazyListScope.() -> Unit>(itemKey, refreshKey, instrumentId) {
            {
                addHeaderBox(itemKey, refreshKey, instrumentId)
            }
        }

    @Composable
    override fun createThirdAction(instrumentId: Long, itemKey: String, refreshKey: String): LazyListScope.() -> Unit =
        remember<LazyListScope.() -> Unit>(itemKey, refreshKey, instrumentId) {
            {
                addFooterBox(itemKey, refreshKey, instrumentId)
            }
        }

    private fun LazyListScope.addFooterBox(itemKey: String, refreshKey: String, instrumentId: Long) {
        // The key must be unique among the list's items because Compose rejects duplicate keys.
        // The contentType lets the list reuse compositions only between items of the same type.
        item(key = itemKey, contentType = "footer_box") {
            val viewModel = koinViewModel<OverviewFooterBoxViewModel>()
            // Keyed on refreshKey, so a new refreshKey runs resetAndLoadAd again for this
            // instrument.
            SaveableLaunchedEffect(refreshKey) { viewModel.resetAndLoadAd(instrumentId) }
            viewModel.state.collectAsStateWithLifecycle().value.let {
                showFooter(it)
            }
        }
    }

    private fun LazyListScope.addHeaderBox(itemKey: String, refreshKey: String, instrumentId: Long) {
        item(key = itemKey, contentType = "header_box") {
            val viewModel = koinViewModel<OverviewHeaderBoxViewModel>()
            SaveableLaunchedEffect(refreshKey) { viewModel.reloadAd(instrumentId) }
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            ImportToWatchlistScreen(
                state = state,
            )
        }
    }

    private fun LazyListScope.addLorleNiaButton(itemKey: String, refreshKey: String, instrumentId: Long) {
        item(key = itemKey, contentType = "trade_now") {
            val viewModel = koinViewModel<LorleNiaOverviewViewModel>()
            SaveableLaunchedEffect(refreshKey) {
                // Unlike the other two items, this item sends an event through onAction instead of
                // calling a load method directly.
                viewModel.onAction(InstrumentEvent.RefreshAdEvent(instrumentId))
            }
            val state by viewModel.state.collectAsStateWithLifecycle()
            ScreenContent(state)
        }
    }
}
