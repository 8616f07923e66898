/*
 * Describes a fair-value scale with its bounds, a marker value and an optional progress span; it
 * is read from JSON and can be Java-serialized.
 */
package app.fairvalue5

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FairValueRange(
    @SerializedName("minRange") val minRange: Float,
    @SerializedName("maxRange") val maxRange: Float,
    @SerializedName("markerValue") val markerValue: Float,
    @SerializedName("progressStartValue") val progressStartValue: Float? = null,
    @SerializedName("progressEndValue") val progressEndValue: Float? = null
) : Serializable
