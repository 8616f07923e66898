/*
 * Models one country as two required strings, read from the JSON keys "id" and
 * "flag_image_circular".
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id") val id: String,
    @Json(name = "flag_image_circular") val flag: String,
)
