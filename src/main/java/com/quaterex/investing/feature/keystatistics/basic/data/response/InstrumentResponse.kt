/*
 * Top-level response holding a required list of Data entries under the data key.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InstrumentResponse(
  @Json(name = "data")
  public val `data`: List<Data>,
)
