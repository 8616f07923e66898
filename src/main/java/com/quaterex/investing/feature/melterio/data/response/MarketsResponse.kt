/*
 * Models the markets JSON as nested data classes: a list of Data entries, each holding one
 * ScreenData with the additional currencies and the market pair list. Every field is non-null, so
 * any reader that builds these classes must reject a missing or null key.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketsResponse(
    @Json(name = "data") val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "additional_currencies") val currencies: List<Currency>,
        @Json(name = "market_pair_list") val instruments: List<Instrument>
    )

    @JsonClass(generateAdapter = true)
    data class Currency(
        @Json(name = "cur_id") val id: Int,
        @Json(name = "country_id") val countryId: Int,
        @Json(name = "short_name") val code: String,
        @Json(name = "fullname") val name: String,
        @Json(name = "is_default") val isDefault: Boolean
    )

    /**
     * Last price, change and volume stay as raw strings, while id and timestamp are read as Long
     * numbers.
     */
    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_ID") val id: Long,
        @Json(name = "pair_name") val name: String,
        @Json(name = "exchange_name") val exchange: String,
        @Json(name = "last") val last: String,
        @Json(name = "change_precent") val change: String,
        @Json(name = "last_timestamp") val timestamp: Long,
        @Json(name = "volume") val volume: String,
    )
}
