/*
 * Models the instrument alerts reply: nullable data entries wrap nullable screen_data, whose
 * status and nullable item list describe the alerts. Each item has non-null numeric row_ID and
 * pair_ID, while value, frequency and alert_trigger may be null; frequency uses the imported
 * Frequency type.
 */
package com.quaterex.investing.feature.alertsformvolume.data.response

import unnamed.Frequency
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentAlertsResponse(
    @Json(name = "data")
    val data: List<InstrumentScreenContainer?>?,
) {
    @JsonClass(generateAdapter = true)
    data class InstrumentScreenContainer(
        @Json(name = "screen_data")
        val screenData: ScreenData?,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status")
        val status: String?,
        @Json(name = "data")
        val data: List<InstrumentAlertItem?>?,
    )

    @JsonClass(generateAdapter = true)
    data class InstrumentAlertItem(
        @Json(name = "row_ID")
        val rowId: Long,
        @Json(name = "pair_ID")
        val pairId: Long,
        @Json(name = "value")
        val value: String?,
        @Json(name = "frequency")
        val frequency: Frequency?,
        @Json(name = "alert_trigger")
        val alertTrigger: String?,
    )
}
