/*
 * Gson model of an aggregate over valuation models: a name with low, high and mean floats.
 */
package app.fairvalue.model

import com.google.gson.annotations.SerializedName

data class FairValueModelsAggregateResponse(

    @SerializedName("name")
    val name: String,

    @SerializedName("low")
    val low: Float,

    @SerializedName("high")
    val high: Float,

    @SerializedName("mean")
    val mean: Float
)
