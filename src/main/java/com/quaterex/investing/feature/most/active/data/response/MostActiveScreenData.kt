/*
 * Wraps the list of MostActiveInstrumentData that Moshi reads from the JSON key pairs_data.
 */
package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MostActiveScreenData(
    @Json(name = "pairs_data")
    val instrumentsData: List<MostActiveInstrumentData>
)
