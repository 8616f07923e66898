/*
 * Models a response whose "data" array holds containers, each wrapping a "screen_data" object with
 * a status and a list of alert items. The annotations tie each Kotlin property to its JSON key.
 * Adapters in the same package read and write this tree one level at a time.
 */
package com.quaterex.investing.feature.editalert.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentAlertsResponse(
    @Json(name = "data")
    val data: List<InstrumentScreenContainer>?
) {
    @JsonClass(generateAdapter = true)
    data class InstrumentScreenContainer(
        @Json(name = "screen_data")
        val screenData: ScreenData?
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status")
        val status: String?,
        @Json(name = "data")
        val data: List<InstrumentAlertItem>?
    )

    /**
     * Only rowId and pairId are non-null, so reading an item fails when either is missing or JSON
     * null; every other field may be absent. All values, including threshold and the flags, stay
     * as raw strings.
     */
    @JsonClass(generateAdapter = true)
    data class InstrumentAlertItem(
        @Json(name = "row_ID")
        val rowId: String,
        @Json(name = "last_update")
        val lastUpdate: String?,
        @Json(name = "pair_ID")
        val pairId: String,
        @Json(name = "alert_trigger")
        val alertTrigger: String?,
        @Json(name = "threshold")
        val threshold: String?,
        @Json(name = "value")
        val value: String?,
        @Json(name = "active")
        val active: String?,
        @Json(name = "backend_active")
        val backendActive: String?,
        @Json(name = "frequency")
        val frequency: String?,
        @Json(name = "email_alert")
        val emailAlert: String?,
        @Json(name = "desktop_alert")
        val desktopAlert: String?,
        @Json(name = "wl_dst_ID")
        val wlDstId: String?
    )
}
