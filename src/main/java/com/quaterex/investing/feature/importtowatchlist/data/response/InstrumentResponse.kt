/*
 * Carries the pair_ID of one instrument from a portfolio's pairs_data list.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "pair_ID") val id: Long,
)
