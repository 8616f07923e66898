/*
 * Adds an instrument's pro tips overview to a lazy list as one item keyed by itemKey. The item
 * gets a view model from Koin and asks it to load the instrument whenever refreshKey changes. It
 * then renders the view model's state and routes one-shot effects to the instrument tab router.
 */
package app.instrument.norvario

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.norvario.NorvaRioEffect
import app.norvario.NorvaRioEvent
import belrolin.NorvaRioOverviewViewModel
import welrelor.InstrumentTabRouter
import app.ui.compose3.SaveableLaunchedEffect
import app.ui.main.Screen
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import ui.factory.ScreenFactory

class InstrumentOverviewNorvaRioFeatureImpl : ScreenFactory {

    @Composable
    override fun createScreenContent(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): LazyListScope.() -> Unit = {
        item(key = itemKey) {
            // koinViewModel scopes the instance to the surrounding ViewModelStoreOwner, so it
            // outlives recompositions of this item.
            val viewModel = koinViewModel<NorvaRioOverviewViewModel>()

            // Keyed on refreshKey, so a new key value sends ScreenLoad again for the same
            // instrument.
            SaveableLaunchedEffect(refreshKey) {
                viewModel.onAction(
                    NorvaRioEvent.ScreenLoad(instrumentId)
                )
            }

            content(
                viewModel = viewModel
            )

            Screen(
                state = viewModel.state.collectAsStateWithLifecycle().value,
                onAction = viewModel::onAction,
            )
        }
    }

    @Composable
    private fun content(viewModel: NorvaRioOverviewViewModel) {

        val lifecycleOwner = LocalLifecycleOwner.current

        val scope = LocalKoinScope.current
        // Keyed on the Koin scope, so the router is looked up once per scope instead of on every
        // recomposition.
        val instrumentTabRouter = remember(scope) {
            scope.get<InstrumentTabRouter>()
        }

        // Keyed on Unit, so the collector starts once while the item stays composed.
        // flowWithLifecycle pauses collection while the lifecycle is below STARTED, so navigation
        // effects are not handled in the background.
        LaunchedEffect(Unit) {
            viewModel
                .eventFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is NorvaRioEffect.OpenProLandingPage -> {
                            instrumentTabRouter.openLandingPage(event.instrumentId)
                        }

                        is NorvaRioEffect.OpenAllNorvaRio -> {
                            instrumentTabRouter.openNorvaRio(event.instrumentId)
                        }

                        is NorvaRioEffect.OpenFaq -> instrumentTabRouter.openQandA()
                    }
                }
        }
    }
}
