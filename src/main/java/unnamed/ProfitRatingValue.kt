package unnamed

import com.squareup.moshi.Json

/**
 * The Pro profit rating of an instrument, as the server names it.
 */
enum class ProfitRatingValue {
    @Json(name = "weak") WEAK,
    @Json(name = "fair") FAIR,
    @Json(name = "good") GOOD,
    @Json(name = "great") GREAT,
    @Json(name = "excellent") EXCELLENT,
}
