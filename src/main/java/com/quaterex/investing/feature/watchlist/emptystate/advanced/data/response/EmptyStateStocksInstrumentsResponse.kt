/*
 * Models the stocks screen reply: data lists entries whose screen_data holds
 * pairs_data_category_mapping, a list of categories. Each Category pairs a plain list of Long ids
 * from pairids with its define_name string. The market reply, by contrast, wraps each id in an
 * object.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyStateStocksInstrumentsResponse(

    @Json(name = "data") val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "screen_data") val screenData: ScreenData

    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(

        @Json(name = "pairs_data_category_mapping") val categories: List<Category>

    )

    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "pairids") val instrumentIds: List<Long>,

        @Json(name = "define_name") val type: String
    )
}
