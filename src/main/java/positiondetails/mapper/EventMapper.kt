/*
 * Turns a live quote update into the instrument's socket display data: the last price at the given
 * precision, the signed change joined with the preformatted percent, a color chosen by the
 * change's sign, and the premarket flag.
 */
package positiondetails.mapper

import app.livedata.QuoteLiveData
import localization.Localizer
import app.position.state.InstrumentSocketData

class EventMapper(
    private val fieldsMapper: FieldsMapper,
    private val localizer: Localizer,
) {
    fun map(event: QuoteLiveData, decimalPrecision: Int): InstrumentSocketData =
        InstrumentSocketData(
            last = localizer.formatValue(event.lastValue, decimalPrecision),
            value = fieldsMapper.formatChangeWithPercent(
                fieldsMapper.formatSignedValue(event.changeValue),
                event.changePercentFormatted
            ),
            valueColor = fieldsMapper.changeColor(event.changeValue),
            isPremarketOrAftermarket = event.isPremarket
        )
}
