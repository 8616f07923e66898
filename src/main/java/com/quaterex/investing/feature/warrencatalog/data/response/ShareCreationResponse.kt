/*
 * Carries the required id string read from the JSON key id.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareCreationResponse(
    @Json(name = "id") val id: String,
)
