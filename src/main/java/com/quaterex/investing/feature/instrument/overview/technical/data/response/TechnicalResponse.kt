/*
 * The top-level response, holding a required, non-null list of TechnicalDataResponse entries under
 * the data key.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TechnicalResponse(
    @Json(name = "data") val data: List<TechnicalDataResponse>
)
