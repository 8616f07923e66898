/*
 * Moshi model for one country, mapping JSON keys id and flag_image_circular to required strings.
 */
package com.quaterex.investing.feature.holiday.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "flag_image_circular")
    val flag: String
)
