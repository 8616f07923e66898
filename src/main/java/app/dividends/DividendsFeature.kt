/*
 * Adds an overview dividends tile for one instrument to a lazy list. The lambda from createAction
 * adds one keyed item, which gets the view model from Koin, sends ScreenLoad whenever the refresh
 * key changes, collects one-off events and renders state. Events leave as deep-link navigation,
 * and actions from the rendered screen return through onAction.
 */
package app.dividends

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.deeplinks.DeepLinkNavigator
import app.ui.compose3.SaveableLaunchedEffect
import app.ui.screens2.renderScreen
import dividends.ui.DividendsEvent
import dividends.ui.DividendsIntent
import dividends.viewmodel.OverviewDividendsViewModel
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import ui.actions.ItemActionFactory

/**
 * Entry point for the Overview Dividends tile.
 *
 * Call [createAction] to obtain a lambda that can be used inside a LazyListScope.
 * The lambda resolves the Koin-managed [OverviewDividendsViewModel], issues ScreenLoad keyed by
 * the refresh key, and renders the dividends content.
 */
class DividendsFeature : ItemActionFactory {

    @Composable
    override fun createAction(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): (LazyListScope.() -> Unit) {
        // The lambda is rebuilt only when the item key, refresh key, instrument or factory
        // instance changes, so callers get the same lambda across other recompositions.
        return remember(itemKey, refreshKey, instrumentId, this) {
            { renderItem(itemKey, refreshKey, instrumentId) }
        }
    }

    private fun LazyListScope.renderItem(
        key: String,
        refreshKey: String,
        instrumentId: Long,
    ) {
        // Using itemKey as the lazy item key ties this tile's remembered state to it while
        // neighbouring rows change.
        item(key = key) {
            // The owner both stores the view model and supplies its default creation extras, so
            // composing without one throws IllegalStateException.
            val viewModelStoreOwner =
                checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
            val viewModel =
                koinViewModel<OverviewDividendsViewModel>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    extras = defaultExtras(viewModelStoreOwner),
                    scope = LocalKoinScope.current,
                )

            // Keyed on refreshKey, so a new refresh key sends another ScreenLoad for the same
            // instrument.
            SaveableLaunchedEffect(refreshKey) {
                viewModel.onAction(DividendsIntent.ScreenLoad(instrumentId))
            }
            renderScreen(viewModel)
            val state by viewModel.state.collectAsStateWithLifecycle()
            // The qualified name selects the imported three-argument renderer, not this class's
            // private renderScreen.
            app.ui.screens2.renderScreen(state, instrumentId, { viewModel.onAction(it) })
        }
    }

    @Composable
    private fun renderScreen(viewModel: OverviewDividendsViewModel) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val scope = LocalKoinScope.current
        val deepLinkNavigator = remember(scope) { scope.get<DeepLinkNavigator>() }
        // Keyed on Unit, this collector starts once per time the item enters composition, and
        // flowWithLifecycle stops collection while the lifecycle is below STARTED and restarts it
        // afterwards.
        LaunchedEffect(Unit) {
            viewModel.effects
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is DividendsEvent.OpenDeepLink -> deepLinkNavigator.openDeepLink(event.dividendsTabDeepLink)
                    }
                }
        }
    }
}
