/*
 * Top-level Moshi model: the JSON object's required "data" array, each item a
 * TechnicalScreenDataResponse.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalResponse(
    @Json(name = "data")
    val data: List<TechnicalScreenDataResponse>
)
