/*
 * Holds a country id and an optional circular flag image string that defaults to null.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "flag_image_circular") val flagImageCircular: String? = null
)
