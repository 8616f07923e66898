/*
 * Holds one instrument's market snapshot as Gson maps it from the JSON keys. Every field is
 * nullable, pair_ID maps to an Int, the price and change values come as strings, and only the raw
 * volume is numeric.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

data class AdditionalMarketData(
    @SerializedName("market_status") val marketStatus: String?,
    @SerializedName("pair_ID") val pairID: Int?,
    @SerializedName("pair_name") val pairName: String?,
    @SerializedName("exchange_name") val exchangeName: String?,
    @SerializedName("market_time") val marketTime: String?,
    @SerializedName("market_price") val marketPrice: String?,
    @SerializedName("market_change_color") val marketChangeColor: String?,
    @SerializedName("market_change_percent") val marketChangePercent: String?,
    @SerializedName("market_change") val marketChange: String?,
    @SerializedName("market_change_percent_raw") val marketChangePercentRaw: String?,
    @SerializedName("market_change_raw") val marketChangeRaw: String?,
    @SerializedName("market_vol_raw") val marketVolRaw: Double?
)
