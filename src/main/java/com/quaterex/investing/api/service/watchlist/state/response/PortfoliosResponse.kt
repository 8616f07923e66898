/*
 * Mirrors a nested JSON response: a data array whose items hold screen_data, which carries a
 * portfolio array and a market_status; each portfolio lists its pairs by pair_ID. Every property
 * is non-nullable except marketStatus.
 */
package com.quaterex.investing.api.service.watchlist.state.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PortfoliosResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "portfolio")
        val portfolios: List<Portfolio>,
        @Json(name = "market_status")
        val marketStatus: String?,
    )

    /**
     * The instrument count arrives twice, as num_of_instruments text and as the
     * number_of_instruments integer; portfolioType is the only camelCase key in this class.
     */
    @JsonClass(generateAdapter = true)
    data class Portfolio(
        @Json(name = "portfolio_id")
        val id: Long,
        @Json(name = "portfolio_name")
        val name: String,
        @Json(name = "portfolioType")
        val type: String,
        @Json(name = "num_of_instruments")
        val numOfInstruments: String,
        @Json(name = "number_of_instruments")
        val numberOfInstruments: Int,
        @Json(name = "new_portfolio")
        val isNewPortfolio: Boolean,
        @Json(name = "pairs_data")
        val pairsData: List<PortfolioPairData>,
    )

    @JsonClass(generateAdapter = true)
    data class PortfolioPairData(
        @Json(name = "pair_ID")
        val instrumentId: Long,
    )
}
