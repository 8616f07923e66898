/*
 * Describes one currency listed under additional_currencies; Gson maps name to symbol and
 * short_name to currencyCode, so field names differ from keys.
 */
package app.crypto.index

import com.google.gson.annotations.SerializedName

data class CurrencyResponse(
    @SerializedName("cur_id")
    val id: Int,
    @SerializedName("name")
    val symbol: String?,
    @SerializedName("short_name")
    val currencyCode: String?,
    @SerializedName("country_id")
    val countryId: String?,
    @SerializedName("fullname")
    val fullName: String?,
)
