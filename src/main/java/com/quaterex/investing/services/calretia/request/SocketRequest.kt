/*
 * Describes an outgoing socket message. The event name and message text are required, while data
 * and udid default to null when they are omitted.
 */
package com.quaterex.investing.services.calretia.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocketRequest(
    @Json(name = "_event") val eventName: String,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: String? = null,
    @Json(name = "udid") val udid: String? = null)
