/*
 * Defines the JSON body for changing a holdings currency; @Json binds each property to its key,
 * and Moshi generates the adapter.
 */
package com.quaterex.investing.feature.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only bringSums, includePairAttr and pairId may be omitted.
 */
@JsonClass(generateAdapter = true)
data class UpdateHoldingsCurrencyRequest(
    @Json(name = "action")
    val action: String,
    @Json(name = "bring_sums")
    val bringSums: Boolean = true,
    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false,
    @Json(name = "pair_id")
    val pairId: Long = 0L,
    @Json(name = "portfolioid")
    val portfolioId: Long,
    @Json(name = "positionType")
    val positionType: String,
    @Json(name = "toCurrency")
    val toCurrency: String
)
