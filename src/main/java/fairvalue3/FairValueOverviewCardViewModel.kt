/*
 * Drives a fair-value overview card. It loads the instrument's data into a single TooltipState
 * flow and turns UI actions into state changes, navigation events and analytics calls. `loadData`
 * fills the state from Loading to Loaded, Unsupported or Error. `handleAction` runs each action in
 * its own coroutine, either emitting a NavigationAction on `events` or rewriting the Loaded state
 * through `updateStateSuspend`. Pro status is read from `userState` at each use and decides
 * masking, locking and analytics values.
 */
package fairvalue3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fairvalue8.FairValueOverviewModel
import app.fairvalue8.FairValueTooltipType
import app.monitoring.Result
import app.navigation14.NavigationAction
import styles.maskWith as mask
import app.util3.CoroutineDispatchers
import com.quaterex.investing.api.fairValue.FairValueNavigationData
import com.quaterex.investing.api.service.network.NetworkException
import dorsadex.state.TooltipState
import errors.ExceptionClassifier
import fairvalue.analytics.FairValueAnalytics
import fairvalue2.LoadFairValueOverviewUseCase
import localization.Localizer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import user.UserState
import user.isPro
import state.updateState
import ui3.UiAction

internal class FairValueOverviewCardViewModel(
    private val instrumentId: Long,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadFairValueOverviewUseCase: LoadFairValueOverviewUseCase,
    private val errorMapper: ExceptionClassifier,
    private val userState: UserState,
    private val localizer: Localizer,
    private val fairValueAnalytics: FairValueAnalytics,
) : ViewModel() {
    private val mutableState = MutableStateFlow<TooltipState>(TooltipState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * With the default MutableSharedFlow settings there is no replay or buffer, so navigation
     * events emitted while nothing collects are not kept.
     */
    private val mutableEvents = MutableSharedFlow<NavigationAction>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Builds the bundle passed with the pro-landing and FAQ navigation events; the last field
     * depends on whether the user is pro when the bundle is built.
     */
    private fun createAnalyticsEvent(): NorroDorAnalyticsBundle {
        return NorroDorAnalyticsBundle(
            entityId = instrumentId.toString(),
            productFeature = ProductFeature.FAIR_VALUE,
            entryObject = EntryObject.CAROUSEL,
            qandaValue = if (userState.user.isPro()) "1" else "show"
        )
    }

    private suspend fun updateStateSuspend(newStateProvider: (TooltipState.Loaded) -> TooltipState.Loaded) {
        mutableState.updateState(TooltipState.Loaded::class, newStateProvider)
    }

    /**
     * Prefixes the formatted value with the loaded model's symbol, for example "$" and "12.50"
     * give "$12.50". Before the state is Loaded the symbol is empty. For non-pro users the
     * combined text is passed through `mask` with "x".
     */
    fun formatValueText(value: Double): String {
        val loadedState = mutableState.value as? TooltipState.Loaded
        val symbol = loadedState?.model?.symbol ?: ""
        val formattedValue = localizer.formatValue(value)
        val result = symbol + formattedValue
        val isFreeUser = !userState.user.isPro()

        return if (isFreeUser) result.mask("x") else result
    }

    private fun toggleVisibility(currentState: TooltipState.Loaded): TooltipState.Loaded {
        return currentState.copy(
            isInfoIconActive = !currentState.isInfoIconActive,
        )
    }

    private fun dismissTooltip(currentState: TooltipState.Loaded): TooltipState.Loaded {
        return currentState.copy(activeTooltipType = FairValueTooltipType.NONE)
    }

    private fun selectPeriod(
        action: UiAction.OpenTooltip,
        currentState: TooltipState.Loaded
    ): TooltipState.Loaded {
        return currentState.copy(activeTooltipType = action.type)
    }

    /**
     * The impression is tracked on every call, before the Loaded check, so repeated calls after a
     * successful load still send it.
     */
    fun loadData() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            fairValueAnalytics.trackValdaToHookImpression()

            // Once data is Loaded, later calls do not fetch again; a reload has to move the state
            // away from Loaded first.
            if (mutableState.value is TooltipState.Loaded) {
                return@launch
            }

            val response = loadFairValueOverviewUseCase.execute(instrumentId)

            when (response) {
                is Result.Failure -> {
                    // A not-found error marks the instrument as unsupported instead of showing a
                    // retryable error; every other failure is classified by `errorMapper`.
                    if (response.error is NetworkException.NotFoundException) {
                        mutableState.emit(TooltipState.Unsupported)
                    } else {
                        mutableState.emit(
                            TooltipState.Error(
                                errorMapper.classify(exception = response.error)
                            )
                        )
                    }
                }

                is Result.Success -> {
                    val data = response.value
                    // `locked` is derived from the user's pro status at load time and is not
                    // recomputed if that status changes later.
                    mutableState.emit(
                        TooltipState.Loaded(
                            model = data,
                            locked = !userState.user.isPro()
                        )
                    )
                }
            }
        }
    }

    fun handleAction(action: UiAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                UiAction.ReloadData -> {
                    // Setting Loading first clears the Loaded state, which would otherwise make
                    // `loadData` return without fetching. `loadData` then starts its own
                    // coroutine.
                    mutableState.emit(TooltipState.Loading)
                    loadData()
                }

                UiAction.ReportIssue -> mutableEvents.emit(NavigationAction.OpenFeedback)

                UiAction.OpenDetails -> {
                    val data = FairValueNavigationData(
                        instrumentId = instrumentId,
                        instrumentCurrentPrice = 0f,
                        expandModelsList = true,
                        instrumentSubScreen = "OVERVIEW"
                    )
                    // The navigation event is emitted before the analytics call, and the same
                    // order is used for the pro landing.
                    mutableEvents.emit(NavigationAction.OpenDetails(data))
                    fairValueAnalytics.sendTapToPresentFullViewEvent(instrumentId)
                }

                UiAction.OpenProLanding -> {
                    val data = createAnalyticsEvent()
                    mutableEvents.emit(NavigationAction.OpenProLanding(data))
                    fairValueAnalytics.trackTapToMoveToBribeVo()
                    fairValueAnalytics.trackCarouselFairValueTap()
                }

                is UiAction.OpenTooltip -> updateStateSuspend { selectPeriod(action, it) }
                UiAction.OpenFAQ -> {
                    val analyticsEvent = createAnalyticsEvent()
                    mutableEvents.emit(NavigationAction.OpenFAQ(analyticsEvent))
                }

                // This flips the info icon flag on each call, so two toggles restore the original
                // value.
                UiAction.ToggleHelpIcon -> updateStateSuspend { toggleVisibility(it) }
                UiAction.DismissTooltip -> updateStateSuspend { dismissTooltip(it) }
            }
        }
    }
}
