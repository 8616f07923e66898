/*
 * Carries one required instrument_id, and a missing or null value makes Moshi's adapter throw.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentFeaturedResponse(
    @Json(name = "instrument_id")
    val instrumentId: Long,
)
