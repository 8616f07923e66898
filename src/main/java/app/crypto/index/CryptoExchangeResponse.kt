/*
 * Holds one market pair from the crypto index payload, mapping its JSON keys to Kotlin fields
 * through Gson. Price, change, percent and volume arrive as nullable text, while id and timestamp
 * are numbers.
 */
package app.crypto.index

import com.google.gson.annotations.SerializedName

data class CryptoExchangeResponse(
    @SerializedName("pair_ID")
    val pairId: Long,
    @SerializedName("pair_name")
    val name: String?,
    @SerializedName("exchange_name")
    val exchange: String?,
    @SerializedName("last")
    val last: String?,
    @SerializedName("change_val")
    val change: String?,
    @SerializedName("pair_change_percent")
    val changePercent: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("pair_change_color")
    val changeColor: String?,
    @SerializedName("last_timestamp")
    val lastUpdated: Long,
    @SerializedName("volume")
    val volume: String?,
)
