package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response from creating a share.
 */
@JsonClass(generateAdapter = true)
data class ShareCreationResponse(
    @Json(name = "id") val id: String,
)
