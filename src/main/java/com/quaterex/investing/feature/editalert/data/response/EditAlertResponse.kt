/*
 * Models a reply with the same data → screen_data nesting as EarningsAlertsResponse, except that
 * each screen holds only a nullable status and every level is nullable.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditAlertResponse(
    @Json(name = "data") val data: List<ScreenContainer>?
) {
    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data") val screenData: ScreenData?
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String?
    )
}
