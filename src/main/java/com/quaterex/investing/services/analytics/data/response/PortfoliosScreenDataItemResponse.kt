/*
 * Holds one portfolio decoded from JSON: its numeric id, the instrument ids under
 * "instrument_ids", and its name.
 */
package com.quaterex.investing.services.analytics.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosScreenDataItemResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "instrument_ids")
    val ids: List<Long>,
    @Json(name = "name")
    val name: String,
)
