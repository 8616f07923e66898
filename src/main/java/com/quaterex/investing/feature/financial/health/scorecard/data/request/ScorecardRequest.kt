/*
 * Request body pairing an instrument id with a scorecard string, written to JSON as pair_id and
 * scorecard.
 */
package com.quaterex.investing.feature.financial.health.scorecard.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ScorecardRequest(
    @Json(name = "pair_id")
    public val instrumentId: Long,
    @Json(name = "scorecard")
    public val scorecard: String,
)
