/*
 * Holds one decoded earnings page: a cursor that may be null and a required list of Earning
 * entries.
 */
package com.quaterex.investing.feature.instrument.overview.earnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EarningsResponse(
    @Json(name = "cursor") val cursor: String?,
    @Json(name = "earnings") val earnings: List<Earning>,
)
