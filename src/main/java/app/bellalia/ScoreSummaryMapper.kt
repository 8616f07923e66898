/*
 * Copies an instrument's id, analytics type and base name into an InstrumentModel, passing them by
 * position in that order.
 */
package app.bellalia

import app.finance.health.InstrumentModel
import app.instrument8.InstrumentData

class ScoreSummaryMapper {

    fun map(response: InstrumentData): InstrumentModel = InstrumentModel(response.instrumentId, response.analyticsType, response.nameBase)

}
