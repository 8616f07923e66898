/*
 * Moshi parses this response model: a list under "data", where each element holds a "screen_data"
 * object with a string status and a boolean data flag.
 */
package com.quaterex.investing.feature.notification.center.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AlertsStatusResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String,
        @Json(name = "data") val data: Boolean,
    )
}
