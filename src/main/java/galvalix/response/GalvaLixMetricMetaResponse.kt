/*
 * Gson-mapped name and format strings describing one metric, as carried by
 * GalvaLixBenchmarkResponse.
 */
package galvalix.response

import com.google.gson.annotations.SerializedName

data class GalvaLixMetricMetaResponse(
    @SerializedName("name") val name: String,
    @SerializedName("format") val format: String
)
