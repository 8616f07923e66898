package data.torladex

import com.google.gson.annotations.SerializedName

/**
 * Asks for the metric history of one scorecard of an instrument's financial health.
 */
data class TorlaDexScorecardRequest(
    @SerializedName("pair_id")
    val instrumentId: Long,
    @SerializedName("scorecard")
    val scorecard: String,
)
