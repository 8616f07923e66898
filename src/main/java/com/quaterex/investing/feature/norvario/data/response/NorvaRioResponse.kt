/*
 * Describes the tip payload: a list of tips, each with a text, a sentiment and a metric slug.
 * Moshi reads it through the adapter classes for the response, the tip and the metric.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "finsights" maps to norvaRio. Each tip's text is read from "brief".
 */
@JsonClass(generateAdapter = true)
data class NorvaRioResponse(@Json(name = "finsights") val norvaRio: List<ProTip>) {

    @JsonClass(generateAdapter = true)
    data class ProTip(
        @Json(name = "brief") val text: String, @Json(name = "sentiment") val sentiment: Sentiment,
        @Json(name = "metric") val metric: Metric
    )

    @JsonClass(generateAdapter = true)
    data class Metric(@Json(name = "slug") val slug: String)

    @JsonClass(generateAdapter = false)
    enum class Sentiment {
        @Json(name = "WIN")
        WIN,
        @Json(name = "WARN")
        WARN,
        @Json(name = "WOE")
        WOE
    }
}
