/*
 * Holds one news screen entry, its data block and a layout string, both declared non-null.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

data class GuestWatchNewsScreenDataResponse(
    @SerializedName("screen_data") val screenData: GuestWatchNewsResponse,
    @SerializedName("screen_layout") val screenLayout: String
)
