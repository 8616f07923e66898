package app.fairvalue.model

import com.google.gson.annotations.SerializedName

/**
 *
 *  - uncertainty: "UNKNOWN_UNCERTAINTY", "VERY_LOW", "LOW", "MEDIUM", "HIGH", "VERY_HIGH"
 *
 */
data class FairValueResponse(

    @SerializedName("upside")
    val upside: Float,

    @SerializedName("uncertainty")
    val uncertainty: FairValueUncertainty,

    @SerializedName("label")
    val label: FairValueLabel,

    @SerializedName("symbol")
    val symbol: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("price")
    val price: FairValueRangeResponse,

    @SerializedName("market_data")
    val marketData: FairValueMarketDataResponse,

    @SerializedName("analyst_target")
    val analystTarget: FairValueAnalystTargetResponse,

    @SerializedName("fair_value_models_aggregate")
    val modelsAggregate: FairValueModelsAggregateResponse,

    @SerializedName("fair_value_models")
    val models: List<FairValueModelResponse>,

    @SerializedName("pair_id")
    val pairId: Long

)
