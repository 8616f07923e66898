package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API response for an instrument.
 */
@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "attributes")
    val attributes: InstrumentAttributesResponse?,
    @Json(name = "short_name")
    val shortName: String,
    @Json(name = "long_name")
    val longName: String? = null,
    @Json(name = "symbol")
    val symbol: String? = null,
    @Json(name = "display_symbol")
    val displaySymbol: String? = null,
    @Json(name = "client_type")
    val type: String,
    @Json(name = "decimal_places")
    val decimalPlaces: Int,
    @Json(name = "currency_id")
    val currencyId: Long,
    @Json(name = "exchange_id")
    val exchangeId: Int,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "average_volume_3_M")
    val averageVolume3M: Long? = null,
    @Json(name = "open")
    val open: Boolean,
    @Json(name = "cfd")
    val cfd: Boolean = false,
    @Json(name = "realtime")
    val realtime: Boolean = false,
    @Json(name = "price")
    val price: InstrumentPriceResponse,
    @Json(name = "extended_session")
    val extendedSession: InstrumentExtendedSessionResponse,
)
