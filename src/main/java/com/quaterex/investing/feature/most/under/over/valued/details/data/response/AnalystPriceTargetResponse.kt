/*
 * Pairs a Double from the JSON key value with a locked flag; both are required.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalystPriceTargetResponse(
    @Json(name = "value")
    val value: Double,
    @Json(name = "locked")
    val locked: Boolean,
)
