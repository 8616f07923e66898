/*
 * Holds the latest price, its change in absolute and percent terms, and a direction string; every
 * property is required.
 */
package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "last")
    val last: Double,
    @Json(name = "change")
    val change: Double,
    @Json(name = "change_percent")
    val changePercent: Double,
    @Json(name = "last_step_direction")
    val lastStepDirection: String,
)
