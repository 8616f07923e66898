/*
 * Describes one JSON country object for Moshi's generated adapter, mapping the "id" and
 * "flag_image_circular" keys to non-null strings.
 */
package com.quaterex.investing.feature.earnings.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountryResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "flag_image_circular")
    val flag: String
)
