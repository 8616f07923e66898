/*
 * Holds three metric counts from remote config, with Moshi mapping the snake_case JSON keys to
 * these non-null Int fields.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyStatisticsRemoteConfig(
  @Json(name = "visible_metrics_count")
  val visibleMetricsCount: Int,
  @Json(name = "max_metrics_count")
  val maxMetricsCount: Int,
  @Json(name = "min_metrics_count")
  val minMetricsCount: Int
)
