/*
 * Pairs a metric's current reading with its list of past readings.
 */
package app.torladex

import com.google.gson.annotations.SerializedName

data class MetricWithHistory(
    @SerializedName("metric") val metric: Metric,
    @SerializedName("metricHistory") val metricHistory: List<MetricHistory>
)
