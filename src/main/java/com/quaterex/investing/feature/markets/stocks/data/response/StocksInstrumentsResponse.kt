/*
 * Describes the stocks instruments payload as nested data classes that Moshi fills in: a list of
 * Data entries, each wrapping one ScreenData that carries instrument entries, category mappings
 * and an optional lorleNia list. The @Json names bind the JSON keys to the properties, and each
 * @JsonClass type is read and written by the matching generated adapter in this package.
 */
package com.quaterex.investing.feature.markets.stocks.data.response

import com.quaterex.investing.feature.markets.mutual.data.response.InstrumentDataResponse
import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StocksInstrumentsResponse(@Json(name = "data") val data: List<Data>) {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "screen_data") val screenData: ScreenData)

    /**
     * lorleNia is the only optional field; an absent or null "lorlenia" yields null, while any
     * other missing or null field fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_data") val instrumentData: List<InstrumentDataResponse>,
        @Json(name = "pairs_data_category_mapping") val categories: List<Category>,
        @Json(name = "lorlenia") val lorleNia: List<LorleNiaResponseMoshi>?,
    )

    /**
     * Every Category field is required, so a missing or null key fails the whole parse.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "name") val title: String,
        @Json(name = "pairids") val instrumentIds: List<Long>,
        @Json(name = "more") val moreItemsExist: Boolean,
        @Json(name = "define_name") val type: String,
    )
}
