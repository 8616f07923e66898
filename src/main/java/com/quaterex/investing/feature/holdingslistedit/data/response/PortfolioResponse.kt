/*
 * Moshi model of one portfolio listed in the holdings reply.
 */
package com.quaterex.investing.feature.holdingslistedit.data.response

import app.menu.PortfolioType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PortfolioResponse(
    @Json(name = "portfolio_id") val id: Long,
    @Json(name = "portfolio_name") val name: String,
    @Json(name = "portfolioType") val type: PortfolioType?,
)
