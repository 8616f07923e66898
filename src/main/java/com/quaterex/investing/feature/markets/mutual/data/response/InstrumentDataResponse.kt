/*
 * Describes one instrument quote as read from JSON, with JSON keys mapped onto differently named
 * properties. Prices and changes stay strings as received, while the id and timestamp are Longs
 * and two flags are Booleans. Every field is required except extendedData, which may be absent or
 * null.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentDataResponse(
    @Json(name = "pair_ID")
    val id: Long,
    @Json(name = "pair_name")
    val name: String,
    @Json(name = "last")
    val last: String,
    @Json(name = "change_precent")
    val changePercent: String,
    @Json(name = "change_val")
    val changeVal: String,
    @Json(name = "pair_symbol")
    val symbol: String,
    @Json(name = "zmqIsOpen")
    val exchange: String,
    @Json(name = "last_timestamp")
    val timestamp: Long,
    @Json(name = "is_cfd")
    val isDerived: Boolean,
    @Json(name = "instrument_type")
    val type: String,
    @Json(name = "exchange_is_open")
    val isExchangeOpen: Boolean,
    @Json(name = "additional_market_data")
    val extendedData: ExtendedData?,
) {

    /**
     * Optional block of four string market values; when the block is present, all four of its keys
     * are required.
     */
    @JsonClass(generateAdapter = true)
    data class ExtendedData(
        @Json(name = "market_status")
        val status: String,
        @Json(name = "market_price")
        val price: String,
        @Json(name = "market_change")
        val change: String,
        @Json(name = "market_change_percent")
        val changePercent: String,
    )
}
