/*
 * Groups the step lists for five range filters, each read from its own JSON key: market cap, 24h
 * volume, total volume, 24h change and 7d change.
 */
package crypto.response

import com.google.gson.annotations.SerializedName

data class CryptoRangeFiltersResponse(
    @SerializedName("market_cap")
    val marketCap: CryptoRangeStepsResponse,
    @SerializedName("volume_24h")
    val volume24h: CryptoRangeStepsResponse,
    @SerializedName("total_volume")
    val totalVolume: CryptoRangeStepsResponse,
    @SerializedName("chg_24h")
    val change24h: CryptoRangeStepsResponse,
    @SerializedName("chg_7d")
    val change7d: CryptoRangeStepsResponse,
)
