/*
 * Bundles an open or closed position with its instrument model.
 */
package app.position.state

data class PositionDetailsModel(
    val position: PositionState,
    val instrument: InstrumentDataModel
)
