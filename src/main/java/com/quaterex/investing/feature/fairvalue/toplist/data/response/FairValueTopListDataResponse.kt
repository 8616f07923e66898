/*
 * Models the top-list payload: one object holding an overvalued list and an undervalued list. Each
 * list wraps a fair_values array whose entries carry a pair id, an upside number, a label and a
 * price object with a mean. Every field is non-null, so the JSON must supply all of them.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FairValueTopListDataResponse(
  @Json(name = "top_overvalued")
  val topOvervalued: FairValueTopListResponse,
  @Json(name = "top_undervalued")
  val topUndervalued: FairValueTopListResponse
) {
  @JsonClass(generateAdapter = true)
  internal data class FairValueTopListResponse(
    @Json(name = "fair_values")
    val fairValues: List<FairValue>
  )

  @JsonClass(generateAdapter = true)
  internal data class FairValue(
    @Json(name = "pair_id")
    val instrumentId: Long,
    @Json(name = "upside")
    val upside: Float,
    @Json(name = "label")
    val label: String,
    @Json(name = "price")
    val price: Price
  )

  @JsonClass(generateAdapter = true)
  internal data class Price(
    @Json(name = "mean")
    val mean: Float
  )
}
