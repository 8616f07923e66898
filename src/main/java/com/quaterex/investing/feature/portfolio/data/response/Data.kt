/*
 * Wraps the response's screen_data object as one required, non-null ScreenData value.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "screen_data")
    val screenData: ScreenData
)
