/*
 * Moshi model of one "data" array element, wrapping its required screen_data object as
 * TechnicalScreenData.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalScreenDataResponse(
    @Json(name = "screen_data")
    val screenData: TechnicalScreenData
)
