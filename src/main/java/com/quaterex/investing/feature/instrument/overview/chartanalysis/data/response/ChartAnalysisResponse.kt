package com.quaterex.investing.feature.instrument.overview.chartanalysis.data.response

import unnamed.ChartAnalysisStatus
import unnamed.qad
import unnamed.zad

/**
 * status is required; deepLink may be null or absent.
 */
@zad(generateAdapter = true)
data class ChartAnalysisResponse(@qad(name = "status")
val status: ChartAnalysisStatus, @qad(name = "deeplink")
val deepLink: String?,)
