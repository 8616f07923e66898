/*
 * Drives a holdings detail screen for the portfolio, instrument and trade side given by the
 * navigation data. Screen state lives in the state holder and one-off events go through the event
 * emitter; the view model only passes their flows through and decides what to emit. Loading starts
 * from onResume, after a banner refresh and a screen-view record, and a reload from an action
 * first resets state to idle. Each call runs in a coroutine in viewModelScope on the main
 * dispatcher, so pending work is cancelled when the view model is cleared.
 */
package app.qualelin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.holdings.model.DetailAction
import app.holdings.model.PortfolioAction
import app.holdings.model.QualeLinState
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import com.quaterex.investing.api.qualelin.QualeLinNavigationData
import com.quaterex.investing.feature.qualelin.model.MissingPositionsException
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ralronor.InstrumentPositionsTracker
import position.flow.PositionEventEmitter
import position.flow.PositionStateHolder
import position.summary.LoadQualeLinUseCase
import position.summary.PortfolioBannerRefresher

internal class QualeLinViewModel(
    private val loadQualeLinUseCase: LoadQualeLinUseCase,
    private val refreshFooterBannerUseCase: PortfolioBannerRefresher,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val navigationData: QualeLinNavigationData,
    private val analytics: InstrumentPositionsTracker,
    private val actionManager: PositionEventEmitter,
    private val stateManager: PositionStateHolder
) : ViewModel() {

    /**
     * Both flows come straight from the injected holders, so observers see whatever those holders
     * emit, including emits made outside this class.
     */
    val uiState: StateFlow<QualeLinState> = stateManager.state
    val events: SharedFlow<PortfolioAction> = actionManager.events

    /**
     * Turns the load result into either state or an event: success becomes loaded state, a
     * MissingPositionsException becomes a dismiss event instead of an error, and any other failure
     * becomes error state.
     */
    private suspend fun loadSummary() {
        when (val result = loadQualeLinUseCase.load(
            portfolioId = navigationData.portfolioId,
            instrumentId = navigationData.instrumentId,
            tradeSide = navigationData.type
        )) {
            is Result.Success -> stateManager.emitLoaded(result.value)
            is Result.Failure -> when (result.error) {
                is MissingPositionsException -> actionManager.emitDismiss()
                else -> stateManager.emitError(result.error)
            }
        }
    }

    /**
     * Moves state back to idle first, then runs the same load that onResume uses.
     */
    private suspend fun onReload() {
        stateManager.emitIdle()
        loadSummary()
    }

    fun onAction(action: DetailAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                DetailAction.ReloadAction -> onReload()
                DetailAction.ReportIssueAction -> actionManager.emitClose()
                is DetailAction.ToggleDailyAction -> stateManager.setDaily(action.isDaily)
                // The event carries uiState.value as read when this coroutine runs, which is the
                // latest state at that moment.
                DetailAction.AddPositionAction -> actionManager.emitPositionUpdate(
                    state = uiState.value,
                    portfolioId = navigationData.portfolioId,
                    instrumentId = navigationData.instrumentId
                )

                is DetailAction.PositionDetailsAction -> actionManager.emitPositionRemoved(
                    portfolioId = navigationData.portfolioId,
                    instrumentId = navigationData.instrumentId,
                    positionId = action.id
                )
            }
        }
    }

     /**
      * Runs on every resume, so the banner refresh, the screen-view tracking and the load all
      * repeat each time the screen comes back.
      */
     fun onResume() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            refreshFooterBannerUseCase.refreshForPortfolio(navigationData.portfolioId)
            analytics.trackScreenView(
                portfolioId = navigationData.portfolioId,
                instrumentId = navigationData.instrumentId
            )
            // Runs only after the two calls above, since all three run in order in one coroutine.
            loadSummary()
        }
    }
}
