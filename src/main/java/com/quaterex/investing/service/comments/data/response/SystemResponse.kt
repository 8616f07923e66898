/*
 * Status block with three required strings: description, error code and status. Any absent or null
 * field makes parsing fail.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemResponse(
    @Json(name = "message_descr") val messageDescription: String,
    @Json(name = "message_error_code") val messageErrorCode: String,
    @Json(name = "status") val status: String
)
