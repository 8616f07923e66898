/*
 * Models the alert operation reply as an optional data list whose optional entries each hold
 * optional screen_data carrying an optional status string.
 */
package com.quaterex.investing.feature.alertsformvolume.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertOperationResponse(
    @Json(name = "data")
    val data: List<ScreenContainer?>?
) {
    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data")
        val screenData: ScreenData?
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status")
        val status: String?,
    )
}
