/*
 * Models a JSON reply whose only field, system, is an optional object holding nullable status and
 * message_descr strings, so any absent key decodes to null.
 */
package com.quaterex.investing.features.watchlist.edit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateWatchlistInstrumentsResponse(
    @Json(name = "system") val system: System?
) {

    @JsonClass(generateAdapter = true)
    internal data class System(
        @Json(name = "status") val status: String?,
        @Json(name = "message_descr") val messageDescription: String?
    )
}
