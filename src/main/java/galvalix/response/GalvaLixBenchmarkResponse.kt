/*
 * Gson-mapped payload that pairs one asset with a list of benchmark assets. It carries name and
 * format metadata under the same x, y and r keys that each asset uses for its metric values.
 */
package galvalix.response

import com.google.gson.annotations.SerializedName

data class GalvaLixBenchmarkResponse(
    @SerializedName("asset") val asset: GalvaLixAssetResponse,
    @SerializedName("benchmarks") val benchmarks: List<GalvaLixAssetResponse>,
    @SerializedName("x") val x: GalvaLixMetricMetaResponse,
    @SerializedName("y") val y: GalvaLixMetricMetaResponse,
    @SerializedName("r") val r: GalvaLixMetricMetaResponse
)
