/*
 * Has one optional string property, which defaults to null when the JSON omits it.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopGalroZaRequest(
    @Json(name = "dummy") val dummy: String? = null
)
