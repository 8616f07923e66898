/*
 * Describes an instrument's static attributes, such as type, precision, names, currency and
 * exchange, together with optional quote values, for decoding from JSON through a Moshi-generated
 * adapter.
 */
package com.quaterex.investing.services.instrument.data.data

import app.instrument8.InstrumentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * price, priceChange and priceChangePercent default to null, so a payload without quote data still
 * decodes. Their JSON keys are the same as in InstrumentInfoAttrAdditionalResponse.
 */
@JsonClass(generateAdapter = true)
data class InstrumentInfoAttrResponse(
    @Json(name = "pair_ID")
    val instrumentId: Long,
    @Json(name = "instrument_type")
    val instrumentType: InstrumentType,
    @Json(name = "decimal_precision")
    val decimalPrecision: Int,
    @Json(name = "pair_name")
    val name: String,
    @Json(name = "pair_symbol")
    val symbol: String,
    @Json(name = "pair_name_base")
    val nameBase: String,
    @Json(name = "currency_in")
    val currencyCode: String,
    @Json(name = "dfp_SectionInstrument")
    val dfpSectionValue: String,
    @Json(name = "pair_ai_url")
    val aiUrl: String,
    @Json(name = "last")
    val price: String? = null,
    @Json(name = "change_val")
    val priceChange: Double? = null,
    @Json(name = "change_percent_val")
    val priceChangePercent: Double? = null,
    @Json(name = "internal_pair_type_code")
    val analyticsType: String?,
    @Json(name = "has_rtq")
    val hasRtq : Boolean,
    @Json(name = "exchange_name")
    val exchangeName : String?,
    @Json(name = "exchange_flag_ci")
    val flagId : String?
)
