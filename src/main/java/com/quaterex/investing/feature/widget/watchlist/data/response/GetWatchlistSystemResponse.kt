/*
 * Models the system block of a watchlist response: an error code and a status, both optional
 * strings.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWatchlistSystemResponse(
  @Json(name = "message_error_code") val messageErrorCode: String?,
  @Json(name = "status") val status: String?
)
