/*
 * Holds one country entry from the response: numeric id, display name, and circular flag image
 * URL.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "flag_image_circular") val flagUrl: String
)
