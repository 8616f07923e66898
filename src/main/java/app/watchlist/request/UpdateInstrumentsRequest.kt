package app.watchlist.request

import com.google.gson.annotations.SerializedName

/**
 * One watchlist's whole instrument list for the portfolio API's update_portfolio_instruments
 * action: the ids comma-joined, e.g. "5,12,40".
 */
data class UpdateInstrumentsRequest(
    @SerializedName("action") val action: String,
    @SerializedName("pairids") val instrumentIds: String,
    @SerializedName("portfolioid") val portfolioId: Long,
)
