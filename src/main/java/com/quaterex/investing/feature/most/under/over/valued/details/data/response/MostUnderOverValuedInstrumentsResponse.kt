/*
 * Holds one instrument entry decoded from JSON, and @Json maps each snake_case key to its
 * camelCase property. Properties with non-null types must be present and non-null in the input.
 * The four nullable ones (marketCap, peRatio, evEbitda and epsGrowth5yr) may be absent or null.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * generateAdapter = true has Moshi decode this type with
 * MostUnderOverValuedInstrumentsResponseJsonAdapter; note that fairValueUpsideResponse is read
 * from the fair_value_upside key.
 */
@JsonClass(generateAdapter = true)
data class MostUnderOverValuedInstrumentsResponse(
    @Json(name = "instrument_id") val instrumentId: Long,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Double,
    @Json(name = "decimal_precision") val decimalPrecision: Int,
    @Json(name = "fair_value_upside") val fairValueUpsideResponse: FairValueUpsideResponse,
    @Json(name = "fair_value") val fairValue: FairValueResponse,
    @Json(name = "cash_flow_rating") val cashFlowRating: CashFlowRatingResponse,
    @Json(name = "growth_rating") val growthRating: GrowthRatingResponse,
    @Json(name = "profit_rating") val profitRating: ProfitRatingResponse,
    @Json(name = "analyst_consensus") val analystConsensus: AnalystConsensusResponse,
    @Json(name = "analyst_price_target") val analystPriceTarget: AnalystPriceTargetResponse,
    @Json(name = "analyst_price_target_currency_code") val analystPriceTargetCurrencyCode: AnalystPriceTargetCurrencyCodeResponse,
    @Json(name = "analyst_target_upside") val analystTargetUpside: Double,
    @Json(name = "market_cap") val marketCap: Double?,
    @Json(name = "market_cap_currency_code") val marketCapCurrencyCode: String,
    @Json(name = "pe_ratio") val peRatio: Double?,
    @Json(name = "ev_ebitda") val evEbitda: Double?,
    @Json(name = "eps_forecast") val epsForecast: Double,
    @Json(name = "eps_growth_5yr") val epsGrowth5yr: Double?,
)
