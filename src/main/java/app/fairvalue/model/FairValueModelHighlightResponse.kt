/*
 * Gson model of a highlighted model figure: a float value plus its format string, a nested unit
 * description and defining text.
 */
package app.fairvalue.model

import com.google.gson.annotations.SerializedName

data class FairValueModelHighlightResponse(

    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val value: Float,
    @SerializedName("format")
    val format: String,
    @SerializedName("unit")
    val unit: FairValueUnitDescriptionResponse,

    @SerializedName("define")
    val define: String,
)
