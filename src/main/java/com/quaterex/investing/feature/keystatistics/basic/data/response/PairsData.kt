/*
 * Wraps the required overview_table array as a list of OverviewTable rows.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PairsData(
  @Json(name = "overview_table")
  public val overviewTable: List<OverviewTable>,
)
