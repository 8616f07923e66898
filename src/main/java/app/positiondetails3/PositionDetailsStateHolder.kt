/*
 * Keeps the Position Details screen state in a StateFlow that starts as Loading. showPosition
 * moves it to Success, setError to a classified Error, and clearState back to Loading. The
 * patching methods read the current value and act only on Success, so calls made before
 * showPosition or after an error are silently dropped.
 */
package app.positiondetails3

import app.position.state.InstrumentSocketData
import app.position.state.OpenPositionModel
import app.position.state.PositionDetailsModel
import app.position.state.PositionDetailsState
import errors.ExceptionClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Single source of truth responsible for managing Position Details screen state.
 */
class PositionDetailsStateHolder(
    private val errorMapper: ExceptionClassifier
) {

    /**
     * StateFlow drops a new value equal to the current one, so an update that changes nothing
     * reaches no collector.
     */
    private val _state: MutableStateFlow<PositionDetailsState> =
            MutableStateFlow(PositionDetailsState.Loading)
    val state: StateFlow<PositionDetailsState> = _state.asStateFlow()

    suspend fun setDeleting(isDeleting: Boolean) {
        val currentState = _state.value as? PositionDetailsState.Success ?: return
        _state.emit(currentState.copy(isDeleting = isDeleting))
    }

    suspend fun setError(error: Exception) {
        _state.emit(PositionDetailsState.Error(errorMapper.classify(error)))
    }

    suspend fun clearState() {
        _state.emit(PositionDetailsState.Loading)
    }

    /**
     * Only last, value and valueColor of the instrument are replaced; its other fields and the
     * position stay as they were.
     */
    suspend fun updateInstrumentData(instrumentSocketData: InstrumentSocketData) {
        val currentState = _state.value as? PositionDetailsState.Success ?: return
        val currentDetails = currentState.details
        val newState = currentState.copy(
            details = currentDetails.copy(
                instrument = currentDetails.instrument.copy(
                    last = instrumentSocketData.last,
                    value = instrumentSocketData.value,
                    valueColor = instrumentSocketData.valueColor
                )
            )
        )
        _state.emit(newState)
    }

    /**
     * Replaces the position and the instrument's market data in one emission, so collectors never
     * see one updated without the other.
     */
    suspend fun updatePosition(position: OpenPositionModel) {
        val currentState = _state.value as? PositionDetailsState.Success ?: return
        val currentDetails = currentState.details
        val newState = currentState.copy(
            details = currentDetails.copy(
                position = position.position,
                instrument = currentDetails.instrument.copy(market = position.marketData)
            )
        )
        _state.emit(newState)
    }

    suspend fun setChartVisible(show: Boolean) {
        val currentState = _state.value as? PositionDetailsState.Success ?: return
        val newState = currentState.copy(showDeleteDialog = show)
        _state.emit(newState)
    }

    suspend fun showPosition(position: PositionDetailsModel) {
        _state.emit(PositionDetailsState.Success(position))
    }
}
