/*
 * Chooses the open or closed mapper by the screen response's position type. It combines that
 * result with the instrument header for the position found by id, and returns null if the id is
 * not found.
 */
package positiondetails.mapper

import app.instrument8.InstrumentData
import app.position.state.PositionDetailsModel
import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse

class PositionMapper(
    private val closedPositionMapper: ClosedPositionMapper,
    private val openPositionMapper: OpenPositionMapper,
    private val instrumentMapper: InstrumentMapper,
) {
    /**
     * The type must be exactly "open" or "closed"; anything else yields null.
     */
    private fun mapByType(positionType: String, position: PositionResponse.Position) = when (positionType) {
        "open" -> openPositionMapper.mapOpenPosition(position)
        "closed" -> closedPositionMapper.map(position)
        else -> null
    }

    fun map(instrumentResponse: InstrumentData, positionResponse: PositionResponse.ScreenData, positionId: Long) =
        positionResponse.positions.find { it.rowId == positionId.toString() }
            ?.let { position ->
                val positionState = mapByType(positionResponse.positionType, position)
                // A null position state makes the whole result null, whatever the instrument data
                // holds.
                val instrument = instrumentMapper.map(instrumentResponse, position)
                positionState?.let {
                    PositionDetailsModel(
                        position = it,
                        instrument = instrument
                    )
                }
            }
}
