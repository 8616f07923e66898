/*
 * Holds a socket update on an exchange: its id and its open flag, both kept as raw strings.
 */
package com.quaterex.investing.services.calretia.data.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeStateSocketEvent(
    @Json(name = "exch_ID") val exchangeId: String,
    @Json(name = "is_open") val isOpen: String
)
