/*
 * Moshi-mapped country entry with a required id and a required flag, read from the key
 * flag_image_circular.
 */
package com.quaterex.investing.feature.ipo.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id") val id: String,
    @Json(name = "flag_image_circular") val flag: String,
)
