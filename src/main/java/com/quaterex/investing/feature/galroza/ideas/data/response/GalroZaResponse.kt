/*
 * Models the JSON response for a paged list of ideas: a required list under "watch_lists" and
 * optional paging data under "page_info". Each idea carries its performance figures, a chart and
 * its holdings. Moshi code generation builds an adapter from the @Json names, so JSON keys must
 * match them exactly.
 */
package com.quaterex.investing.feature.galroza.ideas.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If "page_info" is missing or null, page is null. If "watch_lists" is missing or null, the
 * adapter throws.
 */
@JsonClass(generateAdapter = true)
data class GalroZaResponse(
    @Json(name = "watch_lists")
    val ideas: List<Idea>,

    @Json(name = "page_info")
    val page: Page?,
) {
    /**
     * Every field is non-null without a default, so an idea that omits or nulls any key fails to
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class Idea(
        @Json(name = "id")
        val id: String,

        @Json(name = "short_name")
        val shortName: String,

        @Json(name = "titleDefine")
        val titleDefine: String,

        @Json(name = "description")
        val description: String,

        @Json(name = "descriptionDefine")
        val descriptionDefine: String,

        @Json(name = "updated_at")
        val updatedAt: String,

        @Json(name = "performance")
        val performance: Performance,

        @Json(name = "holdings")
        val holdings: List<Holding>
    )

    /**
     * Only ticker may be null; every other key is required.
     */
    @JsonClass(generateAdapter = true)
    data class Holding(
        @Json(name = "pair_id")
        val pairId: Long,

        @Json(name = "ticker")
        val ticker: String?,

        @Json(name = "name")
        val name: String,

        @Json(name = "return_1y")
        val return1Y: Double,

        @Json(name = "return_format")
        val returnFormat: String
    )

    @JsonClass(generateAdapter = true)
    data class Performance(

        @Json(name = "return_1y")
        val return1Y: Double,

        @Json(name = "return_3m")
        val return3M: Double,

        @Json(name = "return_1m")
        val return1M: Double,

        @Json(name = "chart")
        val chart: PerformanceChart
    )

    /**
     * Timestamps are read as Double values, not as integers.
     */
    @JsonClass(generateAdapter = true)
    data class PerformanceChart(
        @Json(name = "values")
        val valuesList: List<Double>,

        @Json(name = "timestamps")
        val timestampsList: List<Double>
    )

    /**
     * endCursor is non-null, so a "page_info" object without "end_cursor" fails to parse, even
     * when hasNextPage is false.
     */
    @JsonClass(generateAdapter = true)
    data class Page(
        @Json(name = "end_cursor")
        val endCursor: String,

        @Json(name = "has_next_page")
        val hasNextPage: Boolean,

        @Json(name = "total_items")
        val totalItems: Long
    )
}
