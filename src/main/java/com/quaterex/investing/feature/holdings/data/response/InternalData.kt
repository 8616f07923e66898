/*
 * Wraps the required "screen_data" object, decoded as ScreenData.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalData(
    @Json(name = "screen_data") val screenData: ScreenData
)
