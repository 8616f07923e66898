/*
 * Models one entry of a delete-position response, pairing a required screen identifier with
 * optional system details.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePositionDataScreenResponse(
    @Json(name = "screen_ID")
    val screenId: String,
    @Json(name = "system")
    val system: DeletePositionDataSystemResponse?
)
