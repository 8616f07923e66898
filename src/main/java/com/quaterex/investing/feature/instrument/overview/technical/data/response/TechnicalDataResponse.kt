/*
 * Wraps one required screen_data object; each element of a TechnicalResponse data list is one of
 * these.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TechnicalDataResponse(
    @Json(name = "screen_data") val screenData: TechnicalScreenData
)
