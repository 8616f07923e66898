/*
 * Models a list of fair-value previews, each pairing a pair_id with a label; the enum's @Json
 * names equal the constant names.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueListPreviewResponse(
    @Json(name = "fair_values")
    val fairValues: List<FairValue>,
) {
    @JsonClass(generateAdapter = true)
    data class FairValue(
        @Json(name = "pair_id")
        val pairId: Long,
        @Json(name = "label")
        val label: FairValueLabel
    )

    /**
     * With no adapter class of its own, the enum goes through Moshi's standard enum handling,
     * which rejects any string not listed here instead of mapping it to UNKNOWN_LABEL.
     */
    @JsonClass(generateAdapter = false)
    enum class FairValueLabel {
        @Json(name = "UNKNOWN_LABEL")
        UNKNOWN_LABEL,

        @Json(name = "OVERVALUED")
        OVERVALUED,

        @Json(name = "FAIR")
        FAIR,

        @Json(name = "UNDERVALUED")
        UNDERVALUED
    }
}
