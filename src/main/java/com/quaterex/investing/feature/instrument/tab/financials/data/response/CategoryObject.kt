/*
 * Holds three nullable TableData lists under the JSON keys INC, BAL and CAS;
 * CategoryObjectJsonAdapter converts it to and from JSON.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryObject(
    @Json(name = "INC") val inc: List<TableData>?,
    @Json(name = "BAL") val bal: List<TableData>?,
    @Json(name = "CAS") val cas: List<TableData>?
) {

}
