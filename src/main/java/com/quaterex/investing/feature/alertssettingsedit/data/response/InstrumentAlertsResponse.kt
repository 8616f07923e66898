/*
 * Moshi model for an instrument-alerts reply: data is a list of entries, each wrapping a
 * screen_data object that holds a list of alert items. The error part may be null. Every item
 * field is non-null, so an item missing any of them fails to parse.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.quaterex.investing.feature.instrument.data.response.AlertTrigger
import unnamed.Threshold
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentAlertsResponse(
    @Json(name = "data") val data: List<Data>,
    @Json(name = "error") val error: ErrorResponse?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData
    ) {
        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "data") val data: List<InstrumentAlertItem>
        ) {
            @JsonClass(generateAdapter = true)
            data class InstrumentAlertItem(
                @Json(name = "active") val active: Boolean,
                @Json(name = "alert_trigger") val alertTrigger: AlertTrigger,
                @Json(name = "pair_ID") val instrumentId: Long,
                @Json(name = "row_ID") val rowID: Long,
                @Json(name = "value") val value: String,
                @Json(name = "threshold") val threshold: Threshold
            )
        }
    }
}
