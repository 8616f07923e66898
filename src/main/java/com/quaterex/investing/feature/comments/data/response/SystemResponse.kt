/*
 * Three required strings read from message_descr, message_error_code and status. The Json
 * annotations map these snake_case keys to camelCase properties.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemResponse(
    @Json(name = "message_descr")
    val messageDescription: String,
    @Json(name = "message_error_code")
    val messageErrorCode: String,
    @Json(name = "status")
    val status: String
)
