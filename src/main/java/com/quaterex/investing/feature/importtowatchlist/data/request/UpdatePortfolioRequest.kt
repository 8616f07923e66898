/*
 * Moshi request body where only action has a default, update_portfolio_instruments; pairIds and
 * portfolioId must always be given.
 */
package com.quaterex.investing.feature.importtowatchlist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePortfolioRequest(
    @Json(name = "action") val action: String = "update_portfolio_instruments",
    @Json(name = "pairids") val pairIds: String,
    @Json(name = "portfolioid") val portfolioId: Long,
)
