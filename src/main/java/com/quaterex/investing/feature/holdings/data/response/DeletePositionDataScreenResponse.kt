/*
 * Screen payload holding a required screen_ID string and a nullable system object of type
 * DeletePositionDataSystemResponse.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePositionDataScreenResponse(
    @Json(name = "screen_ID")
    val screenId: String,
    @Json(name = "system")
    val system: DeletePositionDataSystemResponse?
)
