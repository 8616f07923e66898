/*
 * Screen payload for one instrument entry, which holds the required "pairs_data" list under the
 * property name data.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentScreenDataResponse(
    @Json(name = "pairs_data")
    val data: List<PairDataResponse>
)
