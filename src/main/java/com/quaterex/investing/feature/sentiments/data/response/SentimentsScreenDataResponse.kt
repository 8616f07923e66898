/*
 * Moshi-mapped wrapper holding one required SentimentsScreenData under the key "screen_data".
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentimentsScreenDataResponse(
    @Json(name = "screen_data")
    val screenData: SentimentsScreenData
)
