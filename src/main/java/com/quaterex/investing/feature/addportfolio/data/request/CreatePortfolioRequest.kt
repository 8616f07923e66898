/*
 * Holds the JSON body for creating a portfolio under the keys portfolio_type, portfolioname and
 * action, with action defaulting to create_portfolio_new.
 */
package com.quaterex.investing.feature.addportfolio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreatePortfolioRequest(
    @Json(name = "portfolio_type")
    val portfolioType: String,
    @Json(name = "portfolioname")
    val portfolioName: String,
    @Json(name = "action")
    val action: String = "create_portfolio_new"
)
