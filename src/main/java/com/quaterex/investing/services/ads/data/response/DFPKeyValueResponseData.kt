/*
 * Carries the optional "dfp_key_value" object, which may be absent or null.
 */
package com.quaterex.investing.services.ads.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DFPKeyValueResponseData(
  @Json(name = "dfp_key_value")
  val dfpKeyValue: DFPKeyValueData?,
)
