/*
 * Describes the nested JSON shape of an instrument market response: top-level "data" is a list,
 * each item has "screen_data", which has "pairs_data", whose entries each hold a
 * "crypto_market_data" list of instruments. Every level is required and non-null, so a reader
 * walks four wrappers to reach the instrument rows.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_data")
        val instrumentData: List<InstrumentData>
    )

    @JsonClass(generateAdapter = true)
    data class InstrumentData(
        @Json(name = "crypto_market_data")
        val instruments: List<Instrument>
    )

    /**
     * Price, change and volume stay as raw strings here, so any numeric parsing or formatting
     * happens in the code that consumes these rows.
     */
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_ID")
        val id: Long,
        @Json(name = "pair_name")
        val name: String,
        @Json(name = "exchange_name")
        val exchange: String,
        @Json(name = "pair_change_percent")
        val change: String,
        @Json(name = "last")
        val last: String,
        @Json(name = "last_timestamp")
        val timestamp: Long,
        @Json(name = "volume")
        val volume: String
    )
}
