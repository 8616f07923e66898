/*
 * Publishes navigation events on a shared flow for screen-level collectors. The three methods that
 * take a state first pull the position out of a successful state; the others emit a fixed event.
 * Every method suspends, so callers need a coroutine.
 */
package app.positiondetails3

import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData
import app.position.state.PositionDetailsState
import app.position.state.PositionNavigationEvent
import app.position.state.PositionState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Events handler responsible for all navigation events in the Position Details flow.
 */
class PositionDetailsEvents {

    /**
     * Created with no replay and no buffer: an event emitted while nobody collects is lost, and
     * emit waits until every current subscriber has taken it.
     */
    private val _events = MutableSharedFlow<PositionNavigationEvent>()
    val eventFlow: SharedFlow<PositionNavigationEvent> = _events.asSharedFlow()

    suspend fun emitNavigateToPosition(state: PositionDetailsState, navigationData: PositionDetailsNavigationData) {
        // Any state other than Success yields a null position, and the event is still emitted
        // carrying that null.
        val position = (state as? PositionDetailsState.Success)?.details?.position
        _events.emit(PositionNavigationEvent.OpenAddPosition(navigationData, position))
    }

    suspend fun emitNavigateToInstrumentDetails(state: PositionDetailsState, navigationData: PositionDetailsNavigationData) {
        // Only an open position passes; for any other state or position kind nothing is emitted,
        // and the price-alert method below keeps the same rule.
        val position = (state as? PositionDetailsState.Success)?.details?.position as? PositionState.Open

        position?.let {
            _events.emit(PositionNavigationEvent.OpenClosePosition(navigationData, it))
        }
    }

    suspend fun emitNavigateToPriceAlert(state: PositionDetailsState, navigationData: PositionDetailsNavigationData) {
        (state as? PositionDetailsState.Success)?.details?.position?.let { position ->
            (position as? PositionState.Open)?.let {
                _events.emit(PositionNavigationEvent.OpenEditPosition(navigationData, it))
            }
        }
    }

    suspend fun emitClose() {
        _events.emit(PositionNavigationEvent.GoBackAndRefresh)
    }

    suspend fun emitInstrumentSelected(instrumentId: Long) {
        _events.emit(PositionNavigationEvent.OpenInstrument(instrumentId))
    }

    suspend fun emitBackPressed() {
        _events.emit(PositionNavigationEvent.GoBackAfterPositionDeletion)
    }

    suspend fun emitRefresh() {
        _events.emit(PositionNavigationEvent.OpenFeedback)
    }

    suspend fun emitShowDeleteConfirmation() {
        _events.emit(PositionNavigationEvent.ShowError)
    }
}
