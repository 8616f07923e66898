/*
 * Moshi model of a country object, with an id and a flag_image_circular string that are both
 * required.
 */
package com.quaterex.investing.feature.search.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id")
    val id: String,

    @Json(name = "flag_image_circular")
    val flag: String,
)
