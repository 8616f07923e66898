/*
 * Gson model of optional range filters keyed by JSON names such as market_cap and chg_7d. Note
 * that volume_24h and chg_24h map to the "1d" properties.
 */
package app.crypto.market

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Filters() carries no ranges.
 */
data class Filters(
    @SerializedName("market_cap")
    val marketCap: FilterRangeParams? = null,

    @SerializedName("volume_24h")
    val volume1d: FilterRangeParams? = null,

    @SerializedName("total_volume")
    val totalVolume: FilterRangeParams? = null,

    @SerializedName("chg_24h")
    val change1d: FilterRangeParams? = null,

    @SerializedName("chg_7d")
    val change7d: FilterRangeParams? = null
)
