/*
 * Holds one country as parsed from JSON: a numeric id and a name, both required.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountryResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String
)
