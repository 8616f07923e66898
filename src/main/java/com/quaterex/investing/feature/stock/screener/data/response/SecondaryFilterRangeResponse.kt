package com.quaterex.investing.feature.stock.screener.data.response

import unnamed.qad
import unnamed.zad

@zad(generateAdapter = true)
data class SecondaryFilterRangeResponse(
    @qad(name = "data") val dataItems: List<RangeDataItem>
) {
    /**
     * "screen_data" is the only nullable field; every other field in these classes is non-null.
     */
    @zad(generateAdapter = true)
    data class RangeDataItem(
        @qad(name = "screen_data") val screenData: List<RangeScreenData>?
    )

    @zad(generateAdapter = true)
    data class RangeScreenData(
        @qad(name = "col") val column: String,
        @qad(name = "data") val data: ColumnData
    )

    /**
     * Each bound comes twice: as a number (min_raw, max_raw) and as a string (min, max).
     */
    @zad(generateAdapter = true)
    data class ColumnData(
        @qad(name = "min_raw") val minRaw: Double,
        @qad(name = "max_raw") val maxRaw: Double,
        @qad(name = "min") val min: String,
        @qad(name = "max") val max: String,
        @qad(name = "histogram") val histogram: List<HistogramItem>
    )

    @zad(generateAdapter = true)
    data class HistogramItem(
        @qad(name = "value") val value: Double,
        @qad(name = "doc_count") val documentCount: Int
    )
}
