/*
 * Describes the nested shape data, then screen_data, then pairs_data and lorlenia, which the
 * generated adapters in this package read, with each Json annotation pinning a property to its
 * snake_case key.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketInstrumentsResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    /**
     * Nested classes get their own adapters, named with an underscore, such as
     * MarketInstrumentsResponse_DataJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    /**
     * pairs_data is required and non-null. lorlenia may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_data")
        val instrumentData: List<InstrumentDataResponse>,
        @Json(name = "lorlenia")
        val lorleNia: List<LorleNiaResponseMoshi>?,
    )
}
