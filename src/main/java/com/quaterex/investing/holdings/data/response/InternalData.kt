/*
 * Holds the nested object read from a response's screen_data key.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalData(
    @Json(name = "screen_data") val screenData: ScreenData
)
