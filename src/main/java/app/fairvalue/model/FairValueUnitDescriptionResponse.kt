/*
 * Gson model describing a unit: label, symbol and description text, and a flag marking whether it
 * is a currency.
 */
package app.fairvalue.model

import com.google.gson.annotations.SerializedName

data class FairValueUnitDescriptionResponse(
    @SerializedName("label")
    val label: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("currency")
    val currency: Boolean,
)
