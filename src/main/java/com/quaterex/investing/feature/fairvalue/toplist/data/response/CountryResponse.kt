/*
 * Holds one country read from JSON: a numeric id, a translated display name and a flag image
 * string, all required.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "translated_name") val name: String,
    @Json(name = "flag_image") val flag: String
)
