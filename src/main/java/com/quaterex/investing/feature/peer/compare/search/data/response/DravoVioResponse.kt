/*
 * Models a nested response whose data entries each carry screen data. That screen data holds a
 * list of instruments plus a mapping from category names to instrument ids. Only the shape and
 * JSON names are declared here, and every field is declared non-null.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DravoVioResponse(
    @param:Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @param:Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @param:Json(name = "pairs_data")
        val pairsData: List<InstrumentData>,
        @param:Json(name = "pairs_data_category_mapping")
        val categories: List<Category>,
    )

    @JsonClass(generateAdapter = true)
    data class InstrumentData(
        @param:Json(name = "pair_ID")
        val instrumentId: Long,
        @param:Json(name = "pair_symbol")
        val instrumentShortName: String,
        @param:Json(name = "pair_name_base")
        val instrumentName: String,
        @param:Json(name = "pair_type_section")
        val instrumentTypeText: String,
        @param:Json(name = "exchange_country_ID")
        val exchangeCountryId: String,
    )

    /**
     * pairIds holds ids as strings while InstrumentData.instrumentId is a Long, so matching a
     * category to its instruments needs a conversion.
     */
    @JsonClass(generateAdapter = true)
    data class Category(
        @param:Json(name = "define_name")
        val defineName: String,
        @param:Json(name = "pairids")
        val pairIds: List<String>,
    )
}
