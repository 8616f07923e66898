/*
 * Maps the save-alert reply for Moshi with the same data and screen_data nesting as the alert
 * list, but it carries only a nullable status.
 */
package com.quaterex.investing.feature.alertsformprice.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveAlertResponse(
    @Json(name = "data") val data: List<ScreenContainer>?
) {

    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data") val screenData: ScreenData?
    )

    /**
     * There is no row list here, so status is the only value a caller can read.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String?
    )
}
