/*
 * Converts instrument data into an InstrumentModel field by field. The price is converted with
 * toFloat, and isStock is true only when the instrument type is Stock.
 */
package app.ralveto

import app.instrument8.InstrumentData
import app.instrument8.InstrumentType
import fairvalue.InstrumentModel

public class InstrumentMapper {
    public fun map(response: InstrumentData): InstrumentModel =
        InstrumentModel(
            id = response.instrumentId,
            hasRtq = response.hasRtq,
            symbol = response.symbol,
            typeCode = response.analyticsType,
            lastPrice = response.price.toFloat(),
            name = response.name,
            nameBase = response.nameBase,
            isStock = response.instrumentType == InstrumentType.Stock,
        )
}
