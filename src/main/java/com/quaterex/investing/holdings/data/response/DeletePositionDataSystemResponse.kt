/*
 * Holds the optional error code and status string from the system block of a delete-position
 * response.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePositionDataSystemResponse(
    @Json(name = "message_error_code")
    val messageErrorCode: String?,
    @Json(name = "status")
    val status: String?
)
