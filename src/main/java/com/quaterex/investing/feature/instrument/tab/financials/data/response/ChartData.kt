/*
 * Groups three required ChartDataCategory values under INC, BAL and CAS, the same keys
 * CategoryObject uses for its lists.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartData(
    @Json(name = "INC") val inc: ChartDataCategory,
    @Json(name = "BAL") val bal: ChartDataCategory,
    @Json(name = "CAS") val cas: ChartDataCategory
) {

}
