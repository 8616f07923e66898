/*
 * One key/value row of an overview table: key and val are required strings, while screen_ID and
 * stars may be absent or null.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OverviewTable(
  @Json(name = "key")
  public val key: String,
  @Json(name = "val")
  public val `value`: String,
  @Json(name = "screen_ID")
  public val screenId: Int?,
  @Json(name = "stars")
  public val stars: Int?,
)
