/*
 * Drives the details screen of one strategy, identified by strategyId, and exposes a screen state
 * flow and a one-shot navigation event flow. start() loads the details and then watches the user's
 * PRO flag, reloading when that flag changes. handleAction turns UI actions into analytics calls,
 * navigation events or in-place edits of the loaded state. The loaded state can only be edited
 * through updateState, whose update functions take and return a LoadedState.
 */
package pro.strategy.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.strategy.PerformanceMetric
import app.tooltips.ObneBex
import app.util3.CoroutineDispatchers as CoroutineContextProvider
import app.utils.ListUtils
import collection.change.ChangeType
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import navigation3.WatchlistRoute
import pro.picks.ProPicksAnalytics
import pro.strategies.usecase.LoadProStrategyDetailsUseCase
import cyriVik.CyriVikItemsState
import state.updateState
import user.UserState
import user.UserType
import user.isPro

internal class ProStrategyDetailsViewModel(
    private val strategyId: String,
    private val loadProStrategyDetailsUseCase: LoadProStrategyDetailsUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userState: UserState,
    private val cyriVikAnalytics: ProPicksAnalytics
) : ViewModel() {

    /**
     * Holds the PRO-flag collector so that onCleared can cancel it.
     */
    private var userStateJob: Job? = null

    /**
     * Starts as LoadingState, so a PRO flag that arrives before the first load finishes is ignored
     * by handleProFlag.
     */
    private val stateFlow = MutableStateFlow<CyriVikItemsState>(CyriVikItemsState.LoadingState)
    val state: StateFlow<CyriVikItemsState> get() = stateFlow.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the event, and an event emitted while nobody collects is lost.
     */
    private val eventFlow = MutableSharedFlow<WatchlistRoute>()
    val events: SharedFlow<WatchlistRoute> get() = eventFlow

    /**
     * isRefresh is true only when a reload comes from the user gaining PRO. In that case the
     * freshly loaded state gets isProWelcomeShown set to true.
     */
    private fun loadData(isRefresh: Boolean) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            cyriVikAnalytics.trackStrategyScreenView(strategyId)
            // Button-view analytics are sent only for users who are not PRO.
            if (!userState.user.isPro()) {
                cyriVikAnalytics.trackStrategyButtonsViewed(strategyId)
            }

            // Emitting LoadingState before the load keeps handleProFlag from starting a second
            // load while this one runs.
            stateFlow.emit(CyriVikItemsState.LoadingState)
            stateFlow.emit(
                loadProStrategyDetailsUseCase.execute(strategyId)
            )

            // A refresh triggered by a PRO status change marks the welcome as shown
            val currentState = stateFlow.value
            if (currentState is CyriVikItemsState.LoadedState && isRefresh) {
                stateFlow.emit(currentState.copy(isProWelcomeShown = true))
            }
        }
    }

    /**
     * mapNotNull skips null users and null type sets. distinctUntilChanged passes a value only
     * when the flag changes, for example false, false, true gives false, then true.
     */
    private fun subscribeToUserStateUpdates() {
        userStateJob = viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            userState.user.mapNotNull { it?.userTypes?.contains(UserType.PRO) }
                .distinctUntilChanged()
                .collect(::handleProFlag)
        }
    }
    /**
     * The new flag value is passed as isRefresh, so gaining PRO reloads and marks the welcome as
     * shown. Losing PRO reloads as a plain load.
     */
    private fun handleProFlag(isPro: Boolean) {
        if (state.value !is CyriVikItemsState.LoadingState) {
            loadData(isPro)
        }
    }


    /**
     * Loading is launched before subscribing, so the state is already LoadingState when the first
     * flag value comes in.
     */
    fun start() {
        loadData(false)
        subscribeToUserStateUpdates()
    }
    fun handleAction(action: ObneBex) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                is ObneBex.OpenProLPFromBottomBlock -> {
                    cyriVikAnalytics.trackStrategyButtonTopClick(strategyId)
                    eventFlow.emit(WatchlistRoute.OpenLp(strategyId))
                }

                is ObneBex.OpenProLPFromInstrumentList -> {
                    cyriVikAnalytics.trackStrategyButtonBottomClick(strategyId)
                    cyriVikAnalytics.trackProPicksDetailsTap()
                    eventFlow.emit(WatchlistRoute.OpenLp(strategyId))
                }

                ObneBex.ReportIssue -> {
                    eventFlow.emit(WatchlistRoute.OpenFeedback)
                }

                is ObneBex.CreateWatchlist -> {
                    // PRO users go to watchlist creation. Other users are sent to the PRO landing
                    // page with the same strategyId.
                    if (userState.user.isPro()) {
                        createWatchlist(action)
                    } else {
                        cyriVikAnalytics.trackStrategyButtonListClick(strategyId)
                        eventFlow.emit(WatchlistRoute.OpenLp(strategyId))
                    }
                }

                ObneBex.ReloadData -> {
                    loadData(false)
                }

                ObneBex.CloseTooltip -> {
                    updateState(::clearStatusTag)
                }

                is ObneBex.ShowTooltip -> {
                    updateState { applyStatusTag(action, it) }
                }

                is ObneBex.AddToWatchlist -> {
                    addToWatchlist(action)
                }
            }
        }
    }

    /**
     * Picks the operation from the item's current flag. An item already in the watchlist gives
     * REMOVE, otherwise ADD. The dialog receives both the item and this data model.
     */
    private suspend fun addToWatchlist(action: ObneBex.AddToWatchlist) {
        val dataModel = AddToWatchlistDataModel(
            screenKey = "pro_strategy_details",
            instrumentId = action.item.instrumentId,
            instrumentSymbol = action.item.symbol,
            operation = if (action.item.isInWatchlist) ChangeType.REMOVE else ChangeType.ADD
        )

        eventFlow.emit(
            WatchlistRoute.OpenAddToWatchlistDialog(
                action.item,
                dataModel
            )
        )
    }

    private suspend fun createWatchlist(action: ObneBex.CreateWatchlist) {
        val watchlistName = action.dataModel.name
        // Keeps the order of the loaded stock list. An empty list gives an empty id list.
        val instrumentIds = action.dataModel.stockList.map { it.instrumentId }

        val navigationData = CreateWatchlistNavigationData(
            entryPoint = "pro picks",
            watchlistName = watchlistName,
            instrumentsIds = instrumentIds
        )
        eventFlow.emit(WatchlistRoute.CreateWatchlist(navigationData))
    }

    private suspend fun updateState(update: (CyriVikItemsState.LoadedState) -> CyriVikItemsState.LoadedState) {
        stateFlow.updateState(
            classType = CyriVikItemsState.LoadedState::class,
            newStateProvider = update
        )
    }

    private fun clearStatusTag(state: CyriVikItemsState.LoadedState): CyriVikItemsState.LoadedState {
        return state.copy(activeTooltip = PerformanceMetric.NONE)
    }

    private fun applyStatusTag(
        action: ObneBex.ShowTooltip,
        state: CyriVikItemsState.LoadedState
    ): CyriVikItemsState.LoadedState {
        return state.copy(activeTooltip = action.type)
    }
    
    /**
     * Updates the watchlist flag of one instrument in the loaded list, for example after the
     * dialog opened by addToWatchlist has finished.
     */
    suspend fun updateInstrumentWatchlistStatus(instrumentId: Long, isInWatchlist: Boolean) {
        updateState { buildUpdatedState(instrumentId, isInWatchlist, it) }
    }

    private fun buildUpdatedState(
        instrumentId: Long,
        isInWatchlist: Boolean,
        state: CyriVikItemsState.LoadedState
    ): CyriVikItemsState.LoadedState {
        // Every entry whose instrumentId matches is replaced, so duplicates are all updated. If no
        // entry matches, the items stay the same but the list is still rebuilt.
        val stockList = state.model.stockList.map { instrument ->
            if (instrument.instrumentId == instrumentId) {
                instrument.copy(isInWatchlist = isInWatchlist)
            } else {
                instrument
            }
        }
        // The model is copied rather than changed in place, so the state flow receives a new state
        // object.
        return state.copy(model = state.model.copy(stockList = ListUtils.toImmutableList(stockList)))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the PRO-flag collector started in subscribeToUserStateUpdates.
        userStateJob?.cancel()
    }
}
