/*
 * Models the screener results payload as nested classes mapped to JSON by Moshi. The top level
 * holds a list of Data entries, and each entry holds one ScreenData. Its attr list carries static
 * instrument details, and its optional additional list carries quote values. Both lists are keyed
 * by pair_ID, but nothing here links an Attr to its Additional, so callers must match them by id.
 */
package com.quaterex.investing.feature.stock.screener.results.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentsResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    /**
     * attr is required, while additional may be absent or null. The two lists are separate arrays,
     * and nothing checks that their lengths or orders agree.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_attr")
        val attr: List<Attr>,
        @Json(name = "pairs_additional")
        val additional: List<Additional>?
    )

    /**
     * decimalPrecision is only carried as an Int and is not applied to any value here.
     * exchangeName is the only optional field.
     */
    @JsonClass(generateAdapter = true)
    data class Attr(
        @Json(name = "pair_ID")
        val id: Long,
        @Json(name = "instrument_type")
        val type: String,
        @Json(name = "decimal_precision")
        val decimalPrecision: Int,
        @Json(name = "pair_name")
        val name: String,
        @Json(name = "pair_symbol")
        val symbol: String,
        @Json(name = "is_cfd")
        val isDerived: Boolean,
        @Json(name = "exchange_name")
        val exchangeName: String?
    )

    /**
     * price and all extended values stay strings as received, while change and changePercent are
     * nullable doubles. timestamp is a required Long with no unit conversion.
     */
    @JsonClass(generateAdapter = true)
    data class Additional(
        @Json(name = "pair_ID")
        val id: Long,
        @Json(name = "last")
        val price: String,
        @Json(name = "change_val")
        val change: Double?,
        @Json(name = "change_percent_val")
        val changePercent: Double?,
        @Json(name = "exchange_is_open")
        val isExchangeOpen: Boolean,
        @Json(name = "extended_price")
        val extendedPrice: String?,
        @Json(name = "extended_change")
        val extendedChange: String?,
        @Json(name = "extended_change_percent")
        val extendedChangePercent: String?,
        @Json(name = "extended_hours_show_data")
        val extendedHours: String?,
        @Json(name = "last_timestamp")
        val timestamp: Long
    )
}
