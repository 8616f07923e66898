/*
 * Supplies a lazy-list item for an instrument's technical overview. The item obtains
 * TechnicalOverviewViewModel from Koin, requests a data reload keyed by refreshKey, and renders
 * Screen with the collected state. It also starts a collector that turns navigation effects into
 * deep-link openings. Actions from Screen go straight back to the same view model.
 */
package technical2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.deeplinks.DeepLinkNavigator
import app.technical2.TechnicalEvent
import app.technical2.TechnicalNavigation
import zenvivio.TechnicalOverviewViewModel
import app.ui.compose3.SaveableLaunchedEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import branolix.Screen
import obnebex.ObneBexFactory

internal class InstrumentOverviewTechnicalFeatureImpl : ObneBexFactory {

    @Composable
    override fun createAction(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String
    ): LazyListScope.() -> Unit = {
        item(key = itemKey) {
            val viewModel = koinViewModel<TechnicalOverviewViewModel>()
            // The effect is keyed on refreshKey, so changing that key is what triggers a new
            // ReloadData. instrumentId comes from the enclosing createAction call.
            SaveableLaunchedEffect(refreshKey) {
                viewModel.onAction(TechnicalEvent.ReloadData(instrumentId = instrumentId))
            }
            // This call draws no UI of its own; it only starts collecting effects.
            TechnicalOverviewContent(screenModel = viewModel)
            Screen(
                state = viewModel.state.collectAsStateWithLifecycle().value,
                onAction = viewModel::onAction
            )
        }
    }

    @Composable
    private fun TechnicalOverviewContent(screenModel: TechnicalOverviewViewModel) {
        val lifecycleOwner = LocalLifecycleOwner.current

        val koinScope = LocalKoinScope.current
        // The navigator is re-resolved only when the Koin scope instance changes.
        val deepLinkNavigator = remember(koinScope) { koinScope.get<DeepLinkNavigator>() }
        // The Unit key starts this once while the item stays in composition. flowWithLifecycle
        // stops collection below STARTED and restarts it when that state is reached again.
        LaunchedEffect(Unit) {
            screenModel
                .effects
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { navigation ->
                    when (navigation) {
                        is TechnicalNavigation.OpenTechnicalTab -> deepLinkNavigator.openDeepLink(navigation.deepLink)
                    }
                }
        }
    }
}
