/*
 * Top-level response body holding a required data list of Week52HighLowData entries.
 */
package com.quaterex.investing.search.explore.week52.high.low.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Week52HighLowResponse(@Json(name = "data") val data: List<Week52HighLowData>)
