/*
 * Describes the instruments JSON as nested data classes: a list of data entries, each holding
 * screen data whose "pairs_additional" array holds the instruments. Every property is non-null, so
 * a matching adapter rejects any key that is missing or null.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentsResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_additional")
        val instruments: List<Instrument>,
    )

    /**
     * Prices and changes stay as the strings sent. Only the id and timestamp are read as Long, and
     * the open flag as Boolean.
     */
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_ID")
        val id: Long,
        @Json(name = "last")
        val last: String,
        @Json(name = "change")
        val change: String,
        @Json(name = "change_precent")
        val changePercent: String,
        @Json(name = "exchange_is_open")
        val exchangeIsOpen: Boolean,
        @Json(name = "last_timestamp")
        val timestamp: Long,
        @Json(name = "pair_name")
        val name: String,
        @Json(name = "pair_symbol")
        val symbol: String,
        @Json(name = "exchange_name")
        val exchangeName: String,
    )
}
