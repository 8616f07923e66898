package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ConsensusRecommendation

/**
 * Represents an analysts forecast response.
 *
 * @property consensusRecommendation The consensus recommendation.
 * @property targetPriceConsensusHigh The highest target price among all the analysts.
 * @property targetPriceConsensusLow The lowest target price among all the analysts.
 * @property targetPriceConsensusMean The mean target price among all the forecasts.
 * @property numberOfAnalystsBuy The number of analysts which recommend buying the instrument.
 * @property numberOfAnalystsHold The number of analysts which recommend holding the instrument.
 * @property numberOfAnalystsSell The number of analysts which recommend selling the instrument.
 */
@JsonClass(generateAdapter = true)
data class AnalystsForecast(
    @Json(name = "consensus_recommendation")
    val consensusRecommendation: ConsensusRecommendation,
    @Json(name = "target_price_consensus_high")
    val targetPriceConsensusHigh: Double,
    @Json(name = "target_price_consensus_low")
    val targetPriceConsensusLow: Double,
    @Json(name = "target_price_consensus_mean")
    val targetPriceConsensusMean: Double,
    @Json(name = "number_of_analysts_buy")
    val numberOfAnalystsBuy: Int,
    @Json(name = "number_of_analysts_hold")
    val numberOfAnalystsHold: Int,
    @Json(name = "number_of_analysts_sell")
    val numberOfAnalystsSell: Int
)
