/*
 * Holds the optional status and message_descr strings; either one may be absent or null in the
 * JSON.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class System(
    @Json(name = "status")
    val status: String?,
    @Json(name = "message_descr")
    val message: String?
)
