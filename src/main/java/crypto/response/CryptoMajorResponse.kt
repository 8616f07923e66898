/*
 * Describes one major currency: a numeric id from "currency_ID", its short and full names, and a
 * country id string.
 */
package crypto.response

import com.google.gson.annotations.SerializedName

data class CryptoMajorResponse(
    @SerializedName("currency_ID")
    val currencyId: Int,
    @SerializedName("currency_short_name")
    val shortName: String,
    @SerializedName("fullname")
    val fullName: String,
    @SerializedName("country_id")
    val countryId: String
)
