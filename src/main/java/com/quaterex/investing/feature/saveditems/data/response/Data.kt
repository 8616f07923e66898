/*
 * Response model for one entry of the saved-items list, wrapping a required ScreenData under the
 * JSON key "screen_data".
 */
package com.quaterex.investing.feature.saveditems.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "screen_data") val screenData: ScreenData,
)
