/*
 * Moshi model of a country entry, pairing a numeric id with its name.
 */
package com.quaterex.investing.feature.alertssettings.events.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
)
