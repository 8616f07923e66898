package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both value and locked are required and non-null. An empty string for value is accepted.
 */
@JsonClass(generateAdapter = true)
data class AnalystPriceTargetCurrencyCodeResponse(
    @Json(name = "value")
    val value: String,
    @Json(name = "locked")
    val locked: Boolean
)
