/*
 * Models the events-alerts JSON reply as nested Moshi classes: data entries wrap screen data,
 * whose list holds the per-event alert items, next to a nullable error.
 */
package com.quaterex.investing.feature.alertssettings.events.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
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
            /**
             * Each item pairs an active flag with separate event and row ids, read from event_ID
             * and row_ID.
             */
            @JsonClass(generateAdapter = true)
            data class EventsAlertItem(
                @Json(name = "active") val active: Boolean,
                @Json(name = "event_ID") val eventID: Long,
                @Json(name = "row_ID") val rowID: Long,
            )
        }
    }
}
