/*
 * Describes the instrument details payload that Moshi decodes. Each @Json maps a snake_case key to
 * its property. name, price, sector and symbol have no @Json, so the property name itself is the
 * key. Every property is non-null with no default, so the generated adapter rejects a payload with
 * any of these keys missing or null.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true asks Moshi codegen for an adapter shaped like GrowthRatingJsonAdapter.
 * instrumentId and decimalPrecision are plain numbers, and every other property is a nested type
 * read by its own adapter.
 */
@JsonClass(generateAdapter = true)
internal data class InstrumentResponse(
    @Json(name = "analyst_price_target")
    val analystPriceTarget: AnalystPriceTarget,
    @Json(name = "analyst_price_target_upside")
    val analystPriceTargetUpside: AnalystPriceTargetUpside,
    @Json(name = "beta_1y")
    val beta1y: Beta1y,
    @Json(name = "cash_flow_rating")
    val cashFlowRating: CashFlowRating,
    @Json(name = "ev_ebitda")
    val evEbitda: EvEbitda,
    @Json(name = "fair_value")
    val fairValue: FairValue,
    @Json(name = "fair_value_label")
    val fairValueLabel: FairValueLabel,
    @Json(name = "fair_value_upside")
    val fairValueUpside: FairValueUpside,
    @Json(name = "growth_rating")
    val growthRating: GrowthRating,
    @Json(name = "instrument_id")
    val instrumentId: Long,
    @Json(name = "market_cap")
    val marketCap: MarketCap,
    val name: Name,
    @Json(name = "next_earnings_date")
    val nextEarningsDate: NextEarningsDate,
    @Json(name = "one_year_return")
    val oneYearReturn: OneYearReturn,
    @Json(name = "pe_ratio")
    val peRatio: PeRatio,
    @Json(name = "piotroski_score")
    val piotroskiScore: PiotroskiScore,
    val price: Price,
    @Json(name = "price_change_percent")
    val priceChangePercent: PriceChangePercent,
    @Json(name = "profit_rating")
    val profitRating: ProfitRating,
    val sector: Sector,
    @Json(name = "six_months_return")
    val sixMonthsReturn: SixMonthsReturn,
    val symbol: Symbol,
    @Json(name = "three_months_return")
    val threeMonthsReturn: ThreeMonthsReturn,
    @Json(name = "decimal_precision")
    val decimalPrecision: Int,
)
