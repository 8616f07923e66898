package com.quaterex.investing.feature.instrument.overview.contracts.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the contract rows; "contracts" is required but may be empty.
 */
@JsonClass(generateAdapter = true)
data class SelbeRelScreenData(
    @Json(name = "contracts") val contracts: List<InstrumentContractResponse>,
)
