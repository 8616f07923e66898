/*
 * Response holding only the instrument_id, which Moshi reads as a non-null Long.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentFeaturedResponse(
    @Json(name = "instrument_id")
    val instrumentId: Long
)
