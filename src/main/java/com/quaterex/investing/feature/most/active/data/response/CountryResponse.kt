/*
 * Holds one country read from JSON: a numeric id, a translated name and a flag image string.
 */
package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
        @param:Json(name = "id") val id: Int,
        @param:Json(name = "translated_name") val name: String,
        @param:Json(name = "flag_image") val flag: String,
)
