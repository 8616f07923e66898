/*
 * Models a position as open or closed, where both share common data and each adds its own.
 */
package app.position.state

sealed interface PositionState {
    val data: PositionData

    data class Open(
        override val data: PositionData,
        val openData: OpenPositionData
    ) : PositionState

    data class Closed(
        override val data: PositionData,
        val closedData: ClosedPositionData
    ) : PositionState
}
