/*
 * Holds one historical screen table: rows as string maps, a columns map, an optional summary map,
 * summary columns, two ordering lists, and an optional download link with its message. Only
 * summary and the two download fields accept null.
 */
package com.quaterex.investing.feature.instrument.tab.historical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HistoricalScreenData(
    @Json(name = "data") val data: List<Map<String, String>>,
    @Json(name = "columns") val columns: Map<String, String>,
    @Json(name = "summary") val summary: Map<String, String>?,
    @Json(name = "summary_columns") val summaryColumns: Map<String, String>,
    @Json(name = "columns_order") val columnsOrder: List<String>,
    @Json(name = "summary_col_order") val summaryColOrder: List<String>,
    @Json(name = "downloadlink") val downloadlink: String?,
    @Json(name = "downloadlink_msg") val downloadLinkMsg: String?,
)
