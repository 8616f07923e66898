/*
 * Describes one holding entry as Moshi reads it from JSON, mapping snake_case keys to properties;
 * only ticker may be null or absent.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaItemHoldingsResponse(
    @Json(name = "pair_id") val pairId: Long,
    @Json(name = "ticker") val ticker: String?,
    @Json(name = "name") val name: String,
    @Json(name = "return_1y") val return1Y: Float,
    @Json(name = "return_format") val returnFormat: String,
)
