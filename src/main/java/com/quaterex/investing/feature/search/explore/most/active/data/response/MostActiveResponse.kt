/*
 * Top-level Moshi model: a required data array of MostActiveData entries.
 */
package com.quaterex.investing.feature.search.explore.most.active.data.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MostActiveResponse(
    @Json(name = "data") val data: List<MostActiveData>
)
