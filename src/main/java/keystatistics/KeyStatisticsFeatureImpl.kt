/*
 * Supplies a lazy-list item that hosts the key statistics screen for one instrument. The builder
 * lambda is remembered on the item key, refresh key, deep link and instrument id, so a new one is
 * made only when one of these changes. Inside the item, the markets view model receives the deep
 * link for each refresh key. Its screen and loading state then decide whether the basic or the
 * advanced statistics are reloaded. Events from both statistics view models are observed before
 * the screen is drawn.
 */
package keystatistics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions3.ActionFactory
import app.keystatistics.ui.observeEvents as KeyStatisticsEventsObserver
import app.markets.viewmodel.MarketsViewModel
import app.ui.compose3.SaveableLaunchedEffect
import keystatistics.basic.BasicKeyStatisticsViewModel
import io.observeBasicKeyStatisticsEvents
import keystatistics.model.Action2
import keystatistics.viewmodel.KeyStatisticBlockViewModel
import keystatistics6.KeyStatisticsMode
import keystatistics7.KeyStatisticsScreen
import org.koin.androidx.compose.koinViewModel

class KeyStatisticsFeatureImpl : ActionFactory {

    @Composable
    override fun createAction(
        instrumentId: Long,
        itemKey: String,
        deepLink: String?,
        refreshKey: String,
    ): LazyListScope.() -> Unit {
        return remember<LazyListScope.() -> Unit>(itemKey, refreshKey, deepLink, instrumentId) {
            {
                item(key = itemKey) {
                    val mediatorViewModel = koinViewModel<MarketsViewModel>()
                    // Keyed on refreshKey, so the deep link is applied again when the refresh key
                    // changes and not on every recomposition.
                    SaveableLaunchedEffect(refreshKey) {
                        mediatorViewModel.applyDeepLink(deepLink)
                    }

                    val mediatorState = mediatorViewModel.uiState.collectAsStateWithLifecycle()
                    val basicKeyStatisticsViewModel: BasicKeyStatisticsViewModel = koinViewModel()
                    val keyStatisticBlockViewModel = koinViewModel<KeyStatisticBlockViewModel>()

                    // Loads the data of the selected screen whenever the mediator asks for it
                    SaveableLaunchedEffect(
                        mediatorState.value.screen,
                        mediatorState.value.isLoading,
                    ) {
                        // The effect restarts whenever the screen or the loading flag changes, but
                        // it reloads only while loading is true, so clearing the flag never
                        // triggers a second load.
                        if (mediatorState.value.isLoading) {
                            when (mediatorState.value.screen) {
                                KeyStatisticsMode.BASIC -> basicKeyStatisticsViewModel.onAction(
                                    Action2.ReloadData(instrumentId)
                                )

                                KeyStatisticsMode.ADVANCED -> {
                                    // Only the advanced mode gets the mediator's deep link action
                                    // along with the id; the basic reload receives just the
                                    // instrument id.
                                    keyStatisticBlockViewModel.loadData(
                                        instrumentId,
                                        mediatorState.value.deepLinkAction
                                    )
                                }

                                else -> Unit
                            }
                        }
                    }

                    // When the advanced block asks to open the basic statistics, the mediator is
                    // told applyLoadResult(false).
                    KeyStatisticsEventsObserver(
                        keyStatisticBlockViewModel,
                        openBasicKeyStatistics = { mediatorViewModel.applyLoadResult(false) },
                    )
                    observeBasicKeyStatisticsEvents(basicKeyStatisticsViewModel)
                    KeyStatisticsScreen()
                }
            }
        }
    }
}
