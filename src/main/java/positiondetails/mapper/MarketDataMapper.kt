/*
 * Converts optional market session data from the position response into its display model, keeping
 * the price as given and formatting the change text and its sign-based color.
 */
package positiondetails.mapper

import app.position.state.MarketData
import app.position.state.MarketStatus
import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse

class MarketDataMapper(
    private val fieldsMapper: FieldsMapper,
) {

    /**
     * Only the exact strings "pre" and "after" are recognized; null or any other value maps to
     * OTHER.
     */
    private fun toMarketStatus(marketStatus: String?) = when (marketStatus) {
        "pre" -> MarketStatus.PRE
        "after" -> MarketStatus.AFTER
        else -> MarketStatus.OTHER
    }

    /**
     * A null input gives a null result.
     */
    fun map(marketData: PositionResponse.MarketData?) = marketData?.let {
        MarketData(
            status = toMarketStatus(it.marketStatus),
            price = it.price,
            change = fieldsMapper.formatChangeWithPercent(it.change, it.changePercent),
            changeColor = fieldsMapper.colorForChangeText(it.change)
        )
    }
}
