package app.valuation

import com.google.gson.annotations.SerializedName

/**
 * Fair value for a stock.
 */
data class FairValueResponse(
    /**
     * Fair value of what the stock should be trading for.
     */
    @SerializedName("price") val price: FairValueRangeResponse,

    /**
     * Valuation label of the stock.
     */
    @SerializedName("label") val label: FairValueLabel,

    @SerializedName("symbol") val symbol: String,
)
