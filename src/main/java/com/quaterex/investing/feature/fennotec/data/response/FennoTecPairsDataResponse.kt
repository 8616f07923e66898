/*
 * Holds one quoted instrument row: identifiers, the last price, change figures, a change colour
 * and exchange details, each bound to its JSON key.
 */
package com.quaterex.investing.feature.fennotec.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so Moshi rejects a row that lacks any of these
 * keys or sets one of them to null.
 */
@JsonClass(generateAdapter = true)
data class FennoTecPairsDataResponse(
     @Json(name = "pair_ID") val pairId: Long,
     @Json(name = "pair_name") val pairName: String,
     @Json(name = "pair_symbol") val pairSymbol: String,
     @Json(name = "last") val last: String,
     @Json(name = "exchange_is_open") val isExchangeOpen: Boolean,
     @Json(name = "last_timestamp") val lastTimestamp: Long,
     @Json(name = "change_percent_val") val percentChangeValue: String,
     @Json(name = "change_precent") val percentChange: String,
     @Json(name = "change_val") val changeValue: String,
     @Json(name = "change") val change: String,
     @Json(name = "pair_change_color") val changeColor: String,
     @Json(name = "exchange_name") val exchangeName: String,
     @Json(name = "exchange_country_ID") val exchangeCountryId: String,
     @Json(name = "instrument_type") val instrumentType: String,
)
