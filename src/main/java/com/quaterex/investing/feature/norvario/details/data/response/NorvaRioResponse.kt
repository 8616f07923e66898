package com.quaterex.investing.feature.norvario.details.data.response

import unnamed.Sentiment
import unnamed.qad
import unnamed.zad

/**
 * JSON keys differ from property names: norvaRio is read from "finsights" and text from "brief", as
 * the adapters show.
 */
@zad(generateAdapter = true)
data class NorvaRioResponse(
    @qad(name = "finsights")
    val norvaRio: List<ProTip>
) {

    @zad(generateAdapter = true)
    data class ProTip(
        @qad(name = "brief")
        val text: String,
        @qad(name = "locked")
        val isLocked: Boolean,
        @qad(name = "sentiment")
        val sentiment: Sentiment,
        @qad(name = "metric")
        val metric: Metric
    )

    @zad(generateAdapter = true)
    data class Metric(
        @qad(name = "slug")
        val slug: String
    )
}
