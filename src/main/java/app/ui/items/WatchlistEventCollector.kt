/*
 * Turns each FairValueNavigation event into one side effect: a watchlist dialog whose result goes
 * back to the view model, an instrument screen, the top list, or the pro-feature flow.
 */
package app.ui.items

import android.app.Activity
import app.fairvalue.action.FairValueNavigation
import app.valuation2.ValuationState
import app.watchlist7.WatchlistAdder
import app.config.ConfigStore
import instrument.navigation3.InstrumentNavigator
import kotlinx.coroutines.flow.FlowCollector
import obvedex.ObveDexViewModel
import norrodor.ProFeatureListener
import welbevio.ProductFeature

/** Handles the navigation events emitted by the view model. */
internal class WatchlistEventCollector(
    private val watchlistAdder: WatchlistAdder,
    private val activity: Activity,
    private val viewModel: ObveDexViewModel,
    private val instrumentNavigator: InstrumentNavigator,
    private val configStore: ConfigStore,
    private val proFeatureListener: ProFeatureListener
) : FlowCollector<FairValueNavigation> {
    /**
     * Delegating lets this object be passed straight to Flow.collect.
     */
    override suspend fun emit(value: FairValueNavigation) {
        handleEvent(value)
    }
    suspend fun handleEvent(event: FairValueNavigation) {
        when (event) {
            is FairValueNavigation.OpenAddToWatchlistDialog -> {
                // Suspends until the dialog returns; a null result ends handling, so the view
                // model is not told.
                val result = watchlistAdder.addToWatchlist(
                    activity = activity,
                    data = event.addToWatchlistDataModel
                ) ?: return
                // The result is paired with the model carried by the same event.
                viewModel.handleAddToWatchlistResults(
                    result = result,
                    model = event.obveDexModel
                )
            }
            is FairValueNavigation.OpenInstrument -> {
                instrumentNavigator.showInstrument(event.instrumentId)
            }
            is FairValueNavigation.OpenFairValueTopList -> {
                // Always opens the UNDERVALUED top list.
                configStore.openTopList(ValuationState.UNDERVALUED)
            }
            is FairValueNavigation.OpenLandingPage -> {
                // Reports the FAIR_VALUE feature as the selected pro feature.
                proFeatureListener.onProFeatureSelected(ProductFeature.FAIR_VALUE)
            }
        }
    }
}
