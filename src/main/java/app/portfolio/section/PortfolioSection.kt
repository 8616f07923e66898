/*
 * Portfolio section kinds, read through Moshi from the JSON names "position" and "watchlist".
 */
package app.portfolio.section

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PortfolioSection {
    @Json(name = "position")
    HOLDINGS,
    @Json(name = "watchlist")
    WATCHLIST
}
