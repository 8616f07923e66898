/*
 * Moshi model for the screen_data object, holding its required pairs_data array as
 * instrumentsData.
 */
package com.quaterex.investing.feature.search.explore.most.active.data.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MostActiveScreenData(
    @Json(name = "pairs_data") val instrumentsData: List<MostActiveInstrumentData>
)
