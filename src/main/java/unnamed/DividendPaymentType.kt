package unnamed

import com.squareup.moshi.Json

/**
 * How often a dividend is paid, as the server names it.
 */
enum class DividendPaymentType {
    @Json(name = "monthly") MONTHLY,
    @Json(name = "quarterly") QUARTERLY,
    @Json(name = "semi_annual") SEMI_ANNUAL,
    @Json(name = "annual") ANNUAL,
    @Json(name = "other") OTHER,
}
