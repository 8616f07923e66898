/*
 * Moshi model for the instrument response, nested four levels deep. The data list holds entries
 * that each wrap screen_data, which lists pairs_data, and each of those lists its overview_table
 * metrics.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(@Json(name = "data") val data: List<Data>) {

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "screen_data") val screenData: ScreenData)

    @JsonClass(generateAdapter = true)
    data class ScreenData(@Json(name = "pairs_data") val pairsData: List<PairsData>)

    @JsonClass(generateAdapter = true)
    data class PairsData(@Json(name = "overview_table") val metrics: List<Metric>)

    /**
     * A metric maps key and val as required strings, while screen_ID and stars are nullable and
     * read as null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class Metric(
            @Json(name = "key") val key: String,
            @Json(name = "val") val value: String,
            @Json(name = "screen_ID") val screenId: Int?,
            @Json(name = "stars") val stars: Int?,
    )
}
