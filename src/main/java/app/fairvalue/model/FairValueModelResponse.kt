/*
 * Gson model of one valuation model: name, price and upside, plus lists of metrics, highlights and
 * benchmarks parsed into their own response types.
 */
package app.fairvalue.model

import com.google.gson.annotations.SerializedName

data class FairValueModelResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("upside")
    val upside: Float,

    @SerializedName("metrics")
    val metrics: List<FairValueModelMetricsResponse>,
    @SerializedName("highlights")
    val highlights: List<FairValueModelHighlightResponse>,
    @SerializedName("benchmarks")
    val benchmarks: List<FairValueModelBenchmarksResponse>,
)
