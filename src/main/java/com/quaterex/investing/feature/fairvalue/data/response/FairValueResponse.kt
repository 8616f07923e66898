/*
 * Models one fair-value result decoded from JSON, each property tied by @Json to a snake_case key
 * such as market_data or pair_id, with nested objects and the model list held in their own
 * response types.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.fairvalue.model.FairValueLabel as ValuationLabel
import app.fairvalue.model.FairValueUncertainty as UncertaintyLevel

/**
 * Moshi pairs this class with FairValueResponseJsonAdapter by name, and because all eleven
 * properties are non-null, that adapter rejects any key that is absent or null.
 */
@JsonClass(generateAdapter = true)
data class FairValueResponse(
    @Json(name = "upside") val upside: Double,
    @Json(name = "uncertainty") val uncertainty: UncertaintyLevel,
    @Json(name = "label") val label: ValuationLabel,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "price") val price: FairValueRangeResponse,
    @Json(name = "market_data") val marketData: FairValueMarketDataResponse,
    @Json(name = "analyst_target") val analystTarget: FairValueAnalystTargetResponse,
    @Json(name = "fair_value_models_aggregate") val modelsAggregate: FairValueModelsAggregateResponse,
    @Json(name = "fair_value_models") val models: List<FairValueModelResponse>,
    @Json(name = "pair_id") val pairId: Long,
)
