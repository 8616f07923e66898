/*
 * Holds one country read from JSON: its numeric id, translated name and flag image string, all
 * three required.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "translated_name") val name: String,
    @Json(name = "flag_image") val flag: String,
)
