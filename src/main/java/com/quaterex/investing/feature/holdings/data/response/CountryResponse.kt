/*
 * Country entry from JSON with an id and a circular flag image reference; both fields are
 * required.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "flag_image_circular")
    val flag: String
)
