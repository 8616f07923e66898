package unnamed

import com.squareup.moshi.Json

/**
 * The technical summary's verdict, as the server names it.
 */
enum class SummaryAction {
    @Json(name = "strong_buy") STRONG_BUY,
    @Json(name = "buy") BUY,
    @Json(name = "neutral") NEUTRAL,
    @Json(name = "sell") SELL,
    @Json(name = "strong_sell") STRONG_SELL,
}
