/*
 * Holds the analysts JSON payload for one instrument, with Moshi mapping each snake_case key to a
 * property through @Json.
 */
package com.quaterex.investing.feature.instrument.overview.analysts.data.response

import unnamed.ConsensusRecommendation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only instrumentId is required; the recommendation, the three counts and the price target may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class AnalystsResponse(
    @Json(name = "consensus_recommendation")
    val consensusRecommendation: ConsensusRecommendation?,
    @Json(name = "instrument_id")
    val instrumentId: Long,
    @Json(name = "number_of_analysts_buy")
    val numberBuy: Int?,
    @Json(name = "number_of_analysts_hold")
    val numberHold: Int?,
    @Json(name = "number_of_analysts_sell")
    val numberSell: Int?,
    @Json(name = "target_price_consensus_mean")
    val priceTarget: Double?,
)
