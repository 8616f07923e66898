/*
 * Models the save reply, whose only content is a nested system object carrying a required status
 * string.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveWatchlistsResponse(
    @Json(name = "system")
    val system: System,
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status")
        val status: String,
    )
}
