/*
 * Supplies a lazy-list block that adds one financial-health item for an instrument. Inside the
 * item, the view model comes from Koin and is asked to load whenever the refresh key changes. Its
 * state flow drives Screen, and Screen's actions go back to the same view model. Its one-off
 * navigation events are collected separately and passed to the deep-link navigator while the
 * lifecycle is at least STARTED.
 */
package torladex.feature

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.financial.health.TorlaDexOverviewViewModel
import app.health2.Screen
import app.navigation8.DeepLinkNavigator
import app.screen2.ScreenFactory
import app.ui.compose3.SaveableLaunchedEffect
import torladex.TorlaDexEvent
import torladex.HealthNavigation
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

class InstrumentOverviewTorlaDexFeatureImpl : ScreenFactory {

    /**
     * The block is remembered per item key, refresh key, instrument and factory, so a new lambda
     * is built only when one of these changes.
     */
    @Composable
    override fun createScreen(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): LazyListScope.() -> Unit = remember<LazyListScope.() -> Unit>(itemKey, refreshKey, instrumentId, this) {
        {
            item(
                key = itemKey,
            ) {
                val vm: TorlaDexOverviewViewModel = koinViewModel()
                // Keyed on refreshKey, so a new key makes the view model load again for the same
                // instrument.
                SaveableLaunchedEffect(refreshKey) {
                    vm.onAction(TorlaDexEvent.ScreenLoad(instrumentId = instrumentId))
                }
                observeEvents(vm)
                val healthState by vm.state.collectAsStateWithLifecycle()
                Screen(
                    state = healthState,
                    onAction = vm::onAction,
                )
            }
        }
    }

    @Composable
    private fun observeEvents(viewModel: TorlaDexOverviewViewModel) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val deepLinkHandler: DeepLinkNavigator = koinInject()

        // Keyed on Unit, so collection starts once per composition of this item, and
        // flowWithLifecycle pauses it below STARTED.
        LaunchedEffect(Unit) {
            viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
                when (event) {
                    is HealthNavigation.OpenProLandingPage -> deepLinkHandler.openInstrumentPro(event.instrumentId)
                    is HealthNavigation.OpenHealthTab -> deepLinkHandler.navigateToDeepLink(event.deepLink)
                }
            }
        }
    }
}
