/*
 * Wraps a single screen_data object, one element of the response's data list.
 */
package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MostActiveData(
        @param:Json(name = "screen_data") val screenData: MostActiveScreenData,
)
