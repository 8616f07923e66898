package com.quaterex.investing.feature.holdings.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * screenId is required, while system may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class DeletePositionDataScreenResponse(
    @Json(name = "screen_ID")
    val screenId: String,
    @Json(name = "system")
    val system: DeletePositionDataSystemResponse?
)
