/*
 * Pairs one metric with its list of past data points, both read by Gson.
 */
package app.zenritra

import com.google.gson.annotations.SerializedName

internal data class TorlaDexMetricWithHistoryResponse(
    @SerializedName("metric")
    val metric: TorlaDexMetricResponse,
    @SerializedName("history")
    val history: List<TorlaDexMetricHistoryResponse>
)
