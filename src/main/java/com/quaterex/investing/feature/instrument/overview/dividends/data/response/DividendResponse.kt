/*
 * One page of dividend records, with an optional cursor and a required data list.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendResponse(
    @Json(name = "cursor") val cursor: String?,
    @Json(name = "data") val data: List<DividendData>,
)
