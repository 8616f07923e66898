/*
 * Portfolio sections; in JSON, "position" maps to HOLDINGS and "watchlist" maps to WATCHLIST.
 */
package portfolio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PortfolioSection {
    @Json(name = "position") HOLDINGS,
    @Json(name = "watchlist") WATCHLIST,
}
