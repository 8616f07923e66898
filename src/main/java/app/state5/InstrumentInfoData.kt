/*
 * Basic instrument details, keeping the price both as a Double and as preformatted text, plus
 * whether it is in the watchlist.
 */
package app.state5

data class InstrumentInfoData(
    val id: Long,
    val name: String,
    val symbol: String,
    val price: Double,
    val priceAsString: String,
    val inWatchlist: Boolean,
)
