/*
 * Carries only the optional error code from a reply's system block.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

data class WatchlistDataSystemResponse(
    @SerializedName("message_error_code") val messageErrorCode: String?
)
