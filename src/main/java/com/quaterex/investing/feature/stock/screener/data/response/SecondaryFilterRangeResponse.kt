/*
 * Models the range response: a list of data items, each holding per-column screen data. Each
 * column carries raw and formatted min and max values plus histogram buckets with document counts.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryFilterRangeResponse(
    @Json(name = "data") val dataItems: List<RangeDataItem>
) {
    /**
     * screenData is the only nullable field in this model, so an item may carry null or no screen
     * data.
     */
    @JsonClass(generateAdapter = true)
    data class RangeDataItem(
        @Json(name = "screen_data") val screenData: List<RangeScreenData>?
    )

    /**
     * column echoes one requested column name and pairs it with its range data.
     */
    @JsonClass(generateAdapter = true)
    data class RangeScreenData(
        @Json(name = "col") val column: String,
        @Json(name = "data") val data: ColumnData
    )

    /**
     * The raw bounds are numbers, while min and max are kept as strings exactly as the JSON
     * supplies them.
     */
    @JsonClass(generateAdapter = true)
    data class ColumnData(
        @Json(name = "min_raw") val minRaw: Double,
        @Json(name = "max_raw") val maxRaw: Double,
        @Json(name = "min") val min: String,
        @Json(name = "max") val max: String,
        @Json(name = "histogram") val histogram: List<HistogramItem>
    )

    @JsonClass(generateAdapter = true)
    data class HistogramItem(
        @Json(name = "value") val value: Double,
        @Json(name = "doc_count") val documentCount: Int
    )
}
