/*
 * Combines live instrument data with the position response into the instrument header model. Name
 * and exchange title come from the position, price and change from the instrument, and market
 * session data goes through MarketDataMapper.
 */
package positiondetails.mapper

import app.instrument8.InstrumentData
import localization.Localizer
import app.position.state.InstrumentDataModel
import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse

class InstrumentMapper(
    private val fieldsMapper: FieldsMapper,
    private val marketMapper: MarketDataMapper,
    private val localizer: Localizer,
) {
    /**
     * With an empty stock symbol the title is only the exchange name; otherwise it reads like
     * "EXCH | SYM".
     */
    private fun buildTitle(position: PositionResponse.Position): String =
        if (position.stockSymbol.isEmpty()) {
            position.exchangeName
        } else {
            "${position.exchangeName} | ${position.stockSymbol}"
        }

    /**
     * Both the change and the percent are signed with formatSignedValue here. The change color
     * uses the numeric price change, not text.
     */
    fun map(instrument: InstrumentData, position: PositionResponse.Position) =
        InstrumentDataModel(
            name = position.name,
            exchange = buildTitle(position),
            last = localizer.formatValue(instrument.price, instrument.decimalPrecision),
            value = fieldsMapper.formatChangeWithPercent(
                fieldsMapper.formatSignedValue(instrument.priceChange),
                fieldsMapper.formatSignedValue(instrument.priceChangePercent)
            ),
            valueColor = fieldsMapper.changeColor(instrument.priceChange),
            decimalPrecision = instrument.decimalPrecision,
            market = marketMapper.map(position.marketData)
        )
}
