/*
 * Moshi model of one instrument entry, keeping only its required pair_ID as id.
 */
package com.quaterex.investing.feature.search.explore.most.active.data.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MostActiveInstrumentData(
    @Json(name = "pair_ID") val id: Long
)
