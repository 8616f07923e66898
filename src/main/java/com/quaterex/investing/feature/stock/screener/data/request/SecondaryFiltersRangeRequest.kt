/*
 * Describes the request body that asks for secondary filter ranges for one country and a set of
 * columns, with "action" defaulting when omitted.
 */
package com.quaterex.investing.feature.stock.screener.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryFiltersRangeRequest(
    @Json(name = "action") val action: String = "secondaryFiltersRange",
    @Json(name = "country") val country: String,
    @Json(name = "col") val columns: String,
)
