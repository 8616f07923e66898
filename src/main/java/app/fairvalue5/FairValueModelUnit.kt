/*
 * Describes a unit by label, symbol and description. Gson reads the currency flag from the JSON
 * key xxcurrencyx.
 */
package app.fairvalue5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FairValueModelUnit(
    @SerializedName("label")
    val label: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("xxcurrencyx")
    val currency: Boolean,
): Serializable
