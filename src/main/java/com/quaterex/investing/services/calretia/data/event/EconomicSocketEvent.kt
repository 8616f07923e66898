/*
 * Holds one socket event: a Long id under "event_ID" plus six string values (previous, forecast,
 * actual, revised and two colour strings), each bound by @Json to its payload key.
 */
package com.quaterex.investing.services.calretia.data.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EconomicSocketEvent(
    @Json(name = "event_ID") val calendarEventId: Long,
    @Json(name = "actual_color") val actualColor: String,
    @Json(name = "rev_from_col") val revisedColor: String,
    @Json(name = "previous") val previous: String,
    @Json(name = "forecast") val forecast: String,
    @Json(name = "actual") val actual: String,
    @Json(name = "rev_from") val revised: String,
)
