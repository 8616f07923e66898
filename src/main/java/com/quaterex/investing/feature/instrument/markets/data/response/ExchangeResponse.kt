/*
 * Moshi-mapped exchange record: a required integer id from "id" and an optional short_name that
 * defaults to null.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
internal data class ExchangeResponse(
    @param:Json(name = "id") val id: Int,
    @param:Json(name = "short_name") val shortName: String? = null
)
