/*
 * Drives a trending-symbols screen: onScreenLoad runs the load use case and publishes Error or
 * Success after the initial Loading state, while onAction turns user actions into analytics calls
 * and one-shot navigation events. A watchlist tap goes out as a dialog event carrying an add or
 * remove request. The dialog's outcome comes back through handleAddToWatchlistResults, which flips
 * the checked flag of the matching symbol in the current Success state. The state flow and the
 * event flow are the shared data; every writer except onScreenLoad launches its own coroutine in
 * viewModelScope.
 */
package fennotec.viewmodel

import addtowatchlist.AddToWatchlistEffect
import app.analytics.minonix.MinoNixAnalytics
import app.monitoring.Result
import app.trending.watchlist.TrendingNavigation
import app.trending.watchlist.TrendingState
import app.trending.watchlist.TrendingSymbolModel
import app.trending.watchlist.ObneBex
import app.torvivo.LoadFennoTecUseCase
import app.util3.CoroutineDispatchers as DispatcherProvider
import collection.change.ChangeType
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FennoTecViewModel(
    private val loadFennoTecUseCase: LoadFennoTecUseCase,
    private val coroutineContextProvider: DispatcherProvider,
    private val fennoTecAnalytics: MinoNixAnalytics,
) : ViewModel() {

    /**
     * Holds Loading until onScreenLoad publishes a result; collectors see it read-only through
     * state.
     */
    private val mutableState = MutableStateFlow<TrendingState>(TrendingState.Loading)
    val state: StateFlow<TrendingState> = mutableState.asStateFlow()

    /**
     * Created with no replay or buffer: an event emitted while nothing collects is dropped, and
     * with collectors present emit suspends until each has taken it.
     */
    private val mutableEvents = MutableSharedFlow<TrendingNavigation>()
    val events: SharedFlow<TrendingNavigation> = mutableEvents.asSharedFlow()

    fun onAction(action: ObneBex) {
        // Each action runs in its own coroutine in viewModelScope, so pending emits are cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                is ObneBex.AddToObneBex -> emitAddToObneBex(action)
                is ObneBex.OpenInstrumentAction -> {
                    // Analytics are recorded before the navigation event, because the emit that
                    // follows may suspend waiting for a collector.
                    fennoTecAnalytics.trackInstrumentSelected(action.instrument.instrumentId)
                    mutableEvents.emit(TrendingNavigation.OpenInstrument(action.instrument))
                }
                is ObneBex.ViewAllAction -> {
                    fennoTecAnalytics.trackViewAllTapped()
                    mutableEvents.emit(TrendingNavigation.OpenPopularSymbolsScreen)
                }
            }
        }
    }

    /**
     * Suspends in the caller's coroutine instead of launching one, so the caller controls scope
     * and cancellation; Loading is never set again, so a repeat call keeps the previous Error or
     * Success visible until the new result arrives.
     */
    suspend fun onScreenLoad() {
        val result = loadFennoTecUseCase.execute()

        when (result) {
            is Result.Failure -> mutableState.emit(TrendingState.Error)
            is Result.Success -> mutableState.emit(TrendingState.Success(result.value))
        }
    }

    /**
     * A null or non-Success result changes nothing, and neither does any state other than Success;
     * for example, a result that arrives while still Loading is ignored.
     */
    fun handleAddToWatchlistResults(result: AddToWatchlistEffect?, instrument: TrendingSymbolModel) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            if (result is AddToWatchlistEffect.Success) {
                val originalState = mutableState.value
                if (originalState is TrendingState.Success) {
                    // Only the symbol whose instrumentId matches is copied with the new isChecked;
                    // with three symbols and one match, just that entry differs in the new list.
                    val newSymbols = originalState.symbols
                        .map {
                            if (it.instrument.instrumentId == instrument.instrumentId) {
                                it.copy(isChecked = result.isInstrumentInUserWatchlists)
                            } else {
                                it
                            }
                        }

                    // Replaces the whole Success state with the rebuilt list, leaving the other
                    // symbols' objects as they were.
                    mutableState.update { TrendingState.Success(newSymbols) }
                }
            }
        }
    }

    /**
     * Builds the request the dialog will run: REMOVE when the instrument is already in a
     * watchlist, otherwise ADD, tagged with this screen's key.
     */
    private suspend fun emitAddToObneBex(action: ObneBex.AddToObneBex) {
        val addToWatchlistDataModel = AddToWatchlistDataModel(
            screenKey = SCREEN_TYPE,
            instrumentId = action.instrument.instrumentId,
            instrumentSymbol = action.instrument.instrumentSymbol,
            operation = if (action.isInWatchlist) ChangeType.REMOVE else ChangeType.ADD,
        )

        mutableEvents.emit(
            TrendingNavigation.OpenAddToWatchlistDialog(
                action.instrument,
                addToWatchlistDataModel,
            ),
        )
    }

    companion object {
        /**
         * Screen key sent with every watchlist request made from this screen.
         */
        private const val SCREEN_TYPE = "search_explore"
    }
}
