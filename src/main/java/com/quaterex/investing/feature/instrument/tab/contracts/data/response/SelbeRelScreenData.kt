/*
 * Holds the "contracts" array, and each element is parsed as an InstrumentContract.
 */
package com.quaterex.investing.feature.instrument.tab.contracts.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class SelbeRelScreenData(
    @Json(name = "contracts") val contracts: List<InstrumentContract>,
)
