/*
 * Wraps the required "data" object; its adapter throws if that key is absent or null.
 */
package com.quaterex.investing.services.ads.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DFPKeyValueResponse(
  @Json(name = "data")
  val data: DFPKeyValueResponseData
)
