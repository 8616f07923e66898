/*
 * Wraps the close-position payload, which the JSON carries under the required screen_data key.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClosePositionDataScreenResponse(
    @Json(name = "screen_data")
    val screenData: ClosePositionDataResponse,
)
