/*
 * Assembles the full screen model. Positions are mapped first, and the first mapped position
 * supplies the name and the combined exchange label for the instrument heading, which sits next to
 * the mapped summary.
 */
package qualelin.mapper

import com.quaterex.investing.feature.qualelin.data.response.PositionsResponse
import com.quaterex.investing.feature.qualelin.data.response.SummaryResponse
import app.instrument8.InstrumentData
import app.holdings.model.QualeLinModel

internal class QualeLinMapper(
    private val instrumentMapper: InstrumentMapper,
    private val positionsMapper: PositionsMapper,
    private val summaryMapper: SummaryMapper
) {
    fun map(
        summary: SummaryResponse.QualeLin,
        positions: List<PositionsResponse.Position>,
        instrument: InstrumentData
    ): QualeLinModel {

        val mappedPositions = positionsMapper.map(positions)

        // The positions list must not be empty, since first() throws NoSuchElementException
        // otherwise.
        return QualeLinModel(
            instrument = instrumentMapper.mapInstrument(
                mappedPositions.first().name,
                mappedPositions.first().exchange,
                instrument,
            ),
            summary = summaryMapper.map(summary),
            positions = mappedPositions
        )
    }
}
