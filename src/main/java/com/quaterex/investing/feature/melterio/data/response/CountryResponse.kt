/*
 * Holds one country record from JSON: its numeric id and the flag_image string.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "flag_image") val flag: String
)
