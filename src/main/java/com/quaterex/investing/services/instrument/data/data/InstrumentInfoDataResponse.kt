/*
 * Wraps the screen_data object of one entry in the response data list.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentInfoDataResponse(
    @Json(name = "screen_data") val screenData: InstrumentInfoScreenDataResponse,
)
