/*
 * Holds one country's id and circular flag image string, read from JSON by Moshi.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(

    @Json(name = "id")
    val id: String,

    @Json(name = "flag_image_circular")
    val flag: String
)
