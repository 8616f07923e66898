/*
 * Builds the instrument heading model from a given name and exchange plus live instrument data,
 * using the localizer and the shared price fields mapper.
 */
package qualelin.mapper

import app.instrument8.InstrumentData
import localization.Localizer
import app.holdings.model.InstrumentDataModel

internal class InstrumentMapper(
    private val fieldsMapper: PriceFieldsMapper,
    private val localizer: Localizer
) {
    fun mapInstrument(name: String, exchange: String, instrument: InstrumentData): InstrumentDataModel {
        // A positive change gets a "+" prefix and a negative one prints its own "-", so 1.5
        // colours up, -0.3 colours down and zero gets the default colour.
        return InstrumentDataModel(
            name = name,
            exchange = exchange,
            last = localizer.formatValue(instrument.price, instrument.decimalPrecision),
            change = fieldsMapper.formatChangeWithPercent(instrument),
            changeColor = fieldsMapper.colorForChange(
                if (instrument.priceChange > 0) "+${instrument.priceChange}" else instrument.priceChange.toString()
            )
        )
    }
}
