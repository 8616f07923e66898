/*
 * One past data point of a metric, read by Gson, carrying value, percentile and rating, with both
 * a raw date string and a numeric timestamp.
 */
package app.zenritra

import com.google.gson.annotations.SerializedName

internal data class TorlaDexMetricHistoryResponse(
    @SerializedName("value")
    val value: Float,
    @SerializedName("percentile")
    val percentile: Float,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("date")
    val date: String,
    @SerializedName("timestamp")
    val timestamp: Double
)
