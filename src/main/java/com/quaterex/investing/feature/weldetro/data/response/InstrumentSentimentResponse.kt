/*
 * Models a sentiment response as a required list whose entries each hold bearish and bullish
 * counts. Each class is marked so that Moshi uses its matching adapter class.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentSentimentResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    class ScreenData(
        @Json(name = "bearish")
        val bearish: Int,
        @Json(name = "bullish")
        val bullish: Int,
    )
}
