package com.quaterex.investing.feature.instrument.overview.analysts.data.response

import unnamed.ConsensusRecommendation
import unnamed.qad
import unnamed.zad

/**
 * Only instrumentId is non-null; recommendation, each analyst count and the price target may each
 * be null independently.
 */
@zad(generateAdapter = true)
data class AnalystsResponse(
    @qad(name = "consensus_recommendation")
    val consensusRecommendation: ConsensusRecommendation?,
    @qad(name = "instrument_id")
    val instrumentId: Long,
    @qad(name = "number_of_analysts_buy")
    val numberBuy: Int?,
    @qad(name = "number_of_analysts_hold")
    val numberHold: Int?,
    @qad(name = "number_of_analysts_sell")
    val numberSell: Int?,
    @qad(name = "target_price_consensus_mean")
    val priceTarget: Double?,
)
