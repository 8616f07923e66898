/*
 * Models a JSON object with the optional arrays "INC", "BAL" and "CAS" of RowDataItem. Any of the
 * three may be absent or null.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RowData(
    @Json(name = "INC")
    public val inc: List<RowDataItem>?,
    @Json(name = "BAL")
    public val bal: List<RowDataItem>?,
    @Json(name = "CAS")
    public val cas: List<RowDataItem>?,
)
