/*
 * Describes the JSON body for closing a holdings position, as a Moshi data class whose properties
 * map to the keys named in each @Json annotation.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every value, numeric-looking ones such as amount, leverage and closePrice included, is carried
 * as a String; only bringSums and includePairAttr have defaults, both false.
 */
@JsonClass(generateAdapter = true)
internal data class ClosePositionRequest(
    @Json(name = "action")
    val action: String,

    @Json(name = "amount")
    val amount: String,

    @Json(name = "bring_sums")
    val bringSums: Boolean = false,

    @Json(name = "closedate")
    val closeDate: String,

    @Json(name = "closeprice")
    val closePrice: String,

    @Json(name = "comission")
    val comission: String,

    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false,

    @Json(name = "leverage")
    val leverage: String,

    @Json(name = "operation")
    val operation: String,

    @Json(name = "pair_id")
    val pairId: String,

    @Json(name = "pointvalue")
    val pointValue: String,

    @Json(name = "portfolioid")
    val portfolioId: String,

    @Json(name = "row_id")
    val rowId: String,
)
