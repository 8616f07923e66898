/*
 * Holds the instruments list of a JSON object, read and written by
 * HoldingsInstrumentDetailsResponseJsonAdapter.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HoldingsInstrumentDetailsResponse(
    @Json(name = "instruments")
    val instruments: List<HoldingsInstrumentDetailsItemResponse>
)
