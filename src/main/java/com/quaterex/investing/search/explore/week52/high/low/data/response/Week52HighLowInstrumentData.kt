/*
 * Identifies one instrument in a pairs_data list by its required numeric pair_ID.
 */
package com.quaterex.investing.search.explore.week52.high.low.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Week52HighLowInstrumentData(@Json(name = "pair_ID") val id: Long)
