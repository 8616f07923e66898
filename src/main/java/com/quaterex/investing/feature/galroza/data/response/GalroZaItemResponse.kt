/*
 * Describes one list entry read from JSON: six strings, a nested performance object and a list of
 * holdings, none of them nullable.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaItemResponse(
    @Json(name = "id") val id: String,
    @Json(name = "short_name") val shortName: String,
    @Json(name = "titleDefine") val titleDefine: String,
    @Json(name = "description") val description: String,
    @Json(name = "descriptionDefine") val descriptionDefine: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "performance") val performance: GalroZaItemPerformanceResponse,
    @Json(name = "holdings") val holdings: List<GalroZaItemHoldingsResponse>
)
