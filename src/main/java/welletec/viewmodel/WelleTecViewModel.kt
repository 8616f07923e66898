/*
 * Holds the ticker list for a screen and turns user actions into one-off events. loadData runs the
 * use case on the io dispatcher and publishes Loaded or Error to a StateFlow. handleAction runs on
 * the main dispatcher. It either emits navigation or dialog events on a SharedFlow, or, after the
 * add-to-watchlist flow reports success, changes the inWatchlist flag of the matching item in the
 * Loaded list. Every state write goes through MutableStateFlow.update.
 */
package welletec.viewmodel

import app.action.ScreenAction
import addtowatchlist.AddToWatchlistEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collection.change.ChangeType
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import app.util3.CoroutineDispatchers as DispatcherProvider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.monitoring.Result
import people.also.watch.LoadWelleTecDataUseCase
import app.watchlist6.WelleTecTickerModel as WatchTickerItem
import app.watchlist6.WatchlistEvent
import app.watchlist6.WatchlistState

class WelleTecViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val welleTecDataUseCase: LoadWelleTecDataUseCase
) : ViewModel() {

    /**
     * Starts as Loading. Later calls to loadData never set it back to Loading, so a reload shows
     * the old state until the new result arrives.
     */
    private val mutableState = MutableStateFlow<WatchlistState>(WatchlistState.Loading)
    val state: StateFlow<WatchlistState> = mutableState.asStateFlow()

    /**
     * This flow has no replay and no buffer. An event emitted while nothing collects is dropped,
     * and with collectors present, emit suspends until they receive it.
     */
    private val mutableEvents = MutableSharedFlow<WatchlistEvent>()
    val events: SharedFlow<WatchlistEvent> = mutableEvents.asSharedFlow()

    /**
     * Each call launches its own coroutine, so when calls overlap, the one that finishes last
     * decides the state.
     */
    fun loadData(instrumentId: Long) {
        viewModelScope.launch(coroutineContextProvider.io) {
            val monitoringState = when (val result = welleTecDataUseCase.execute(instrumentId)) {
                is Result.Failure -> WatchlistState.Error
                is Result.Success -> {
                    // An empty success is mapped to Error, so this path never produces an empty
                    // Loaded list.
                    if (result.value.isNotEmpty()) {
                        WatchlistState.Loaded(result.value.toImmutableList())
                    } else {
                        WatchlistState.Error
                    }
                }
            }

            // The lambda ignores the previous state, so this acts as a plain assignment.
            mutableState.update { monitoringState }
        }
    }

    fun handleAction(action: ScreenAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                is ScreenAction.InstrumentClick -> mutableEvents.emit(WatchlistEvent.OpenInstrument(action.item.instrumentId))
                is ScreenAction.AddToWatchlistStarClick -> startAddingInstruments(action.item)
                is ScreenAction.UpdateTickers -> {
                    val result = action.result
                    // Results other than Success are ignored, which leaves every item's flag
                    // unchanged.
                    if (result is AddToWatchlistEffect.Success)
                        updateTickers(action.instrumentId, result.isInstrumentInUserWatchlists)
                }
            }
        }
    }

    /**
     * The operation is the inverse of the current flag: an item already in a watchlist asks for
     * REMOVE. The screenKey embeds the id, so instrument 42 gives "people_also_watch:42".
     */
    private fun startAddingInstruments(item: WatchTickerItem) {
        viewModelScope.launch(coroutineContextProvider.io) {
            mutableEvents.emit(
                WatchlistEvent.OpenAddToWatchlistDialog(
                    AddToWatchlistDataModel(
                        screenKey = "people_also_watch:${item.instrumentId}",
                        instrumentId = item.instrumentId,
                        instrumentSymbol = item.symbol,
                        operation = if (item.inWatchlist) ChangeType.REMOVE else ChangeType.ADD
                    )
                )
            )
        }
    }

    /**
     * Only items whose instrumentId matches are copied. For ids 1, 2 and 3, with instrumentId 2
     * and inWatchlist true, only item 2 changes. When the state is Loading or Error it is returned
     * as is, so the change is lost and not applied after a later load.
     */
    private fun updateTickers(instrumentId: Long, inWatchlist: Boolean) {
        viewModelScope.launch(coroutineContextProvider.io) {
            mutableState.update { watchListState ->
                if (watchListState is WatchlistState.Loaded) {
                    WatchlistState.Loaded(watchListState.items.map { watchListItem ->
                        if (watchListItem.instrumentId == instrumentId) {
                            watchListItem.copy(inWatchlist = inWatchlist)
                        } else {
                            watchListItem
                        }
                    }.toImmutableList())
                } else {
                    watchListState
                }
            }
        }
    }
}
