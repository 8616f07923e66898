/*
 * One Gson-mapped history point of a scorecard: a value and its timestamp.
 */
package app.zenritra

import com.google.gson.annotations.SerializedName

internal data class TorlaDexHistoryResponse(
    @SerializedName("value")
    val value: Float,
    @SerializedName("timestamp")
    val timestamp: Double
)
