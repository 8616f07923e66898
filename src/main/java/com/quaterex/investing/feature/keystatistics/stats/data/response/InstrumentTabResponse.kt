package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The instrument tab that a key statistics screen belongs to; its id may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class InstrumentTabResponse(
    @Json(name = "id") val id: Int?,
)
