package com.quaterex.investing.feature.alertsformvolume.data.response

import unnamed.qad
import unnamed.zad

/**
 * Every level is nullable, so a reply missing any part decodes to nulls instead of failing.
 */
@zad(generateAdapter = true)
data class AlertOperationResponse(
    @qad(name = "data")
    val data: List<ScreenContainer?>?
) {
    @zad(generateAdapter = true)
    data class ScreenContainer(
        @qad(name = "screen_data")
        val screenData: ScreenData?
    )

    @zad(generateAdapter = true)
    data class ScreenData(
        @qad(name = "status")
        val status: String?,
    )
}
