package positiondetails.mapper

import app.livedata.QuoteLiveData
import localization.Localizer
import app.position.state.InstrumentSocketData

class EventMapper(
    private val fieldsMapper: FieldsMapper,
    private val localizer: Localizer,
) {
    /**
     * The event has no precision, so the caller supplies it; its percent is used already
     * formatted, and only the change gets a "+".
     */
    fun map(event: QuoteLiveData, decimalPrecision: Int): InstrumentSocketData =
        InstrumentSocketData(
            formattedPrice = localizer.formatValue(event.lastValue, decimalPrecision),
            formattedPriceChange = fieldsMapper.formatChangeWithPercent(
                fieldsMapper.formatSignedValue(event.changeValue),
                event.changePercentFormatted
            ),
            priceChangeColor = fieldsMapper.changeColor(event.changeValue),
            isPremarket = event.isPremarket
        )
}
