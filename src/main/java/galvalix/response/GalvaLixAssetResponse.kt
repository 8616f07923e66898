/*
 * Gson-mapped data holder for one asset: its symbol, pair id and name, plus three metric readings
 * under the JSON keys x, y and r.
 */
package galvalix.response

import com.google.gson.annotations.SerializedName

data class GalvaLixAssetResponse(
    @SerializedName("symbol") val symbol: String,
    @SerializedName("pair_id") val pairId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("x") val x: GalvaLixMetricResponse,
    @SerializedName("y") val y: GalvaLixMetricResponse,
    @SerializedName("r") val r: GalvaLixMetricResponse
)
