/*
 * A response model for a summary with an optional action and optional text; both are nullable, so
 * either key may be absent or null.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SummaryAction

@JsonClass(generateAdapter = true)
internal data class MainSummary(
    @Json(name = "action")val action: SummaryAction?,
    @Json(name = "text")val text: String?
)
