/*
 * Holds one country entry read from JSON: its "id" and its "flag_image_circular" string, both
 * required.
 */
package com.quaterex.investing.editions_chooser.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(

    @Json(name = "id")
    val id: String,

    @Json(name = "flag_image_circular")
    val flag: String,
)
