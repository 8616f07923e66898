/*
 * Moshi model for an object with two required strings, where the flag property comes from the
 * flag_image_circular key.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountryResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "flag_image_circular")
    val flag: String,
)
