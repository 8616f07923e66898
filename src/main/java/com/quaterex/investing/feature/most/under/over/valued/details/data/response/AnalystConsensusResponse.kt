/*
 * Pairs an AnalystConsensusValue from the JSON key value with a locked flag; its adapter requires
 * both.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ConsensusRecommendation as AnalystConsensusValue

@JsonClass(generateAdapter = true)
data class AnalystConsensusResponse(
    @Json(name = "locked")
    val locked: Boolean,
    @Json(name = "value")
    val value: AnalystConsensusValue,
)
