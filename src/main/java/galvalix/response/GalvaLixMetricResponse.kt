/*
 * Gson-mapped metric reading that holds a numeric value together with its unit string.
 */
package galvalix.response

import com.google.gson.annotations.SerializedName

data class GalvaLixMetricResponse(
    @SerializedName("value") val value: Double,
    @SerializedName("unit") val unit: String
)
