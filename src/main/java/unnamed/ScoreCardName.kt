package unnamed

import com.squareup.moshi.Json

/**
 * A financial health scorecard, as the server names it.
 */
enum class ScoreCardName {
    @Json(name = "relative_value") RELATIVE_VALUE,
    @Json(name = "price_momentum") PRICE_MOMENTUM,
    @Json(name = "cash_flow") CASH_FLOW,
    @Json(name = "profitability") PROFITABILITY,
    @Json(name = "growth") GROWTH,
}
