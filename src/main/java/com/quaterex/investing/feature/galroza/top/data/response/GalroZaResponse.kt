/*
 * Declares the shape of the response that Moshi reads: a list of ideas under "watch_lists". Each
 * idea holds text fields, a performance block with a chart, and its holdings.
 */
package com.quaterex.investing.feature.galroza.top.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves each class annotated this way through an adapter class named after it:
 * GalroZaResponseJsonAdapter here, and names such as GalroZaResponse_HoldingJsonAdapter for the
 * nested classes.
 */
@JsonClass(generateAdapter = true)
data class GalroZaResponse(
    @Json(name = "watch_lists") val ideas: List<Idea>,
) {
    @JsonClass(generateAdapter = true)
    data class Idea(
        @Json(name = "id") val id: String,
        @Json(name = "short_name") val shortName: String,
        @Json(name = "titleDefine") val titleDefine: String,
        @Json(name = "description") val description: String,
        @Json(name = "descriptionDefine") val descriptionDefine: String,
        @Json(name = "updated_at") val updatedAt: String,
        @Json(name = "performance") val performance: Performance,
        @Json(name = "holdings") val holdings: List<Holding>,
    )

    @JsonClass(generateAdapter = true)
    data class Performance(
        @Json(name = "return_3y") val return3Y: Double,
        @Json(name = "chart") val chart: PerformanceChart,
    )

    @JsonClass(generateAdapter = true)
    data class PerformanceChart(
        @Json(name = "values") val valuesList: List<Double>,
        @Json(name = "timestamps") val timestampsList: List<Double>,
    )

    /**
     * ticker is the only nullable property in these classes, so it is the one value the Holding
     * adapter accepts as null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class Holding(
        @Json(name = "pair_id") val pairId: Long,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "name") val name: String,
        @Json(name = "return_1y") val return1Y: Double,
        @Json(name = "return_format") val returnFormat: String,
    )
}
