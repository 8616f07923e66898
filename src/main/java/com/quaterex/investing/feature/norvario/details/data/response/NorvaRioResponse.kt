package com.quaterex.investing.feature.norvario.details.data.response

import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse.Sentiment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys differ from property names: norvaRio is read from "finsights" and text from "brief", as
 * the adapters show.
 */
@JsonClass(generateAdapter = true)
data class NorvaRioResponse(
    @Json(name = "finsights")
    val norvaRio: List<ProTip>
) {

    @JsonClass(generateAdapter = true)
    data class ProTip(
        @Json(name = "brief")
        val text: String,
        @Json(name = "locked")
        val isLocked: Boolean,
        @Json(name = "sentiment")
        val sentiment: Sentiment,
        @Json(name = "metric")
        val metric: Metric
    )

    @JsonClass(generateAdapter = true)
    data class Metric(
        @Json(name = "slug")
        val slug: String
    )
}
