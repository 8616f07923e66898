/*
 * Declares the shape of the set-alert reply: an optional list under "data", where each entry is an
 * optional screen_data object holding an optional status string.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetEventAlertResponse(
    @Json(name = "data")
    val data: List<ScreenContainer>?,
) {
    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data")
        val screenData: ScreenData?,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status")
        val status: String?,
    )
}
