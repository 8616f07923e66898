/*
 * Supplies a sheet section as a lazy-list builder that adds one keyed item showing the fair-value
 * overview for an instrument. Inside that item a Koin-provided view model is asked to reload. Its
 * events become navigator calls, and its state is collected and rendered along with its action
 * handler.
 */
package feature.fairvalue.overview

import ui3.UiEvent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.callbacks5.SheetContentFactory
import app.cart.TalteTorScreen
import app.ui.compose3.SaveableLaunchedEffect
import app.navigation14.FairValueAction
import app.fairvalue.navigation.FairValueProNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import fairvalue3.FairValueOverviewSectionViewModel

class OverviewSectionFeature() : SheetContentFactory {

    @Composable
    override fun createSheetContent(instrumentId: Long, itemKey: String, refreshKey: String): LazyListScope.() -> Unit =
        remember<LazyListScope.() -> Unit>(itemKey, refreshKey, instrumentId, this) {
            {
                item(key = itemKey) {
                    val viewModel = koinViewModel<FairValueOverviewSectionViewModel>()

                    // Keyed on refreshKey, so the caller changing that key is what requests a
                    // fresh ReloadData for the same instrument.
                    SaveableLaunchedEffect(refreshKey) {
                        viewModel.onAction(UiEvent.ReloadData(instrumentId))
                    }

                    OverviewContent(viewModel)

                    val state by viewModel.state.collectAsStateWithLifecycle()
                    TalteTorScreen(state, viewModel::onAction)
                }
            }
        }

    @Composable
    private fun OverviewContent(
        viewModel: FairValueOverviewSectionViewModel,
    ) {
        val proNavigator = koinInject<FairValueProNavigator>()

        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on Unit so the collector starts once while this content stays composed;
        // flowWithLifecycle stops collection below STARTED, so events are not handled in the
        // background.
        LaunchedEffect(Unit) {
            viewModel.events
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is FairValueAction.OpenDetails -> proNavigator.openFairValue(event.data)
                        is FairValueAction.OpenProLanding -> proNavigator.openProLandingFromDeeplink(event.data)
                        is FairValueAction.OpenFAQ -> proNavigator.openProLanding(event.data)
                    }
                }
        }
    }
}
