/*
 * Gson model for one instrument row in the pre-market lists. Prices, changes, percentages, times
 * and the change color stay as the server's strings.
 */
package premarket3

import app.instrument8.InstrumentType
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves null, or 0 for pairId.
 */
data class PreMarketItem(
    @SerializedName("exchange_name")
    private val exchangeName: String? = null,

    @SerializedName("market_status")
    private val marketStatus: String? = null,

    @SerializedName("pair_ID")
    val pairId: Long = 0,

    @SerializedName("pair_name")
    val pairName: String? = null,

    @SerializedName("market_change")
    val change: String? = null,

    @SerializedName("market_change_color")
    val changeColor: String? = null,

    @SerializedName("market_change_percent")
    val changePercent: String? = null,

    @SerializedName("market_price")
    val price: String? = null,

    @SerializedName("market_time")
    val time: String? = null,

    @SerializedName("instrument_type")
    val instrumentType: InstrumentType? = null,

    @SerializedName("pair_symbol")
    val pairSymbol: String? = null
)
