/*
 * Lists portfolio sections that Moshi reads from the JSON names position and watchlist.
 */
package investing.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PortfolioSection {
    @Json(name = "position") HOLDINGS,
    @Json(name = "watchlist") WATCHLIST
}
