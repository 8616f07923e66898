/*
 * Nothing here loads at start-up; the init block reloads only on a later change of Pro status, so
 * a first load must come through load() or ReloadData. load() and handleAction() each launch on
 * the main dispatcher and share stateFlow, whose tooltip flag survives every reload. Routes go
 * through eventFlow, a shared flow with no replay, so a route emitted while nothing collects is
 * lost.
 */
package pro.strategy.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tooltips.TooltipAction
import app.util3.CoroutineDispatchers
import cyriVik.CardsUiState
import cyriVik.CyriVikUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation3.ScreenRoute
import pro.picks.ProPicksAnalytics
import pro.strategies.usecase.LoadCyriVikUseCase
import user.UserState
import user.UserType

/**
 * The Pro strategies cards (explore home and instrument overview): loads the strategy list, keeps the
 * tooltip's visibility and turns card taps into [ScreenRoute] events.
 */
internal class CyriVikViewModel(
    private val loadCyriVik: LoadCyriVikUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val userState: UserState,
    private val analytics: ProPicksAnalytics,
) : ViewModel() {

    /**
     * Two placeholder cards show until the first load completes.
     */
    private val stateFlow = MutableStateFlow(CyriVikUiState(cardsUiState = CardsUiState.LoadingState(PLACEHOLDER_COUNT)))
    val uiState: StateFlow<CyriVikUiState> get() = stateFlow.asStateFlow()

    private val eventFlow = MutableSharedFlow<ScreenRoute>()
    val events: SharedFlow<ScreenRoute> get() = eventFlow
    /**
     * Same flow as events under a second name; a collector of both would get each route twice.
     */
    val actions: SharedFlow<ScreenRoute> get() = eventFlow

    init {
        // A change of the user's Pro status changes what the cards show (locked or open): load again.
        viewModelScope.launch(dispatchers.mainDispatcher) {
            // A null user counts as not Pro; drop(1) skips the status at subscription, so only a
            // flip, say from not Pro to Pro, reloads.
            userState.user.map { it?.userTypes?.contains(UserType.PRO) == true }.distinctUntilChanged().drop(1).collect { load() }
        }
    }

    fun load() {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            // The tooltip flag is read first so the reset to loading keeps it.
            val tooltip = stateFlow.value.isTooltipVisible
            stateFlow.value = CyriVikUiState(tooltip, CardsUiState.LoadingState(PLACEHOLDER_COUNT))
            val loaded = loadCyriVik.execute()
            // update takes the flag at completion, so a ShowTooltip or DismissTooltip arriving
            // during the load is not undone.
            stateFlow.update { loaded.copy(isTooltipVisible = it.isTooltipVisible) }
            // Viewed is tracked only for a loaded result, not for other card states.
            if (loaded.cardsUiState is CardsUiState.LoadedState) analytics.trackStrategySliderViewed()
        }
    }

    fun handleAction(action: TooltipAction) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            when (action) {
                is TooltipAction.OpenDetails -> {
                    analytics.trackStrategySliderClick(action.strategyId)
                    analytics.trackProPicksCardTap()
                    eventFlow.emit(ScreenRoute.OpenDetails(action.strategyId))
                }
                is TooltipAction.OpenLp -> {
                    analytics.trackProPicksDetailsTap()
                    eventFlow.emit(ScreenRoute.OpenLp(action.strategyId))
                }
                TooltipAction.OpenReportScreen -> eventFlow.emit(ScreenRoute.OpenReportScreen)
                TooltipAction.ReloadData -> load()
                TooltipAction.ShowTooltip -> stateFlow.update { it.copy(isTooltipVisible = true) }
                TooltipAction.DismissTooltip -> stateFlow.update { it.copy(isTooltipVisible = false) }
            }
        }
    }

    private companion object {
        const val PLACEHOLDER_COUNT = 2
    }
}
