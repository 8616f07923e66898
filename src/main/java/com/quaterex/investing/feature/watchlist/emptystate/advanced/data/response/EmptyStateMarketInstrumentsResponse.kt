/*
 * Models the market screen reply as nested objects: data is a list, each entry holds screen_data,
 * and its pairs_data lists instrument id objects. Their adapters require every key to be present
 * and non-null.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyStateMarketInstrumentsResponse(

    @Json(name = "data") val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "screen_data") val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_data") val instrumentData: List<EmptyStateInstrumentIdResponse>,
    )
}
