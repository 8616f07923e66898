package unnamed

import com.squareup.moshi.Json

/**
 * The fair value label of an instrument, as the server names it.
 */
enum class LabelValue {
    @Json(name = "undervalued") UNDERVALUED,
    @Json(name = "fair") FAIR,
    @Json(name = "overvalued") OVERVALUED,
}
