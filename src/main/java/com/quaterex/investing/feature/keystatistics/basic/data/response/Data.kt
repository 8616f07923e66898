/*
 * Holds one entry's screen_data object, which must be present and non-null when it is read.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Data(
  @Json(name = "screen_data")
  public val screenData: ScreenData,
)
