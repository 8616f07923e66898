/*
 * Models a nested JSON payload: a top-level "data" array whose items each wrap a "screen_data"
 * object, which holds a "quarterly" array of rows. Every row field is kept as a raw, non-null
 * string, so dates, amounts and yields are left unparsed here and must be converted by callers.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendsResponse(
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
        @Json(name = "quarterly")
        val quarterly: List<QuarterlyDividend>
    )

    @JsonClass(generateAdapter = true)
    data class QuarterlyDividend(
        @Json(name = "ex_div_date")
        val exDivDate: String,
        @Json(name = "dividend")
        val dividend: String,
        @Json(name = "yield")
        val `yield`: String,
        @Json(name = "type")
        val type: String,
    )
}
