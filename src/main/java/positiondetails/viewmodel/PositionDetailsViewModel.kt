/*
 * Drives a position details screen by loading the position, exposing the state holder's flow as UI
 * state and turning user actions into analytics calls and navigation events. Each onResume
 * launches a load that first tears down any live socket collection; a successful load shows the
 * details and, for open positions only, starts one socket collector. Each socket tick updates
 * instrument data and, outside pre-market and after-market, reloads the open position. A missing
 * position closes the screen, and other load failures go into the error state.
 */
package positiondetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.positiondetails3.SocketManager
import app.positiondetails3.PositionDetailsEvents
import app.positiondetails3.PositionDetailsStateHolder
import app.position.state.PositionAction
import app.position.state.PositionDetailsModel
import app.position.state.PositionDetailsState
import app.position.state.PositionNavigationEvent
import app.util3.CoroutineDispatchers as DispatcherProvider
import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData
import com.quaterex.investing.feature.positiondetails.model.MissingPositionException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import portfolio.analytics3.PortfolioAnalytics
import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData as PositionRequest
import positiondetails.usecase.DeletePositionUseCase
import positiondetails.usecase.LoadOpenPositionUseCase
import positiondetails.usecase.LoadPositionDetailsUseCase
import positiondetails.usecase.PositionFooterBanner

/**
 * ViewModel of the position details screen.
 * Delegates logic to State Manager and Action Manager.
 */
internal class PositionDetailsViewModel(
    private val loadPositionDetailsUseCase: LoadPositionDetailsUseCase,
    private val refreshFooterBannerUseCase: PositionFooterBanner,
    private val coroutineContextProvider: DispatcherProvider,
    private val loadOpenPositionUseCase: LoadOpenPositionUseCase,
    private val navigationData: PositionDetailsNavigationData,
    private val deletePositionUseCase: DeletePositionUseCase,
    private val analytics: PortfolioAnalytics,
    private val actionManager: PositionDetailsEvents,
    private val socketManager: SocketManager,
    private val stateManager: PositionDetailsStateHolder,
) : ViewModel() {

    /**
     * Holds the single socket collection coroutine; cancelJobsAndUnsubscribe cancels it before any
     * new one is assigned, so at most one collector is tracked.
     */
    private var job: Job? = null

    // State exposed to View
    val uiState: StateFlow<PositionDetailsState> = stateManager.state

    // Navigation/Action events exposed to View
    val events: SharedFlow<PositionNavigationEvent> = actionManager.eventFlow

    /**
     * Reloads the open position with the same identifiers as the initial load.
     */
    private suspend fun refreshPosition() {
        val result = loadOpenPositionUseCase.load(
            PositionRequest(
                navigationData.portfolioId,
                navigationData.instrumentId,
                navigationData.positionId,
                navigationData.isOpen,
            )
        )
        // A failed reload is ignored, so the previously shown position stays in state.
        if (result is Result.Success) {
            stateManager.updatePosition(result.value)
        }
    }

    /**
     * Runs before every load and every new subscription, so repeated onResume calls never leave an
     * older collector running.
     */
    private fun cancelJobsAndUnsubscribe() {
        job?.cancel()
        socketManager.stopSubscription()
    }

    private fun subscribeToSocketEvents(socketInstrumentId: Int) {
        cancelJobsAndUnsubscribe()
        job = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            socketManager.subscribe(navigationData.instrumentId, socketInstrumentId).collect {
                stateManager.updateInstrumentData(it)
                // return@collect only skips the rest of this tick; collection continues, so
                // extended-hours ticks refresh instrument data without reloading the position.
                if (it.isPremarketOrAftermarket) return@collect
                // The collector suspends until this reload finishes before it takes the next tick.
                refreshPosition()
            }
        }
    }

    private suspend fun loadDetails() {
        // Live updates stop for the whole load; after a failure nothing resubscribes until the
        // next successful load.
        cancelJobsAndUnsubscribe()
        when (val result = loadPositionDetailsUseCase.load(
            PositionRequest(
                navigationData.portfolioId,
                navigationData.instrumentId,
                navigationData.positionId,
                navigationData.isOpen
            )
        )) {
            is Result.Failure -> {
                // A missing position closes the screen instead of showing an error state.
                if (result.error is MissingPositionException) {
                    actionManager.emitClose()
                } else stateManager.setError(result.error)
            }
            is Result.Success -> onPositionDetailsLoaded(result.value)
        }
    }

    private suspend fun onPositionDetailsLoaded(details: PositionDetailsModel) {
        stateManager.showPosition(details)
        // Subscribe to socket updates only for open positions
        if (navigationData.isOpen) {
            // Quotes for the navigation instrument id are formatted with the loaded details'
            // decimal precision.
            subscribeToSocketEvents(details.instrument.decimalPrecision)
        }
    }

    // --- Intents ---

    private suspend fun onReload() {
        // Clears the holder's state before fetching, so old details are not kept through a reload.
        stateManager.clearState()
        loadDetails()
    }

    private suspend fun onEditPosition() {
        // The analytics call and the emitted event here follow this method's body, which
        // ClosePosition reaches through the mapping in onAction.
        analytics.trackClosePositionClick()
        actionManager.emitNavigateToInstrumentDetails(uiState.value, navigationData)
    }

    private suspend fun onSharePosition() {
        analytics.trackEditPositionTap()
        actionManager.emitNavigateToPriceAlert(uiState.value, navigationData)
    }

    private suspend fun onOpenInstrument() {
        analytics.trackDetailedQuoteClick()
        actionManager.emitInstrumentSelected(navigationData.instrumentId)
    }

    private suspend fun onDeletePosition() {
        // Any state other than Success with both details and a position makes this a no-op, and
        // the deleting flag is never set.
        val state = uiState.value as? PositionDetailsState.Success ?: return
        val details = state.details ?: return
        val position = details.position ?: return

        // On success the flag stays set while the screen navigates back; only a failure resets it
        // and emits the delete confirmation event again.
        stateManager.setDeleting(true)
        val result = deletePositionUseCase.delete(
            position,
            navigationData.portfolioId,
            navigationData.instrumentId,
            navigationData.positionId
        )

        if (result is Result.Success) {
            actionManager.emitBackPressed()
        } else {
            stateManager.setDeleting(false)
            actionManager.emitShowDeleteConfirmation()
        }
    }

    // --- Public Methods ---

    fun onResume() {
        // The load runs asynchronously, so the view analytics and the banner refresh below fire
        // without waiting for it.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            loadDetails()
        }
        analytics.trackPositionDetailsView(navigationData.positionId)
        refreshFooterBannerUseCase.refreshBanner(navigationData.positionId)
    }

    fun onAction(action: PositionAction) {
        // Each action runs in its own coroutine on the main dispatcher, and this coroutine is not
        // stored in job.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                PositionAction.Reload -> onReload()
                PositionAction.ReportIssue -> actionManager.emitRefresh()
                PositionAction.AddPosition -> actionManager.emitNavigateToPosition(uiState.value, navigationData)
                // EditPosition is routed to onSharePosition, ClosePosition to onEditPosition, and
                // ShowDeleteDialog changes chart visibility from its flag.
                PositionAction.EditPosition -> onSharePosition()
                PositionAction.ClosePosition -> onEditPosition()
                PositionAction.DeletePosition -> onDeletePosition()
                PositionAction.OpenInstrument -> onOpenInstrument()
                is PositionAction.ShowDeleteDialog -> stateManager.setChartVisible(action.show)
            }
        }
    }

    /**
     * Stops socket collection on demand; the next onResume restarts it through loadDetails for
     * open positions.
     */
    fun clearJobs() = cancelJobsAndUnsubscribe()
}
