/*
 * Models the JSON returned for instrument lookups as nested Moshi data classes: a top-level "data"
 * array, each item holding a "screen_data" object with two separate lists, "pairs_data" and
 * "pairs_attr". Every property is non-null, so a missing or null key fails parsing instead of
 * yielding a partial object.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentResponse(@Json(name = "data") val data: List<InstrumentData>) {
    @JsonClass(generateAdapter = true)
    internal data class InstrumentData(@Json(name = "screen_data") val screenData: InstrumentScreenDataResponse)

    @JsonClass(generateAdapter = true)
    internal data class InstrumentScreenDataResponse(
        @Json(name = "pairs_data") val data: List<PairDataResponse>,
        @Json(name = "pairs_attr") val attr: List<PairAttrResponse>
    )

    /**
     * Only the pair ID is numeric; point value and all other attributes stay strings, so callers
     * must parse any numbers.
     */
    @JsonClass(generateAdapter = true)
    internal data class PairAttrResponse(
        @Json(name = "pair_name") val name: String,
        @Json(name = "pair_symbol") val symbol: String,
        @Json(name = "instrument_type") val type: String,
        @Json(name = "exchange_name") val exchangeName: String,
        @Json(name = "currency_sym") val currencySign: String,
        @Json(name = "point_value_num") val pointValue: String,
        @Json(name = "point_value_cur") val pointValueCurrency: String,
        @Json(name = "pair_ID") val id: Long
    )

    /**
     * The last price arrives as a string and is not parsed here.
     */
    @JsonClass(generateAdapter = true)
    internal data class PairDataResponse(@Json(name = "last") val last: String)
}
