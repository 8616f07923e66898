/*
 * One chart category: ChartTranslations under "trans" and ChartDataItem points under "data", both
 * non-null.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartDataCategory(
    @Json(name = "trans") val trans: ChartTranslations,
    @Json(name = "data") val data: List<ChartDataItem>
) {

}
