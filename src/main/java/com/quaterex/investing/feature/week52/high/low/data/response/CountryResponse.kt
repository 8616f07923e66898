/*
 * Moshi model for a country: a numeric id, its translated name and a flag image string, all
 * required.
 */
package com.quaterex.investing.feature.week52.high.low.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountryResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "translated_name")
    val name: String,
    @Json(name = "flag_image")
    val flag: String,
)
