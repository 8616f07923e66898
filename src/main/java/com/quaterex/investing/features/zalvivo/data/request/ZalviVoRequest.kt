package com.quaterex.investing.features.zalvivo.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing API request
 *
 * @param instrumentId instrument unique id
 */
@JsonClass(generateAdapter = true)
data class ZalviVoRequest(
    @Json(name = "pair_id") val instrumentId: Long,
)
