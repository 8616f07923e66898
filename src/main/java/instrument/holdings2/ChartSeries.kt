package instrument.holdings2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An instrument's pre-market or after-hours quote (additional_market_data), as Gson reads it: the
 * price, the change in percent and its colour, and the market status that picks the icon.
 */
data class ChartSeries(
    @SerializedName("market_price") val price: String = "",
    @SerializedName("market_change_percent") val changePercent: String = "",
    @SerializedName("market_change_color") val changeColor: String = "",
    @SerializedName("market_status") val icon: String? = null,
) : Serializable
