/*
 * Moshi model for a country: an id and the string under flag_image_circular, both non-null.
 */
package com.quaterex.investing.feature.dividend.calendar.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(

    @Json(name = "id")
    val id: String,

    @Json(name = "flag_image_circular")
    val flag: String,
)
