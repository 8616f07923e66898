/*
 * Holds one country entry read through Moshi: a String id and a circular flag image string.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountryResponse(
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "flag_image_circular")
    val flag: String,
)
