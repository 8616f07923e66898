/*
 * Gson model of one named metric with its value, percentile, rating and two format strings;
 * valueFormat is read from the JSON key value_format.
 */
package app.torladex

import com.google.gson.annotations.SerializedName

data class Metric(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: Float,
    @SerializedName("format") val format: String,
    @SerializedName("percentile") val percentile: Float,
    @SerializedName("rating") val rating: Float,
    @SerializedName("value_format") val valueFormat: String
)
