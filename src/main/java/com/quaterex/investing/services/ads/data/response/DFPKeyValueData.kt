/*
 * Holds five optional strings read from the keys already_l and b1 through b4; any of them may be
 * absent or null.
 */
package com.quaterex.investing.services.ads.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DFPKeyValueData(
  @Json(name = "already_l")
  val alreadyLead: String?,
  @Json(name = "b1")
  val plus500: String?,
  @Json(name = "b2")
  val currency: String?,
  @Json(name = "b3")
  val compass: String?,
  @Json(name = "b4")
  val markets: String?
)
