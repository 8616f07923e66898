/*
 * Holds one country read from JSON: a numeric id, a translated name and a flag image string, all
 * required.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "translated_name")
    val name: String,
    @Json(name = "flag_image")
    val flag: String,
)
