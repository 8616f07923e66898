/*
 * Pairs quarterly and annual ChartData, both non-null, read from JSON keys of the same names.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chart(
    @Json(name = "quarterly") val quarterly: ChartData,
    @Json(name = "annual") val annual: ChartData
) {

}
