package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The system object may be absent or null, and nothing rejects either case.
 */
@JsonClass(generateAdapter = true)
data class SystemResponse(
    @Json(name = "system")
    val system: System?
)
