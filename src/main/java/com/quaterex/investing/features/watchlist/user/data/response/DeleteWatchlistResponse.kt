/*
 * Models the reply to a watchlist delete request as a JSON object whose required "system" object
 * holds a required status and an optional error code.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteWatchlistResponse(
    @Json(name = "system") val system: System,
) {

    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status") val status: String,
        @Json(name = "message_error_code") val messageErrorCode: String?
    )
}
