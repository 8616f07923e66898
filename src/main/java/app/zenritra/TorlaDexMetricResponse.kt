/*
 * A single named metric read by Gson, with value, percentile and rating. Format and valueFormat
 * are separate raw strings, the latter from the value_format key.
 */
package app.zenritra

import com.google.gson.annotations.SerializedName

internal data class TorlaDexMetricResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: Float,
    @SerializedName("format")
    val format: String,
    @SerializedName("percentile")
    val percentile: Float,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("value_format")
    val valueFormat: String
)
