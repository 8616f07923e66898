/*
 * Wraps one required screen_data object; SelbeRelResponse holds a list of these.
 */
package com.quaterex.investing.feature.instrument.overview.contracts.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelbeRelData(
    @Json(name = "screen_data") val screenData: SelbeRelScreenData,
)
