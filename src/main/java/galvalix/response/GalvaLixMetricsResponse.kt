/*
 * Gson-mapped wrapper around a plain list of strings stored under the JSON key metrics.
 */
package galvalix.response

import com.google.gson.annotations.SerializedName

data class GalvaLixMetricsResponse(
    @SerializedName("metrics") val metrics: List<String>
)
