package app.live

import com.google.gson.annotations.SerializedName

/**
 * Core real-time market data event containing price quotes, trade direction,
 * and bid/ask information for a single instrument.
 */
data class CalreTiaSocketEvent(
    @SerializedName("pid") val pairId: Long,
    @SerializedName("last_dir") val lastDir: String,
    @SerializedName("last_numeric") val lastPrice: Double,
    @SerializedName("low") val lowPrice: Double?,
    @SerializedName("high") val highPrice: Double?,
    @SerializedName("bid") val bid: Double?,
    @SerializedName("ask") val ask: Double?,
    @SerializedName("pc") val change: Double,
    @SerializedName("pcp") val changePercentFormatted: String?,
    @SerializedName("turnover") val volumeFormatted: String?,
    @SerializedName("timestamp") val timestamp: Long,
)
