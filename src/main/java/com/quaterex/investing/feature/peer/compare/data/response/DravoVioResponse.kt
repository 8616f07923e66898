/*
 * Describes the JSON shape of a screen response: a list of data entries, each wrapping screen data
 * that holds instrument rows and named categories listing pair ids. Each class is annotated for
 * Moshi code generation, so decoding goes through the generated adapter classes named after these
 * types.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DravoVioResponse(@Json(name = "data") val data: List<Data>) {

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "screen_data") val screenData: ScreenData)

    /**
     * pairIds holds ids as strings, while InstrumentData.instrumentId is a Long, so matching a
     * category to its instruments needs a conversion.
     */
    @JsonClass(generateAdapter = true)
    data class Category(@Json(name = "define_name") val defineName: String, @Json(name = "pairids") val pairIds: List<String>)

    @JsonClass(generateAdapter = true)
    data class ScreenData(@Json(name = "pairs_data") val pairsData: List<InstrumentData>,
                          @Json(name = "pairs_data_category_mapping") val categories: List<Category>)

    @JsonClass(generateAdapter = true)
    data class InstrumentData(@Json(name = "pair_ID") val instrumentId: Long,
                              @Json(name = "pair_symbol") val instrumentShortName: String,
                              @Json(name = "pair_name_base") val instrumentName: String,
                              @Json(name = "pair_type_section") val instrumentTypeText: String,
                              @Json(name = "exchange_country_ID") val exchangeCountryId: String)
}
