/*
 * Immutable Moshi model for one JSON object whose keys id, instrument_ids and name fill the fields
 * id, ids and name.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosScreenDataItemResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "instrument_ids")
    val ids: List<Long>,
    @Json(name = "name")
    val name: String
)
