/*
 * Holds the list of instrument detail items found under the JSON "instruments" key.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsInstrumentDetailsResponse(
    @Json(name = "instruments") val instruments: List<HoldingsInstrumentDetailsItemResponse>,
)
