/*
 * Holds one conversion rate: a pair id read from JSON key "convertionPairId" and a basic float.
 */
package crypto.response

import com.google.gson.annotations.SerializedName

data class CryptoConversionRateResponse(
    @SerializedName("convertionPairId")
    val conversionPairId: String?,
    @SerializedName("basic")
    val basic: Float?,
)
