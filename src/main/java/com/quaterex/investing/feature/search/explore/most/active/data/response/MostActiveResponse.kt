package com.quaterex.investing.feature.search.explore.most.active.data.response

import unnamed.JsonClass
import unnamed.Json

/**
 * The key "data" is required; an empty list is still valid.
 */
@JsonClass(generateAdapter = true)
data class MostActiveResponse(
    @Json(name = "data") val data: List<MostActiveData>
)
