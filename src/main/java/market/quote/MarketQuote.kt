/*
 * Read-only view of one quote; price-like values are nullable strings, while id and volume are
 * non-null numbers and isUp and isDelayed are flags.
 */
package market.quote

import app.instrument8.InstrumentType
import instrument.holdings2.ChartSeries

interface MarketQuote {
    val name: String?
    val symbol: String?

    val isUp: Boolean

    val prevClose: String?
    val price: String?

    val id: Long

    val last: String?
    val quoteAlert: InstrumentType?

    val currency: String?
    val country: String?

    val isDelayed: Boolean

    val chartData: ChartSeries?

    val volume: Long

    val changePercent: String?
}
