/*
 * Models a JSON object whose finsights array holds tips, each with brief text, a sentiment label
 * and a nested metric carrying a slug.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NorvaRioResponse(
    @Json(name = "finsights")
    val norvaRio: List<ProTip>,
) {

    @JsonClass(generateAdapter = true)
    data class ProTip(
        @Json(name = "brief") val text: String,
        @Json(name = "sentiment") val sentiment: Sentiment2,
        @Json(name = "metric") val metric: Metric,
    )

    @JsonClass(generateAdapter = true)
    data class Metric(
        @Json(name = "slug") val slug: String,
    )

    @JsonClass(generateAdapter = false)
    enum class Sentiment2 {
        @Json(name = "WIN")
        WIN,

        @Json(name = "WARN")
        WARN,

        @Json(name = "WOE")
        WOE,
    }
}
