/*
 * Models a JSON reply whose "data" array holds objects with a nested "screen_data" object carrying
 * one "status" string. Every level is nullable, so an absent or null key gives null instead of
 * failing.
 */
package com.quaterex.investing.feature.alertsformearnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AlertOperationResponse(
    @Json(name = "data")
    val data: List<ScreenContainer>?
) {
    @JsonClass(generateAdapter = true)
    internal data class ScreenContainer(
        @Json(name = "screen_data")
        val screenData: ScreenData?
    )

    @JsonClass(generateAdapter = true)
    internal data class ScreenData(
        @Json(name = "status")
        val status: String?
    )
}
