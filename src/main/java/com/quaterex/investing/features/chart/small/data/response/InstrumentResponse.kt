/*
 * Models an instrument payload nested three levels deep: a list of entries, each with screen data
 * holding a list of attributes whose chart_tfs value is kept as one raw string.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_attr")
        val attrs: List<InstrumentAttr>
    )

    @JsonClass(generateAdapter = true)
    data class InstrumentAttr(
        @Json(name = "chart_tfs")
        val timeFrames: String
    )

}
