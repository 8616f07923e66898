/*
 * Moshi model for an instrument's pair attributes, holding the exchange flag, exchange ID,
 * instrument type, internal pair type code and base pair name, each a required non-null string.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentAnalyticsPairsAttr(
    @Json(name = "exchange_flag_ci")
    val exchangeFlagCi: String,
    @Json(name = "exchange_ID")
    val exchangeID: String,
    @Json(name = "instrument_type")
    val instrumentType: String,
    @Json(name = "internal_pair_type_code")
    val internalPairTypeCode: String,
    @Json(name = "pair_name_base")
    val pairNameBase: String,
)
