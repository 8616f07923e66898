/*
 * Bundles an instrument with its summary row and its position list.
 */
package app.holdings.model

internal data class QualeLinModel(
    val instrument: InstrumentDataModel,
    val summary: QualeLinData,
    val positions: List<PositionData>,
)
