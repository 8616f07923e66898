/*
 * Gson-mapped min/max bound pair, with both bounds held as strings.
 */
package app.crypto.market

import com.google.gson.annotations.SerializedName

data class FilterRangeParams(
    @SerializedName("max")
    val max: String,
    @SerializedName("min")
    val min: String
)
