package app.position.state

/**
 * A quote for one market session, with preformatted price and change.
 */
data class MarketData(
    val status: MarketStatus,
    val price: String,
    val change: String,
    val changeColor: Int
)
