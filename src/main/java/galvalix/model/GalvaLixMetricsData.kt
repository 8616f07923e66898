/*
 * Gson wrapper for the JSON "metrics" array of GalvaLixMetric entries.
 */
package galvalix.model

import com.google.gson.annotations.SerializedName

data class GalvaLixMetricsData(
    @SerializedName("metrics")
    val metrics: List<GalvaLixMetric>
)
