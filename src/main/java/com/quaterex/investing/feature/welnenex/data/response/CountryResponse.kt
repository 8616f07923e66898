/*
 * Holds a country from JSON: a string id and a circular flag image string.
 */
package com.quaterex.investing.feature.welnenex.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
        @param:Json(name = "id") val id: String,
        @param:Json(name = "flag_image_circular") val flag: String,
)
