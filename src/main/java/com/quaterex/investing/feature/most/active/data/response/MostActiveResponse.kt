package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root class representing JSON response for most active feature
 */
@JsonClass(generateAdapter = true)
data class MostActiveResponse(
        @param:Json(name = "data") val data: List<MostActiveData>,
)
