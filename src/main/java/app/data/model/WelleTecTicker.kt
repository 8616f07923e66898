/*
 * Holds one ticker row that Gson parses, mapping each snake_case JSON key onto a property; name,
 * direction and watchlist flag may be null.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class WelleTecTicker(
    @SerializedName("instrument_id")
    var instrumentId: Long,
    @SerializedName("symbol")
    var symbol: String,
    @SerializedName("instrument_name")
    var instrumentName: String?,
    @SerializedName("change")
    var change: Float,
    @SerializedName("change_direction")
    var changeDirection: String?,
    @SerializedName("in_watchlist")
    var inWatchlist: Boolean?,
)
