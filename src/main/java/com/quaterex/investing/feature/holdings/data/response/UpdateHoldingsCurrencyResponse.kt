package com.quaterex.investing.feature.holdings.data.response

import unnamed.Json
import unnamed.JsonClass

/**
 * data must be present and non-null, but an empty list is accepted.
 */
@JsonClass(generateAdapter = true)
data class UpdateHoldingsCurrencyResponse(
    @Json(name = "data")
    val data: List<UpdateHoldingsCurrencyDataScreenResponse>
)
