/*
 * Holds a currency with a required id and code, plus two optional symbol strings that default to
 * null.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CurrencyResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "code") val code: String,
    @Json(name = "symbol_utf8") val symbolUtf8: String? = null,
    @Json(name = "symbol") val symbol: String? = null
)
