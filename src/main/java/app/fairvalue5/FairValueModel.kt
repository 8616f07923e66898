/*
 * Holds one valuation model mapped from JSON by Gson, with its upside, its range and lists of
 * metrics, highlights and benchmarks.
 */
package app.fairvalue5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FairValueModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("upside")
    val upside: Float,
    @SerializedName("range")
    val range: FairValueRange,
    @SerializedName("metrics")
    val metrics: List<FairValueModelMetric>,
    @SerializedName("highlights")
    val highlights: List<FairValueModelHighlight>,
    @SerializedName("benchmarks")
    val benchmarks: List<FairValueModelBenchmark>,
): Serializable {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString. It starts as true.
     */
    var selected: Boolean = true
}
