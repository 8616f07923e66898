/*
 * Models the financials payload: an optional summary string plus required table, chart and row
 * sections, mapped from snake_case JSON names.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FinancialsDataResponse(
    @Json(name = "fsummary")
    val fSummary: String?,
    @Json(name = "tbl_data")
    val tblData: TypeObject,
    @Json(name = "chart_data")
    val chartData: Chart,
    @Json(name = "rowdata")
    val rowData: RowData,
)
