/*
 * Holds a portfolio list response whose data key must be present; its JSON adapter is generated by
 * Moshi.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPortfoliosResponse(
  @Json(name = "data") val data: List<PortfoliosScreenDataItemResponse>
)
