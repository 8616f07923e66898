/*
 * Gson model for the pre-market payload: five instrument lists under the server's keys, plus an
 * open flag.
 */
package premarket3

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so an absent key must be handled as null.
 */
data class PreMarketLists(

    @SerializedName("MOSTACTIVE")
    val mostActive: List<PreMarketItem>?,

    @SerializedName("TOPGAINERS")
    val topGainers: List<PreMarketItem>?,

    @SerializedName("TOPLOSERS")
    val topLosers: List<PreMarketItem>?,

    @SerializedName("markets")
    val markets: List<PreMarketItem>?,

    @SerializedName("sectors")
    val sectors: List<PreMarketItem>?,

    @SerializedName("isPremarketOpen")
    val isPremarketOpen: Boolean
)
