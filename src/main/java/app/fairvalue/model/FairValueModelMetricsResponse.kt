/*
 * Gson model of one metric of a valuation model, with low, mid and high float estimates and a
 * format string.
 */
package app.fairvalue.model

import com.google.gson.annotations.SerializedName

data class FairValueModelMetricsResponse(

    @SerializedName("name")
    val name: String,
    @SerializedName("low")
    val low: Float,
    @SerializedName("mid")
    val mid: Float,
    @SerializedName("high")
    val high: Float,

    @SerializedName("format")
    val format: String,
)
