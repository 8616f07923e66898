/*
 * Models the parsed reply to setting an event alert, where each entry of the data list wraps
 * screen data carrying a status string.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetEventAlertResponse(
    @Json(name = "data") val data: List<ScreenContainer>?
) {
    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data") val screenData: ScreenData?
    )

    /**
     * Every level is nullable, so a reply without data, screen_data or status still parses and
     * leaves null for the caller to check.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String?
    )
}
