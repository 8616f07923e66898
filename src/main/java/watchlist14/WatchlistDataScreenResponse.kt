/*
 * Maps a watchlist screen reply: a string screen id, an optional system block and the screen data.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

data class WatchlistDataScreenResponse(
    @SerializedName("screen_ID") val screenId: String,
    @SerializedName("system") val system: WatchlistDataSystemResponse?,
    @SerializedName("screen_data") val screenData: WatchlistScreenData2
)
