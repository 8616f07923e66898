/*
 * Reads a delete reply's system block: a status string declared non-null and an optional error
 * code.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

data class DeleteWatchlistResponse(
    @SerializedName("system") val system: SystemStatus
) {
    class SystemStatus(
        @SerializedName("status") val status: String,
        @SerializedName("message_error_code") val messageErrorCode: String?
    )
}
