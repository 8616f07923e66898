/*
 * Holds a JSON reply with an optional error code and a status string; each is null when its key is
 * absent or null.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateHoldingsCurrencyDataSystemResponse(
  @Json(name = "message_error_code")
  public val messageErrorCode: String?,
  @Json(name = "status")
  public val status: String?
)
