/*
 * Maps each TrendingNavigation event to one action: opening the markets screen on the popular
 * indices tab, running the add-to-watchlist flow, or showing an instrument. Each emit suspends the
 * upstream flow, so events are handled one at a time, in order.
 */
package app.trending

import android.app.Activity
import app.events.names.DataSource
import app.trending.watchlist.TrendingNavigation
import app.watchlist7.WatchlistAdder
import instrument.navigation3.InstrumentNavigator
import com.quaterex.investing.api.markets.MarketsNavigationData
import kotlinx.coroutines.flow.FlowCollector
import markets.IndicesTab
import fennotec.viewmodel.FennoTecViewModel

internal class FennoTecCollector(
    private val dataSource: DataSource,
    private val watchlistAdder: WatchlistAdder,
    private val context: Activity,
    private val viewModel: FennoTecViewModel,
    private val instrumentNavigator: InstrumentNavigator,
) : FlowCollector<TrendingNavigation> {
    override suspend fun emit(value: TrendingNavigation) {
        when (value) {
            TrendingNavigation.OpenPopularSymbolsScreen -> {
                dataSource.openMarkets(MarketsNavigationData(IndicesTab.POPULAR))
            }
            is TrendingNavigation.OpenAddToWatchlistDialog -> {
                // The result and the instrument go back to the view model, and the next event
                // waits until this returns.
                val result = watchlistAdder.addToWatchlist(context, value.model)
                viewModel.handleAddToWatchlistResults(result, value.instrument)
            }
            is TrendingNavigation.OpenInstrument -> {
                // Only the instrument's id is passed to the navigator.
                instrumentNavigator.showInstrument(value.instrument.instrumentId)
            }
        }
    }

}
