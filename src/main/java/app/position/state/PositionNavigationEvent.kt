/*
 * Navigation outcomes for the position screen, sealed so observers can handle every case in a
 * when. The close, edit and add events carry PositionDetailsNavigationData together with the
 * position. Close and edit require an Open position.
 */
package app.position.state

import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData

sealed interface PositionNavigationEvent {
    data class OpenInstrument(val instrumentId: Long) : PositionNavigationEvent

    data class OpenClosePosition(
        val navigationData: PositionDetailsNavigationData,
        val position: PositionState.Open
    ) : PositionNavigationEvent

    data class OpenEditPosition(
        val navigationData: PositionDetailsNavigationData,
        val position: PositionState.Open
    ) : PositionNavigationEvent

    /**
     * The position is nullable here, so an add can be requested with no existing position state.
     */
    data class OpenAddPosition(
        val navigationData: PositionDetailsNavigationData,
        val position: PositionState?
    ) : PositionNavigationEvent

    data object OpenFeedback : PositionNavigationEvent

    data object GoBackAndRefresh : PositionNavigationEvent

    data object GoBackAfterPositionDeletion : PositionNavigationEvent

    data object ShowError : PositionNavigationEvent
}
