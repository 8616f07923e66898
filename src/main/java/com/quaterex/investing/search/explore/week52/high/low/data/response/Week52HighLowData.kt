/*
 * Holds one element of Week52HighLowResponse's data list, wrapping its required screen_data
 * object.
 */
package com.quaterex.investing.search.explore.week52.high.low.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Week52HighLowData(@Json(name = "screen_data") val screenData: Week52HighLowScreenData)
