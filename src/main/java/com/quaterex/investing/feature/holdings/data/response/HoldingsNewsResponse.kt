/*
 * Models a JSON object whose required "data" array holds InternalData entries.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsNewsResponse(
    @Json(name = "data") val data: List<InternalData>
)
