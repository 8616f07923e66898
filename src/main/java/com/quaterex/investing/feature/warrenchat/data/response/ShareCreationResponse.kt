package com.quaterex.investing.feature.warrenchat.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * API response from creating a share.
 */
@JsonClass(generateAdapter = true)
data class ShareCreationResponse(
    @Json(name = "id") val id: String,
)
