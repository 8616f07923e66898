/*
 * Gson wrapper that holds a list of metrics, each with its history.
 */
package app.torladex

import com.google.gson.annotations.SerializedName

data class MetricsData(
    @SerializedName("metricWithHistory") val metricWithHistory: List<MetricWithHistory>
)
