/*
 * Moshi-generated model with one required field: the instrument id read from the instrument_id
 * key.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentFeaturedResponse(
    @Json(name = "instrument_id")
    val instrumentId: Long
)
