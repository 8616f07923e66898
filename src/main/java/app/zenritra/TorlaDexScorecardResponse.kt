/*
 * Wraps the list of metrics, each with its history, read from the metrics key.
 */
package app.zenritra

import com.google.gson.annotations.SerializedName

internal data class TorlaDexScorecardResponse(
    @SerializedName("metrics")
    val metrics: List<TorlaDexMetricWithHistoryResponse>
)
