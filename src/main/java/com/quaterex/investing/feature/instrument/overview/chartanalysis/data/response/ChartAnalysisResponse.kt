/*
 * Maps a chart analysis reply: status is required, and deeplink may be absent or null.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.data.response

import unnamed.ChartAnalysisStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartAnalysisResponse(@Json(name = "status")
val status: ChartAnalysisStatus, @Json(name = "deeplink")
val deepLink: String?,)
