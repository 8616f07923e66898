/*
 * Holds one instrument id, read as a Long from the JSON key pair_ID.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmptyStateInstrumentIdResponse(

        @Json(name = "pair_ID") val id: Long
)
