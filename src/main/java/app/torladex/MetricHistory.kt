/*
 * Gson model of one past metric reading, with its value, percentile and rating, a date string and
 * a numeric timestamp.
 */
package app.torladex

import com.google.gson.annotations.SerializedName

data class MetricHistory(
    @SerializedName("value") val value: Float,
    @SerializedName("percentile") val percentile: Float,
    @SerializedName("rating") val rating: Float,
    @SerializedName("date") val date: String,
    @SerializedName("timestamp") val timestamp: Double
)
