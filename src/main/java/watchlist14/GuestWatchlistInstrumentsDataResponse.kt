/*
 * Wraps the guest instruments reply found under the screen_data key.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

data class GuestWatchlistInstrumentsDataResponse(
    @SerializedName("screen_data") val screenData: GuestInstrumentsResponse
)
