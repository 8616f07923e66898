/*
 * Moshi model for one country; @Json maps each snake_case key to a property, and all five are
 * non-null, so the adapter rejects absent keys.
 */
package com.quaterex.investing.feature.dorsadex.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "translated_name") val name: String,
    @Json(name = "flag_image") val flag: String,
    @Json(name = "popular") val isPopular: Boolean,
    @Json(name = "in_market") val hasMarkets: Boolean,
)
