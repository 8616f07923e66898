/*
 * Holds one named highlight value with its define text, format string and unit, as mapped from
 * JSON by Gson.
 */
package app.fairvalue5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FairValueModelHighlight(
    @SerializedName("name")
    val name: String,
    @SerializedName("define")
    val define: String,
    @SerializedName("value")
    val value: Float,
    @SerializedName("format")
    val format: String,
    @SerializedName("unit")
    val unit: FairValueModelUnit
): Serializable
