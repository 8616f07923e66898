/*
 * Models a guest instrument response with two optional lists, additional data for each pair and
 * attributes for each pair, read from pairs_additional and pairs_attr.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestInstrumentsResponse(
  @Json(name = "pairs_additional") val pairsData: List<WatchlistPairDataResponse>?,
  @Json(name = "pairs_attr") val pairsAttributes: List<WatchlistPairAttributesResponse>?
)
