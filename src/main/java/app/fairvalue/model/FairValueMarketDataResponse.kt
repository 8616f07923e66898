/*
 * Gson model of market prices: low, high and latest, read from same-named JSON keys.
 */
package app.fairvalue.model

import com.google.gson.annotations.SerializedName

data class FairValueMarketDataResponse(

    @SerializedName("low")
    val low: Float,
    @SerializedName("high")
    val high: Float,
    @SerializedName("latest")
    val latest: Float,
)
