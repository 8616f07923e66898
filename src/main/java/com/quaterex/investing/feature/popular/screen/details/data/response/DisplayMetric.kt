/*
 * Describes one metric for display, read from JSON: an optional MetricName plus required title and
 * description strings.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.MetricName

@JsonClass(generateAdapter = true)
internal data class DisplayMetric(
    @Json(name = "name") val name: MetricName?,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
)
