/*
 * Holds one crypto instrument row as received in JSON, and @Json maps each snake_case key onto a
 * property; the JSON id becomes searchId and pair_id becomes the numeric id.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The non-null types make the first five keys required, and the seven nullable strings, price and
 * change figures among them, may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "id") val searchId: String,
    @Json(name = "name") val name: String,
    @Json(name = "pair_id") val id: Long,
    @Json(name = "country_id") val countryId: String,
    @Json(name = "cross_rates_name") val crossRatesName: String,
    @Json(name = "change_percent_1d") val changePercent1d: String?,
    @Json(name = "change_percent_7d") val changePercent7d: String?,
    @Json(name = "flag_url") val flagUrl: String?,
    @Json(name = "inst_market_cap") val instMarketCap: String?,
    @Json(name = "inst_price_usd") val instPriceUsd: String?,
    @Json(name = "total_volume") val totalVolume: String?,
    @Json(name = "volume_24h_usd") val volume24hUsd: String?
)
