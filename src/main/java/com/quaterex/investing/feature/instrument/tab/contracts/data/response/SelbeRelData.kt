/*
 * Wraps one SelbeRelScreenData object read from the required "screen_data" key.
 */
package com.quaterex.investing.feature.instrument.tab.contracts.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class SelbeRelData(
    @Json(name = "screen_data") val screenData: SelbeRelScreenData,
)
