/*
 * Describes the callouts payload as Moshi data classes: a required list of items, each pairing a
 * Long instrument_id with a required list of Callout values.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Callout

@JsonClass(generateAdapter = true)
data class CalloutsResponse(
    @Json(name = "items")
    val items: List<CalloutItemResponse>,
) {
    @JsonClass(generateAdapter = true)
    data class CalloutItemResponse(
        @Json(name = "instrument_id")
        val instrumentId: Long,
        @Json(name = "callouts")
        val callouts: List<Callout>,
    )
}
