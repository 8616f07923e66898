/*
 * Loads the overview chart for one instrument and handles the card's tooltip, navigation and
 * reload actions. loadData must run to move the state out of Loading. A success becomes Loaded, a
 * not-found error becomes Unsupported, and any other failure becomes an Error with a classified
 * type. Tooltip actions change only a Loaded state. Navigation actions emit effects and send
 * analytics events.
 */
package peer.compare.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions2.TooltipAction
import app.monitoring.Result
import app.navigation16.GalvaLixAction
import app.util3.CoroutineDispatchers
import chart.state.ChartState
import com.quaterex.investing.api.service.network.NetworkException
import com.quaterex.investing.feature.peer.compare.router.GalvaLixNavigationData
import errors.ExceptionClassifier
import instruments.search.LoadGalvaLixOverviewUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import peer.compare.analytics.GalvaLixAnalytics
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import user.UserState
import user.isPro

internal class OverviewCardViewModel(
    private val instrumentId: Long,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadGalvaLixOverviewUseCase: LoadGalvaLixOverviewUseCase,
    private val investingErrorMapper: ExceptionClassifier,
    private val userState: UserState,
    private val galvaLixAnalytics: GalvaLixAnalytics,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ChartState>(ChartState.Loading)
    val state: StateFlow<ChartState> = mutableState.asStateFlow()

    /**
     * With no replay and no extra buffer, emit suspends until every current subscriber has taken
     * the value, and a value emitted with no subscribers is lost.
     */
    private val mutableEffects = MutableSharedFlow<GalvaLixAction>()
    val effects: SharedFlow<GalvaLixAction> = mutableEffects.asSharedFlow()

    /**
     * Used for both the pro landing and the FAQ navigation; qandaValue depends on whether the user
     * is pro when the event is built.
     */
    private fun buildAnalyticsEvent(): NorroDorAnalyticsBundle {
        return NorroDorAnalyticsBundle(
            entityId = instrumentId.toString(),
            productFeature = ProductFeature.PEER_COMPARE,
            entryObject = EntryObject.CAROUSEL,
            qandaValue = if (userState.user.isPro()) "1" else "show",
        )
    }

    // Applies the transformation only while the state is Loaded; any other state is kept as is.
    private fun updateState(newState: (ChartState.Loaded) -> ChartState.Loaded) {
        // If another write lands between the read and compareAndSet, the transformation runs again
        // on the newer value, so no update is lost.
        while (true) {
            val oldValue = mutableState.value
            // For example, if the state is Error, newValue is the same object, the compare
            // succeeds and the state does not change.
            val newValue = (oldValue as? ChartState.Loaded)?.let { newState(it) } ?: oldValue
            if (mutableState.compareAndSet(oldValue, newValue)) break
        }
    }

    fun handleAction(action: TooltipAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                TooltipAction.DismissTooltip -> {
                    updateState { state -> state.copy(isTooltipVisible = false) }
                }
                TooltipAction.ShowTooltip -> {
                    updateState { state -> state.copy(isTooltipVisible = true) }
                }
                TooltipAction.OpenEditPeers -> {
                    mutableEffects.emit(
                        GalvaLixAction.OpenEditPeers(
                            GalvaLixNavigationData(instrumentId = instrumentId)
                        )
                    )
                    // Runs only after emit returns, which happens once the current subscribers
                    // have received the effect.
                    galvaLixAnalytics.sendTapToPresentFullViewEvent(instrumentId)
                }
                TooltipAction.OpenProLanding -> {
                    // Two analytics events follow this one navigation effect.
                    mutableEffects.emit(GalvaLixAction.OpenProLanding(buildAnalyticsEvent()))
                    galvaLixAnalytics.sendTapToMoveToBribeVoSubscriptionEvent()
                    galvaLixAnalytics.sendProAbTapCarouselGalvaLixEvent()
                }
                TooltipAction.ReloadData -> {
                    // loadData returns early while the state is Loaded, so without this reset a
                    // reload from Loaded would fetch nothing.
                    mutableState.emit(ChartState.Loading)
                    // loadData starts its own coroutine; this one does not wait for the load to
                    // finish.
                    loadData()
                }
                TooltipAction.OpenFAQ -> {
                    mutableEffects.emit(
                        GalvaLixAction.OpenFAQ(buildAnalyticsEvent())
                    )
                }
            }
        }
    }

    fun loadData() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Sent on every call, including calls that skip loading below.
            galvaLixAnalytics.sendBribeVoHookImpressionEvent()
            // Only a Loaded state skips the fetch; Loading, Error and Unsupported all load again.
            if (mutableState.value is ChartState.Loaded) {
                return@launch
            }

            when (val result = loadGalvaLixOverviewUseCase.execute(instrumentId = instrumentId)) {

                is Result.Failure -> {
                    // A not-found failure is shown as Unsupported and is never passed to the
                    // classifier.
                    if (result.error is NetworkException.NotFoundException) {
                        mutableState.emit(ChartState.Unsupported)
                    } else {
                        mutableState.emit(
                            ChartState.Error(
                                type = investingErrorMapper.classify(result.error)
                            )
                        )
                    }
                }

                is Result.Success -> {
                    mutableState.emit(
                        ChartState.Loaded(
                            chartModel = result.value,
                            isPro = userState.user.isPro(),
                        )
                    )
                }
            }
        }
    }
}
