/*
 * Supplies a lazy-list item for an instrument's markets section. create returns a lambda that adds
 * one keyed item, which gets a MarketsViewModel from Koin, sends RefreshData for the instrument,
 * routes the view model's navigation actions to InstrumentNavigator and renders its state with
 * InstrumentScreen. User input from the screen flows back through the same onAction, so loading
 * and navigation both pass through the view model.
 */
package instrument.markets.feature

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.instrument3.InstrumentScreen
import app.instruments.ScreenAction.RefreshData
import app.instruments.NavigationAction
import app.renderer.full.FullContentFactory
import app.ui.compose3.SaveableLaunchedEffect
import deeplink3.InstrumentNavigator
import markets2.MarketsViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Feature entry point for the instrument markets section.
 *
 * Provides a lazy list item that creates the [MarketsViewModel], asks it to load the data
 * of the given instrument and renders its state.
 */
class InstrumentMarketsFeatureImpl : FullContentFactory {

    /**
     * flowWithLifecycle with its default state collects actions only while the lifecycle is at
     * least STARTED, so actions are not collected while the screen is stopped.
     */
    @Composable
    private fun observeEvents(
        viewModel: MarketsViewModel,
        instrumentId: Long,
    ) {
        val instrumentNavigator: InstrumentNavigator = koinInject()
        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on Unit, the collector starts once when the item enters composition and is not
        // restarted if viewModel or instrumentId change.
        LaunchedEffect(Unit) {
            viewModel.actions
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { action ->
                    when (action) {
                        is NavigationAction.OpenInstrument -> instrumentNavigator.openInstrument(
                            action.instrumentId
                        )

                        // OpenMarketsTab carries no id, so the deep link uses the instrumentId
                        // this item was created with.
                        NavigationAction.OpenMarketsTab -> instrumentNavigator
                            .openInstrumentDeepLink(instrumentId)
                    }
                }
        }
    }

    @Composable
    override fun create(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): LazyListScope.() -> Unit = LazyListScope@{
        this.item(key = itemKey) {
            val viewModel: MarketsViewModel = koinViewModel()
            // A new refreshKey value requests RefreshData again for the same instrument.
            SaveableLaunchedEffect(key1 = refreshKey) {
                viewModel.onAction(
                    RefreshData(
                        instrumentId = instrumentId,
                    )
                )
            }

            observeEvents(
                viewModel = viewModel,
                instrumentId = instrumentId,
            )

            // Each new state value recomposes InstrumentScreen, and collection pauses below
            // STARTED.
            InstrumentScreen(
                state = viewModel.state.collectAsStateWithLifecycle().value,
                onAction = viewModel::onAction,
            )
        }
    }
}
