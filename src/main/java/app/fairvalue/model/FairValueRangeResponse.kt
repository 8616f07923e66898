/*
 * Gson model of a numeric range: low and high bounds with median and mean, as floats.
 */
package app.fairvalue.model

import com.google.gson.annotations.SerializedName

data class FairValueRangeResponse(
    @SerializedName("low")
    val low: Float,
    @SerializedName("high")
    val high: Float,
    @SerializedName("median")
    val median: Float,
    @SerializedName("mean")
    val mean: Float
)
