package unnamed

import com.squareup.moshi.Json

/**
 * The icon a popular screen shows beside its title, as the server names it.
 */
enum class PopularIcon {
    @Json(name = "fair_value") FAIR_VALUE,
    @Json(name = "growth") GROWTH,
    @Json(name = "dividends") DIVIDENDS,
    @Json(name = "momentum") MOMENTUM,
    @Json(name = "value") VALUE,
    @Json(name = "quality") QUALITY,
}
