/*
 * Holds a named metric's low, mid and high values plus a format string, mapped from JSON by Gson.
 */
package app.fairvalue5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FairValueModelMetric(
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
): Serializable
