/*
 * These classes are Moshi-mapped models for a components response. Each Data entry wraps a
 * ScreenData, which holds the instrument rows and an optional list of categories that group ids
 * under a title. The generated adapters parse each nested level by looking up the next type's
 * adapter from Moshi.
 */
package com.quaterex.investing.feature.zalledor.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentsResponse(
    @param:Json(name = "data") val data: List<Data>,
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @param:Json(name = "screen_data") val screenData: ScreenData,
    )

    /**
     * The categories list is nullable, so the response can omit it or send null for it without
     * failing.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @param:Json(name = "pairs_data") val instruments: List<Instrument>,
        @param:Json(name = "pairs_data_category_mapping") val categories: List<Category>?,
    )

    /**
     * Prices and changes arrive as strings and are kept unparsed. Note that exchangeId is read
     * from the zmqIsOpen key, and it may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @param:Json(name = "pair_ID") val id: Long,
        @param:Json(name = "pair_name") val name: String,
        @param:Json(name = "last") val last: String,
        @param:Json(name = "change_precent") val changePercent: String,
        @param:Json(name = "change_val") val changeVal: String,
        @param:Json(name = "pair_symbol") val symbol: String,
        @param:Json(name = "zmqIsOpen") val exchangeId: String?,
        @param:Json(name = "last_timestamp") val timestamp: Long,
        @param:Json(name = "exchange_is_open") val isExchangeOpen: Boolean,
    )

    @JsonClass(generateAdapter = true)
    data class Category(
        @param:Json(name = "name") val title: String,
        @param:Json(name = "pairIds") val instrumentIds: List<Long>,
    )
}
