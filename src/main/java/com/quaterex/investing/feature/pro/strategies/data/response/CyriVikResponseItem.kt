/*
 * Moshi-mapped record of one JSON item. It holds identifiers and names, two total returns and an
 * outperformed_by figure, a flag URL, and start and end years kept as strings. It also holds a
 * nested list of PreviousWinner objects, which are decoded with that type's own mapping.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi codegen builds the adapter. Every property is non-null and
 * none has a default, so a missing key or a JSON null makes the parse fail.
 */
@JsonClass(generateAdapter = true)
data class CyriVikResponseItem(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "short_name")
    val shortName: String,
    @Json(name = "index_name")
    val indexName: String,
    @Json(name = "strategy_total_return")
    val strategyTotalReturn: Double,
    @Json(name = "index_total_return")
    val indexTotalReturn: Double,
    @Json(name = "outperformed_by")
    val outperformedBy: Double,
    @Json(name = "flag_url")
    val flagUrl: String,
    @Json(name = "start_year")
    val startYear: String,
    @Json(name = "end_year")
    val endYear: String,
    @Json(name = "previous_winners")
    val previousWinners: List<PreviousWinner>
)
