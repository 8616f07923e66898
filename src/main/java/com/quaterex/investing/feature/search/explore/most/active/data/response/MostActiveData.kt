/*
 * Moshi model wrapping a required screen_data object, one entry of the response list.
 */
package com.quaterex.investing.feature.search.explore.most.active.data.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MostActiveData(
    @Json(name = "screen_data") val screenData: MostActiveScreenData
)
