package unnamed

import com.squareup.moshi.Json

/**
 * A Pro rating (growth, cash flow) of a popular-screen instrument, as the server names it.
 */
enum class RatingValue {
    @Json(name = "weak") WEAK,
    @Json(name = "fair") FAIR,
    @Json(name = "good") GOOD,
    @Json(name = "great") GREAT,
    @Json(name = "excellent") EXCELLENT,
}
