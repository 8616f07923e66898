/*
 * Models an events alerts response: a list of Data entries plus an optional error. Each Data entry
 * holds ScreenData, whose EventsAlertItem records carry an active flag, event_ID and row_ID.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsAlertsResponse(
    @Json(name = "data") val data: List<Data>,
    @Json(name = "error") val error: ErrorResponse?,
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    ) {

        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "data") val data: List<EventsAlertItem>,
        ) {

            @JsonClass(generateAdapter = true)
            data class EventsAlertItem(
                @Json(name = "active") val active: Boolean,
                @Json(name = "event_ID") val eventID: Long,
                @Json(name = "row_ID") val rowID: Long,
            )

        }
    }
}
