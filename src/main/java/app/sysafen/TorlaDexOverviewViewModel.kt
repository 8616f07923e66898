/*
 * Backs a financial-health overview for one instrument. loadData fetches it and maps the result to
 * Loaded, Unsupported or Error in a state flow. handleAction turns user actions into edits of the
 * loaded state or into navigation events on a shared flow, with analytics calls along the way. A
 * reload works by resetting the state to Loading before calling loadData.
 */
package app.sysafen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.pro.TorlaDexAnalytics
import app.finance.health.HealthCheckRow
import app.help.HelpAction
import app.help.NavigationAction
import app.help.ViewState
import app.monitoring.Result
import user.UserState
import user.isLoggedIn
import app.util3.CoroutineDispatchers
import com.quaterex.investing.api.service.network.NetworkException
import errors.ExceptionClassifier
import torladex.usecase.GetInstrumentNameUseCase
import torladex.usecase.LoadTorlaDexOverviewUseCase
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class TorlaDexOverviewViewModel(
    private val instrumentId: Long,
    private val loadTorlaDexOverviewUseCase: LoadTorlaDexOverviewUseCase,
    private val investingErrorMapper: ExceptionClassifier,
    private val userState: UserState,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val torlaDexAnalytics: TorlaDexAnalytics,
    private val getInstrumentNameUseCase: GetInstrumentNameUseCase,
    private val instrumentDeepLinkFactory: InstrumentDeepLinkBuilder,
) : ViewModel() {
    /**
     * Any state other than Loaded lets loadData fetch, so Error and Unsupported do not block a
     * later attempt.
     */
    private val stateChannel = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState> = stateChannel.asStateFlow()

    /**
     * With no replay or buffer, emit waits for current subscribers, and an event emitted while
     * none collect is lost.
     */
    private val eventChannel = MutableSharedFlow<NavigationAction>()
    val events: SharedFlow<NavigationAction> = eventChannel.asSharedFlow()

    fun loadData() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Tracked on every call, even when the data is already loaded and no fetch follows.
            torlaDexAnalytics.trackHookImpression()
            // Once loaded, data is not fetched again. ReloadData gets past this check by first
            // emitting ViewState.Loading.
            if (stateChannel.value is ViewState.Loaded) return@launch
            when (val optionalData = loadTorlaDexOverviewUseCase.execute(instrumentId)) {
                is Result.Failure -> {
                    // A not-found response marks the instrument as unsupported; every other
                    // failure is classified into an error state.
                    if (optionalData.error is NetworkException.NotFoundException) {
                        stateChannel.emit(ViewState.Unsupported)
                    } else {
                        stateChannel.emit(ViewState.Error(investingErrorMapper.classify(optionalData.error)))
                    }
                }

                is Result.Success -> {
                    // Logged-out users still get the data, flagged as locked.
                    val isLocked = !userState.user.isLoggedIn
                    stateChannel.emit(ViewState.Loaded(optionalData.value, isLocked = isLocked))
                }
            }
        }
    }

    fun handleAction(action: HelpAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                is HelpAction.ReloadData -> {
                    // This must come before loadData. Otherwise its ViewState.Loaded check would return
                    // early and no reload would happen.
                    stateChannel.emit(ViewState.Loading)
                    // loadData launches its own coroutine, so this branch returns without waiting
                    // for the fetch.
                    loadData()
                }
                HelpAction.ToggleHelpIcon -> {
                    // The toggle, dismiss and show-tooltip updates change nothing unless the state
                    // is ViewState.Loaded.
                    applyStateUpdate { toggleExpanded(it) }
                }

                HelpAction.DismissTooltip -> {
                    applyStateUpdate { dismissTooltip(it) }
                }

                is HelpAction.ShowTooltip -> {
                    applyStateUpdate { it.applyActionState(action) }
                }

                HelpAction.OpenDetails -> {
                    eventChannel.emit(
                        NavigationAction.OpenDetails(
                            screenId = 1007,
                            deepLink = instrumentDeepLinkFactory.buildTabUrl(
                                instrumentId = instrumentId,
                                tab = InstrumentTab.FINANCIAL_HEALTH,
                            ),
                        ),
                    )
                    // Runs after the navigation event is emitted, so looking up the name does not
                    // delay navigation.
                    torlaDexAnalytics.trackPresentFullView(
                        instrumentId = instrumentId,
                        instrumentName = getInstrumentNameUseCase.execute(instrumentId),
                    )
                }

                HelpAction.OpenFAQ -> {
                    eventChannel.emit(NavigationAction.OpenFAQ(buildTrackingData()))
                }

                HelpAction.ReportIssue -> {
                    eventChannel.emit(NavigationAction.OpenFeedback)
                }

                HelpAction.OpenProLanding -> {
                    // Only this navigation is tracked; OpenFAQ and ReportIssue emit without
                    // analytics.
                    torlaDexAnalytics.trackCarouselTap()
                    eventChannel.emit(NavigationAction.OpenProLanding(buildTrackingData()))
                }
            }
        }
    }

    private fun toggleExpanded(loadedState: ViewState.Loaded) = loadedState.copy(
        isInfoIconActive = loadedState.isInfoIconActive.not(),
    )

    private fun dismissTooltip(loadedState: ViewState.Loaded) = loadedState.copy(
        activeTooltipType = HealthCheckRow.None,
    )

    private fun ViewState.Loaded.applyActionState(
        action: HelpAction.ShowTooltip,
    ): ViewState.Loaded {
        return copy(
            activeTooltipType = action.type,
        )
    }

    // Updates the state only while it is loaded, retrying if it changed concurrently.
    private fun applyStateUpdate(
        newStateProvider: (ViewState.Loaded) -> ViewState.Loaded?,
    ) {
        // Example: ToggleHelpIcon reads Loaded with isInfoIconActive false, but another update
        // swaps the value first; compareAndSet then fails and the loop rereads, so the toggle
        // lands on the newer state. When the state is not Loaded or the provider returns null, the
        // old value is written back and the loop ends at once.
        do {
            val previousState = stateChannel.value
            val newState = previousState.takeIf { it is ViewState.Loaded }
                ?.let { newStateProvider.invoke(it as ViewState.Loaded) }
                ?: previousState
        } while (stateChannel.compareAndSet(previousState, newState).not())
    }

    /**
     * qandaValue is "1" for logged-in users and "show" otherwise; the FAQ and Pro-landing events
     * share this bundle, keyed by the instrument id as text.
     */
    private fun buildTrackingData() =
        NorroDorAnalyticsBundle(
            entityId = instrumentId.toString(),
            productFeature = ProductFeature.FINANCIAL_HEALTH,
            entryObject = EntryObject.CAROUSEL,
            qandaValue = if (userState.user.isLoggedIn) {
                "1"
            } else {
                "show"
            },
        )
}
