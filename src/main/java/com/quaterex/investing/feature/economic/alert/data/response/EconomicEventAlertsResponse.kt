/*
 * Models an alerts reply as nested JSON layers: a top-level data list of containers, then each
 * container's optional screen_data, then that object's data list of alert items. Every layer may
 * be absent or null.
 */
package com.quaterex.investing.feature.economic.alert.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EconomicEventAlertsResponse(
    @Json(name = "data") val data: List<ScreenContainer>?,
) {
    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data") val screenData: ScreenData?,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "data") val data: List<EconomicAlertItem>?,
    )

    @JsonClass(generateAdapter = true)
    data class EconomicAlertItem(
        @Json(name = "row_ID") val rowId: String,
        @Json(name = "event_ID") val eventId: String,
        @Json(name = "frequency") val frequency: String?,
        @Json(name = "pre_reminder_time") val preReminderTime: String?,
    )
}
