/*
 * Wraps the list of screen entries found under the JSON key data; the list itself is non-null.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateHoldingsCurrencyResponse(
  @Json(name = "data")
  public val `data`: List<UpdateHoldingsCurrencyDataScreenResponse>
)
