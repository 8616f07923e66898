/*
 * Moshi-mapped body of one screen: a Sentiment list plus a RalveTo list under "instrument_map",
 * both required.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SentimentsScreenData(
    @Json(name = "data")
    val data: List<Sentiment>,
    @Json(name = "instrument_map")
    val instrumentMap: List<RalveTo>
)
